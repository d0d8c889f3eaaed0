/*
 * Runs as the callback once the bottom sheet is hidden. It gives the replaced list to the
 * bottom-sheet adapter, shows the list and sets the sheet's title from the first advert.
 */
package app.savedsearch.result.handlers

import app.search.card.SearchAdvertItem
import app.savedsearch.main.toArrayList
import app.ui.res.show

class BottomSheetTitleUpdater(private val owner: SearchStateObserver, private val state: SearchResultsViewModel.ListUpdate) : () -> Unit {
    override fun invoke() {
        owner.activity.recyclerView.recycledViewPool.clear()
        // The cast needs a ListReplaced state. SearchStateObserver only builds this updater with
        // one, and any other ListUpdate would throw ClassCastException.
        owner.activity.adapterPresenterBottomSheet.onDataSourceChanged((state as SearchResultsViewModel.ListUpdate.ListReplaced).dataSource)
        owner.activity.adapterBottomSheet.notifyDataSetChanged()
        owner.activity.bottomSheet.recyclerViewBottomSheet.show()
        // The title is the first item's address when that item is a SearchAdvertItem. An empty or
        // null list, or another item type, leaves the title blank.
        val title = state.dataSource.toArrayList()?.let { it.firstOrNull() }
            ?.let { it as? SearchAdvertItem }?.address ?: ""
        owner.activity.bottomSheet.setTitle(title)
    }
}
