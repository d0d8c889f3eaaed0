/*
 * Drives the bottom sheet from list updates. A replaced list hides the sheet and refills it
 * through BottomSheetTitleUpdater, a cleared list collapses it, and a changed item refreshes one
 * row.
 */
package app.savedsearch.result.handlers

import androidx.lifecycle.Observer
import ru.talvotro.saved_search.result.SavedSearchResultActivity

/**
 * Kept public because BottomSheetTitleUpdater reaches the activity through this observer.
 */
class SearchStateObserver(val activity: SavedSearchResultActivity) :
    Observer<SearchResultsViewModel.ListUpdate?> {
    override fun onChanged(value: SearchResultsViewModel.ListUpdate?) {
        if (value is SearchResultsViewModel.ListUpdate.ListReplaced) {
            activity.bottomSheet.setHiddenStateWithCallback(BottomSheetTitleUpdater(this, value))
        } else if (value is SearchResultsViewModel.ListUpdate.ListCleared) {
            activity.bottomSheet.collapse()
        } else if (value is SearchResultsViewModel.ListUpdate.ItemChanged) {
            activity.adapterBottomSheet.notifyItemChanged(value.index)
        }
    }
}
