/*
 * Fills the holder's three review-count text views from the item's AreaFeedback. Each nullable
 * count is converted to text, or passed as null, before going through setTextOrHide.
 */
package app.location.di.district.info

import javax.inject.Inject
import app.ui.res.setTextOrHide

class AreaFeedbackPresenterImpl @Inject constructor() : AreaFeedbackPresenter {

    override fun a(view: AreaFeedbackView, item: AreaFeedbackItem, i: Int) {
        // This cast makes the holder's TextView properties reachable in the lines below.
        view as AreaFeedbackViewHolder

        val areaFeedback = item.areaFeedback
        setTextOrHide(view.totalCountView, areaFeedback.totalCount?.toString(), false)
        setTextOrHide(view.positiveCountView, areaFeedback.totalPositiveCount?.toString(), false)
        setTextOrHide(view.negativeCountView, areaFeedback.totalNegativeCount?.toString(), false)
    }
}
