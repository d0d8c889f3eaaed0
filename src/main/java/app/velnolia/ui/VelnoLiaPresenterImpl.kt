/*
 * Fills a VelnoLiaViewHolder from a VelnoLiaItem: the district subtitle, the overall score and
 * stars, the review counts, and a panel of score rows built two per row. It then wires the
 * disclaimer icon, the district name and the more-info button to the three injected actions
 * through small click wrappers. Finally it restores the panel's shown or hidden state from the
 * holder's expanded flag, which ExpandToggleClickListener flips.
 */
package app.velnolia.ui

import app.savedsearch.main.toArrayList
import javax.inject.Inject
import javax.inject.Named
import app.ui.res.ExpandablePanels
import app.ui.res.setTextOrHide
import androidx.core.view.isVisible
import app.ui.res.hide
import ru.talvotro.api.entity.item.VelnoLiaScore

internal class VelnoLiaPresenterImpl @Inject constructor() : VelnoLiaPresenter {

    /**
     * Receives the tooltip text when the disclaimer icon is clicked.
     */
    @Inject
    @field:Named("local_reviews_disclaimer_click")
    lateinit var disclaimerAction: p1.c.a.a0.v0.a<String>

    /**
     * Receives Unit when the district name is clicked.
     */
    @Inject
    @field:Named("area_rating_click")
    lateinit var velnoLiaAction : p1.c.a.a0.v0.a<Unit>

    /**
     * Receives Unit each time the more-info button opens the scores panel.
     */
    @Inject
    @field:Named("district_rating_click")
    lateinit var districtRatingAction: p1.c.a.a0.v0.a<Unit>

    override fun a(view: VelnoLiaItemView, item: VelnoLiaItem, position: Int) {
        // Any other view type throws ClassCastException here.
        val viewHolder = view as VelnoLiaViewHolder
        with(viewHolder) {
            with(item) {
                setTextOrHide(districtName.value, velnoLia.subtitle, false)
                val overallScore = velnoLia.generalScore
                if (overallScore != null) {
                    setTextOrHide(ratingText.value, overallScore.scoreFormatted, false)
                    setTextOrHide(ratingCountText.value, overallScore.label, false)
                    // Stars show the numeric score, or are cleared when none exists; the formatted
                    // score and label are bound either way.
                    overallScore.score?.let {
                        ratingBar.value.setRating(it.toFloat())
                    } ?: ratingBar.value.setRating(0f)

                } else {
                    // Without a general score, both texts get null and the stars are reset to
                    // zero.
                    setTextOrHide(ratingText.value, null, false)
                    setTextOrHide(ratingCountText.value, null, false)
                    ratingBar.value.setRating(0f)
                }
                val feedback = areaFeedback
                // Each count is passed as its decimal string, or as null when absent.
                setTextOrHide(allReviewsCount.value, feedback.totalCount?.toString(), false)
                setTextOrHide(positiveReviewsCount.value, feedback.totalPositiveCount?.toString(), false)
                setTextOrHide(negativeReviewsCount.value, feedback.totalNegativeCount?.toString(), false)
                with (velnoLia.scores) {
                    // With no scores, the button is hidden and the panel is not rebuilt.
                    if (this.isNullOrEmpty()) {
                        getMoreInfoButton().isVisible = false
                    } else {
                        getMoreInfoButton().isVisible = true
                        val scores = this.toArrayList() as ArrayList<VelnoLiaScore>
                        // Clearing first keeps a recycled holder from piling new rows onto old
                        // ones.
                        getExpandablePanel().removeAllViews()
                        // Each inflated row shows two scores; an odd last one gets a row of its own
                        var previousScore: VelnoLiaScore? = null
                        // For five scores, the loop fills rows (1,2) and (3,4) and leaves score 5
                        // for a row of its own below.
                        for (score in scores) {
                            if (previousScore != null) {
                                bindScoreRow(inflateScoreView(), previousScore, score)
                                previousScore = null

                            } else {
                                previousScore = score
                            }
                        }
                        previousScore?.let {
                            bindScoreRow(inflateScoreView(), it, null)
                        }
                    }
                }
                // The listeners are rebuilt on every bind, so they capture the current item.
                disclaimerView.value.setOnClickListener(ActionClickListener(DisclaimerClickAction(this@VelnoLiaPresenterImpl, this@with)))
                districtName.value.setOnClickListener (CallbackClickListener(VelnoLiaClickAction(this@VelnoLiaPresenterImpl, this@with)))
                getMoreInfoButton().setOnClickListener(ExpandToggleClickListener(viewHolder, DistrictRatingClickAction(this@VelnoLiaPresenterImpl, this@with)))
                // A true flag hides the panel, as after the first bind; false expands it again.
                if (expanded) {
                    getExpandablePanel().hide()
                } else {
                    ExpandablePanels.expand(getExpandablePanel(), viewHolder.view)
                }
            }
        }
    }
}
