/*
 * Callback given to the sheet's setHiddenStateWithCallback that refills the bottom sheet. It drops
 * cached row views, passes the new data source to the sheet's adapter presenter, rebinds every
 * row, shows the list and sets the sheet's title.
 */
package app.favorites

import app.favorites.FavoritesViewModel.ListEvent as ListState
import app.search.card.SearchAdvertItem
import app.savedsearch.main.toArrayList
import app.ui.res.show

class BottomSheetUpdater(
    private val owner: BottomSheetStateObserver,
    private val state: ListState.ItemsUpdated
) : () -> Unit {

    override fun invoke() {
        with(owner.fragment) {
            // Clearing the recycled pool stops view holders bound to the old data from being
            // reused for the new rows.
            recyclerViewBottomSheet.recycledViewPool.clear()
            (adapterPresenterBottomSheet as p1.c.c.b.d).a(state.dataSource)
            adapterBottomSheet.notifyDataSetChanged()
            bottomSheet.recyclerViewBottomSheet.show()
            // The title is the first item's address; an empty source or a first item that is not a
            // SearchAdvertItem gives an empty title.
            state.dataSource.toArrayList()
                ?.firstOrNull()
                .let { item: p1.c.c.c.a? ->
                    bottomSheet.setTitle((item as? SearchAdvertItem)?.address.orEmpty())
                }
        }
    }
}
