/*
 * Applies advert updates to the screen. A changed item refreshes one list row by its index, and a
 * replaced set redraws the map pins.
 */
package app.savedsearch.result.handlers

import androidx.lifecycle.Observer
import ru.talvotro.saved_search.result.SavedSearchResultActivity

class SearchResultsObserver(private val activity: SavedSearchResultActivity) :
    Observer<SearchResultsViewModel.AdvertUpdate?> {
    override fun onChanged(value: SearchResultsViewModel.AdvertUpdate?) {
        if (value is SearchResultsViewModel.AdvertUpdate.ItemUpdated) {
            // Null or other updates are ignored. When no adapter is attached, the row refresh is
            // skipped.
            activity.recyclerView.adapter?.notifyItemChanged(value.index)
        } else if (value is SearchResultsViewModel.AdvertUpdate.ItemsReplaced) {
            activity.extendedYandexMap.updatePins(value.adverts, activity.viewModel.firstPage)
        }
    }
}
