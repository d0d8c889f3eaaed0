/*
 * Forwards the items loaded by the search fragment to its view model's onItemsLoaded as a
 * one-argument callback.
 */
package app.search

import java.util.ArrayList
import ru.talvotro.api.entity.item.ItemSummary
import ru.talvotro.search.SearchFragment

internal class ItemsLoadedListener(private val fragment: SearchFragment) :
    Function1<ArrayList<ItemSummary>, Unit> {
    override fun invoke(itemSummaries: ArrayList<ItemSummary>) {
        fragment.viewModel.onItemsLoaded(itemSummaries)
    }
}
