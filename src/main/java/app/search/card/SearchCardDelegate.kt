/*
 * Plugs result cards into the list. isRelevantItem accepts only SearchAdvertItem entries, the
 * factory inflates item_search_card into a SearchCardViewHolder, and the injected presenter binds
 * each item.
 */
package app.search.card

import app.R
import p1.c.c.c.Blueprint
import p1.c.c.c.FilterItem
import p1.c.c.c.Presenter
import p1.c.c.c.f.ViewHolderFactory
import ru.talvotro.design.search.widgets.SearchCardItemView

class SearchCardDelegate(private val presenter: SearchCardPresenter) : Blueprint<SearchCardView, SearchAdvertItem> {

    private val layoutId = R.layout.item_search_card

    /**
     * The cast requires the layout's root to be a SearchCardItemView.
     */
    private val viewHolderFactory = ViewHolderFactory<SearchCardViewHolder>(layoutId) { _, view ->
        SearchCardViewHolder(view as SearchCardItemView)
    }

    override fun getViewHolderFactory(): ViewHolderFactory<SearchCardViewHolder> = viewHolderFactory

    override fun getPresenter(): Presenter<SearchCardView, SearchAdvertItem> = presenter

    override fun isRelevantItem(filterItem: FilterItem): Boolean = filterItem is SearchAdvertItem

}
