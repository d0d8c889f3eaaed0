/*
 * Drives the bottom sheet from list updates. A replaced list is loaded only after the sheet
 * reaches its hidden state. A cleared list collapses the sheet, and a moved item's index goes to
 * the sheet adapter.
 */
package app.search2

import app.savedsearch.main.toArrayList
import app.savedsearch.main.visible
import app.search.card.SearchAdvertItem
import app.search2.SearchResultsViewModel.ListUpdate
import ru.talvotro.search_old.SearchActivity

class BottomSheetObserver<T>(private val activity: SearchActivity) : androidx.lifecycle.Observer<ListUpdate> {

    override fun onChanged(value: ListUpdate?) {
        when (value) {
            is ListUpdate.ListReplaced -> activity.bottomSheet.setHiddenStateWithCallback {
                activity.recyclerView.recycledViewPool.b()
                activity.bottomSheetPresenter.a(value.dataSource)
                activity.bottomSheetAdapter.a.b()
                activity.bottomSheetView.recyclerViewBottomSheet.visible()
                // The data source must hold at least one item, since first() throws on an empty
                // list; a non-advert first item gives an empty title.
                val firstItem = value.dataSource.toArrayList()?.first() as? SearchAdvertItem
                activity.bottomSheetView.setTitle(firstItem?.address ?: "")
            }
            is ListUpdate.ListCleared -> activity.bottomSheet.collapse()
            is ListUpdate.ItemMoved -> activity.bottomSheetAdapter.c(value.index)
        }
    }
}
