/*
 * Fills a VelnoLiaViewHolder from a VelnoLiaItem. The general score goes into the rating text, the
 * count label and the stars. The per-parameter scores are laid out two to an inflated row. Three
 * click targets are wired to two field-injected consumers. Because those consumers are lateinit,
 * bind throws UninitializedPropertyAccessException if it runs before field injection.
 */
package app.location.di.district.state

import app.savedsearch.main.toArrayList
import p1.c.a.a0.v0.DismissConsumer
import javax.inject.Inject
import javax.inject.Named
import app.ui.res.setTextOrHide
import androidx.core.view.isVisible
import ru.talvotro.api.entity.item.VelnoLiaScore

class VelnoLiaPresenterImpl @Inject constructor() :
    VelnoLiaPresenter {

    @Inject
    @field:Named("rating_stars_disclaimer_click")
    lateinit var disclaimerAction: DismissConsumer<String>

    @Inject
    @field:Named("another_city_disclaimer_click")
    lateinit var anotherAction: DismissConsumer<Unit>

    /**
     * The cast holds only for holders built by VelnoLiaDelegate; any other VelnoLiaView throws
     * ClassCastException.
     */
    override fun bind(view: VelnoLiaView, item: VelnoLiaItem, position: Int) = with(view as VelnoLiaViewHolder) {
        val ratingScore = item.velnoLia.generalScore

        if (ratingScore != null) {
            setTextOrHide(ratingText, ratingScore.scoreFormatted, false)
            setTextOrHide(ratingCountText, ratingScore.label, false)
            // Converted to Float because that is the type ratingBar.rating takes. Without a numeric
            // score the stars are cleared.
            ratingBar.rating = ratingScore.score?.toDouble()?.toFloat() ?: 0f
        } else {
            setTextOrHide(ratingText, null, false)
            setTextOrHide(ratingCountText, null, false)
            // Clearing the stars when there is no general score keeps a recycled holder from
            // showing the previous item's rating.
            ratingBar.rating = 0f
        }

        val scores = item.velnoLia.scores
        if (!scores.isNullOrEmpty()) {

            val arrayList = scores.toArrayList() as ArrayList<VelnoLiaScore>

            // addScoreView appends to the container, so without clearing it first, a recycled
            // holder would pile new rows under the previous item's rows.
            scoresContainer.removeAllViews()
            scoresContainer.isVisible = true
            // firstScore holds the left cell that is still waiting for a partner. For scores A, B,
            // C the loop fills the rows (A, B); the trailing block below then adds (C, null).
            var firstScore: VelnoLiaScore? = null
            for (score in arrayList) {
                if (firstScore == null) {
                    firstScore = score
                } else {
                    val addedView = addScoreView()
                    bindScoreRow(
                        addedView,
                        score1 = firstScore,
                        score2 = score
                    )
                    firstScore = null
                }
            }

            // Runs only when the count is odd, giving the last score a row whose right cell is
            // null.
            firstScore?.let {
                val addedView = addScoreView()
                bindScoreRow(
                    addedView,
                    score1 = it,
                    score2 = null
                )
            }
        } else {
            // When scores is null or empty, the container is only hidden; any rows left from an
            // earlier bind stay inside it until the next removeAllViews.
            scoresContainer.isVisible = false
        }

        // A null tooltip is passed on as an empty string, so the consumer always gets a non-null
        // value.
        val disclaimerClick: (() -> Unit) = {
            disclaimerAction.a(item.velnoLia.generalScoreTooltip.orEmpty())
        }

        val anotherClick: (() -> Unit) = {
            anotherAction.a(Unit)
        }

        disclaimer.setOnClickListener(ActionClickListener(disclaimerClick))
        another.setOnClickListener(ActionClickListener(anotherClick))
        // place and another share one action, so tapping either one sends the same Unit to
        // anotherAction.
        place.setOnClickListener(ActionClickListener(anotherClick))

        another.text = item.anotherTitle
        setTextOrHide(place, item.subtitle, false)

        // bind is an expression body built on with, whose value is its last expression, so this
        // Unit gives it the return type the interface expects.
        Unit
    }
}
