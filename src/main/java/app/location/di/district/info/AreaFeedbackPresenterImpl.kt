package app.location.di.district.info

import javax.inject.Inject
import n1.h.m.u

class AreaFeedbackPresenterImpl @Inject constructor() : AreaFeedbackPresenter {

    override fun a(view: AreaFeedbackView, item: AreaFeedbackItem, i: Int) {
        // Any other AreaFeedbackView implementation throws ClassCastException here.
        view as AreaFeedbackViewHolder

        val areaFeedback = item.areaFeedback
        // A null count stays a null string rather than the text "null".
        u.c.a(view.totalCountView, areaFeedback.totalCount?.toString(), false, 2)
        u.c.a(view.positiveCountView, areaFeedback.totalPositiveCount?.toString(), false, 2)
        u.c.a(view.negativeCountView, areaFeedback.totalNegativeCount?.toString(), false, 2)
    }
}
