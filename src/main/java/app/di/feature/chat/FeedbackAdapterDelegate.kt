/*
 * Supplies the list machinery for feedback rows: isRelevantItem claims only FeedbackItem
 * instances, the factory inflates the single_local_review layout and wraps it through
 * FeedbackViewHolderCreator, and the injected presenter fills each resulting holder.
 */
package app.di.feature.chat

import app.core.advert.R
import javax.inject.Inject
import p1.c.c.c.Blueprint
import p1.c.c.c.FilterItem
import p1.c.c.c.Presenter
import com.fenrozo.konveyor.blueprint.ViewHolderBuilder.ViewHolderFactory as ViewHolderCreator

class FeedbackAdapterDelegate @Inject constructor(
    private val presenter: FeedbackPresenter
) : Blueprint<FeedbackView, FeedbackItem> {

    private val viewType = R.layout.single_local_review

    private val adapter: ViewHolderCreator<FeedbackViewHolder> = ViewHolderCreator(
        layoutId = viewType,
        creator = FeedbackViewHolderCreator
    )

    override fun getViewHolderFactory(): ViewHolderCreator<FeedbackViewHolder> = adapter

    override fun getPresenter(): Presenter<FeedbackView, FeedbackItem> = presenter

    override fun isRelevantItem(item: FilterItem): Boolean = item is FeedbackItem

}
