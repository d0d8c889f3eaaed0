package app.velnolia.ui

import app.savedsearch.main.toArrayList
import javax.inject.Inject
import javax.inject.Named
import n1.h.m.u
import androidx.core.view.isVisible
import app.ui.res.hide
import ru.talvotro.api.entity.item.VelnoLiaScore

internal class VelnoLiaPresenterImpl @Inject constructor() : VelnoLiaPresenter {

    @Inject
    @field:Named("local_reviews_disclaimer_click")
    lateinit var disclaimerAction: p1.c.a.a0.v0.a<String>

    @Inject
    @field:Named("area_rating_click")
    lateinit var velnoLiaAction : p1.c.a.a0.v0.a<Unit>

    @Inject
    @field:Named("district_rating_click")
    lateinit var districtRatingAction: p1.c.a.a0.v0.a<Unit>

    override fun a(view: VelnoLiaItemView, item: VelnoLiaItem, position: Int) {
        val viewHolder = view as VelnoLiaViewHolder
        with(viewHolder) {
            with(item) {
                u.c.a(districtName.value, velnoLia.subtitle, false)
                val overallScore = velnoLia.generalScore
                if (overallScore != null) {
                    u.c.a(ratingText.value, overallScore.scoreFormatted, false, 2)
                    u.c.a(ratingCountText.value, overallScore.label, false, 2)
                    // Stars show the numeric score, or are cleared when none exists; the formatted
                    // score and label are bound either way.
                    overallScore.score?.let {
                        ratingBar.value.setRating(it.toFloat())
                    } ?: ratingBar.value.setRating(0f)

                } else {
                    u.c.a(ratingText.value, null, false, 2)
                    u.c.a(ratingCountText.value, null, false, 2)
                    ratingBar.value.setRating(0f)
                }
                val feedback = areaFeedback
                u.c.a(allReviewsCount.value, feedback.totalCount?.toString(), false, 2)
                u.c.a(positiveReviewsCount.value, feedback.totalPositiveCount?.toString(), false, 2)
                u.c.a(negativeReviewsCount.value, feedback.totalNegativeCount?.toString(), false, 2)
                with (velnoLia.scores) {
                    if (this.isNullOrEmpty()) {
                        getMoreInfoButton().isVisible = false
                    } else {
                        getMoreInfoButton().isVisible = true
                        val scores = this.toArrayList() as ArrayList<VelnoLiaScore>
                        // Cleared first because inflateScoreView appends; without it a reused
                        // holder would stack rows from earlier items.
                        getExpandablePanel().removeAllViews()
                        // Each inflated row shows two scores; an odd last one gets a row of its own
                        var previousScore: VelnoLiaScore? = null
                        // Example: five scores A to E give rows A+B and C+D, then E alone after
                        // the loop.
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
                disclaimerView.value.setOnClickListener(ActionClickListener(DisclaimerClickAction(this@VelnoLiaPresenterImpl, this@with)))
                districtName.value.setOnClickListener (CallbackClickListener(VelnoLiaClickAction(this@VelnoLiaPresenterImpl, this@with)))
                getMoreInfoButton().setOnClickListener(ExpandToggleClickListener(viewHolder, DistrictRatingClickAction(this@VelnoLiaPresenterImpl, this@with)))
                // The expanded flag belongs to the holder, not the item, so it carries across
                // rebinds.
                if (expanded) {
                    getExpandablePanel().hide()
                } else {
                    r1.a.x.c.b(getExpandablePanel(), viewHolder.view)
                }
            }
        }
    }
}
