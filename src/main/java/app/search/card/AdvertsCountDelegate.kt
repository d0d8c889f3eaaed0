/*
 * Plugs the adverts-count row into the list. isRelevantItem claims only AdvertsCountItem entries,
 * the factory inflates item_adverts_count into an AdvertsCountViewHolder, and the injected
 * presenter binds each item to it.
 */
package app.search.card

import app.R
import p1.c.c.c.Blueprint
import p1.c.c.c.FilterItem
import p1.c.c.c.Presenter
import p1.c.c.c.f.ViewHolderFactory

class AdvertsCountDelegate(private val presenter: AdvertsCountPresenter) : Blueprint<AdvertsCountView, AdvertsCountItem> {

    private val layoutId = R.layout.item_adverts_count

    private val viewHolderFactory = ViewHolderFactory<AdvertsCountViewHolder>(layoutId) { _, view ->
        AdvertsCountViewHolder(view)
    }

    override fun getViewHolderFactory(): ViewHolderFactory<AdvertsCountViewHolder> = viewHolderFactory

    override fun getPresenter(): Presenter<AdvertsCountView, AdvertsCountItem> = presenter

    override fun isRelevantItem(filterItem: FilterItem): Boolean = filterItem is AdvertsCountItem

}
