/*
 * Binds the footer row by attaching a click listener to each of its three views. Each listener
 * passes Unit to one injected Named field: the disclaimer image to disclaimerClick, the
 * leave-review button to writeReviewClick, and the more-info text to openMoreReviewsClick. The
 * lambdas read the lateinit fields only when clicked, so injection must finish before the first
 * tap, not before binding.
 */
package app.di.wrap2

import javax.inject.Inject
import javax.inject.Named

class FooterPresenterImpl @Inject constructor() : FooterPresenter {

    @Inject
    @field:Named("local_reviews_footer_disclaimer_click")
    lateinit var disclaimerClick: p1.c.a.a0.v0.a<Unit>

    @Inject
    @field:Named("write_local_review_click")
    lateinit var writeReviewClick: p1.c.a.a0.v0.a<Unit>

    @Inject
    @field:Named("open_more_local_reviews")
    lateinit var openMoreReviewsClick: p1.c.a.a0.v0.a<Unit>

    override fun a(view: FooterView, item: FooterItem, position: Int) {
        val disclaimerClickAction: () -> Unit = { disclaimerClick.a(Unit) }
        val writeReviewClickAction: () -> Unit = { writeReviewClick.a(Unit) }
        val openMoreReviewsClickAction: () -> Unit = { openMoreReviewsClick.a(Unit) }

        // The cast throws ClassCastException if the view is not a FooterViewHolder.
        val resView = view as FooterViewHolder

        resView.disclaimerView.setOnClickListener(
            ImageClickListener(disclaimerClickAction)
        )

        resView.leaveReviewView.setOnClickListener(
            ButtonClickListener(writeReviewClickAction)
        )
        resView.moreInfoView.setOnClickListener(
            TextClickListener(openMoreReviewsClickAction)
        )
    }
}
