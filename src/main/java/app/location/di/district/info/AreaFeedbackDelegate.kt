/*
 * Builds the area feedback row. It inflates the single-rating layout into an
 * AreaFeedbackViewHolder, claims only AreaFeedbackItem instances, and returns the injected
 * AreaFeedbackPresenter for binding.
 */
package app.location.di.district.info

import android.view.View
import android.view.ViewGroup
import app.resources.LayoutRes
import javax.inject.Inject

class AreaFeedbackDelegate @Inject constructor(
    private val presenter: AreaFeedbackPresenter
): p1.c.c.c.b<AreaFeedbackView, AreaFeedbackItem> {

    private val layoutId = LayoutRes.local_reviews_single_rating

    private val holderFactory = p1.c.c.c.f.a<AreaFeedbackViewHolder>(
        layoutId,
        { _: ViewGroup, view: View -> AreaFeedbackViewHolder(view) }
    )

    override fun a(): p1.c.c.c.f.a<AreaFeedbackViewHolder> = holderFactory

    /**
     * This type check is the only test for whether this delegate handles an item, so any other
     * item type returns false.
     */
    override fun a(item: p1.c.c.c.a): Boolean = item is AreaFeedbackItem

    override fun b(): p1.c.c.c.c<AreaFeedbackView, AreaFeedbackItem> = presenter

}
