/*
 * Applies list updates from the view model to the bottom sheet and its adapters. Loaded items are
 * pushed only inside the callback given to the sheet's hidden-state call. Cleared items collapse
 * the sheet, and a single changed item goes to the adapter presenter.
 */
package app.search

import androidx.lifecycle.Observer
import app.savedsearch.main.ViewUtils
import app.search.card.SearchAdvertItem
import ru.talvotro.search.SearchFragment
import app.ui.res.show

class BottomSheetObserver<T>(private val fragment: SearchFragment) : Observer<SearchViewModel.ListUpdate> {
    override fun onChanged(event: SearchViewModel.ListUpdate?) {
        when (event) {
            is SearchViewModel.ListUpdate.ItemsLoaded -> {
                fragment.bottomSheet.setHiddenStateWithCallback {
                    fragment.recyclerView.recycledViewPool.b()
                    fragment.adapterPresenterBottomSheet.a(event.items)
                    fragment.adapterPresenter.adapter.b()
                    fragment.bottomSheet.recyclerViewBottomSheet.show()
                    // The sheet title is the first item's address. It falls back to empty text
                    // when the list is null or that item is not a SearchAdvertItem.
                    val items = ViewUtils.toArrayList(event.items)
                    val item: p1.c.c.c.a? = items?.first()
                    val searchItem = item as? SearchAdvertItem
                    fragment.bottomSheet.setTitle(searchItem?.address ?: "")
                }
            }
            is SearchViewModel.ListUpdate.ItemsCleared -> {
                fragment.bottomSheet.collapse()
            }
            is SearchViewModel.ListUpdate.ItemChanged -> {
                fragment.adapterPresenter.c(event.item)
            }
        }
    }
}
