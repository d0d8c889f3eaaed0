/*
 * Reacts to list events from the favourites view model by driving the fragment's bottom sheet and
 * list adapter. Item updates are handed to a BottomSheetUpdater, which runs through the sheet's
 * hidden-state callback.
 */
package app.favorites

import androidx.lifecycle.Observer
import app.favorites.FavoritesViewModel.ListEvent as ListState

class BottomSheetStateObserver(val fragment: FavoritesFragment) :
    Observer<ListState> {

    override fun onChanged(e: ListState?) {
        with(fragment) {
            // A null event matches no branch and changes nothing.
            when (e) {
                is ListState.ItemsUpdated -> bottomSheet.setHiddenStateWithCallback(
                    BottomSheetUpdater(this@BottomSheetStateObserver, e)
                )
                is ListState.Cleared -> bottomSheet.collapse()
                is ListState.ItemChanged -> adapter.notifyItemChanged(e.position)
            }
        }

    }

}
