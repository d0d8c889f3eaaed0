/*
 * Binds a complaint row by installing a fresh listener on its button, so that a click reports the
 * item's advertId through complaintAction.
 */
package app.feature.complaint

import javax.inject.Inject
import javax.inject.Named

class ComplaintPresenterImpl @Inject constructor() : ComplaintPresenter {

    /**
     * This field is injected after construction; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    @field:Named("complaint_click")
    lateinit var complaintAction: p1.c.a.a0.v0.a<Long>

    override fun a(view: ComplaintView, item: ComplaintItem, position: Int) {
        val clickAction = ComplaintClickAction(this, item)
        (view as ComplaintViewHolder).writeComplaintButton.setOnClickListener(ComplaintClickListener(clickAction))
    }

}
