package app.favorites

import app.favorites.FavoritesViewModel.ListState
import app.search.card.SearchAdvertItem
import app.savedsearch.main.toArrayList
import app.ui.res.show

class BottomSheetUpdater(
    private val owner: BottomSheetStateObserver,
    private val state: ListState.ItemsUpdated
) : () -> Unit {

    /**
     * Runs after the sheet is hidden. Recycled views are cleared before the data source is
     * swapped.
     */
    override fun invoke() {
        with(owner.fragment) {
            recyclerView.recycledViewPool.clear()
            adapterPresenterBottomSheet.setDataSource(state.dataSource)
            adapter.notifyDataSetChanged()
            bottomSheet.recyclerViewBottomSheet.show()
            // The title comes from the first item's address. An empty source, or a first item that
            // is not a SearchAdvertItem, gives an empty title.
            state.dataSource.toArrayList()
                ?.firstOrNull()
                .let { item ->
                    bottomSheet.setTitle((item as? SearchAdvertItem)?.address.orEmpty())
                }
        }
    }
}
