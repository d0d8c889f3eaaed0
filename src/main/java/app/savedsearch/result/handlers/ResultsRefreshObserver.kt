/*
 * On each refresh signal, reruns the search in the view model with the activity's current filter,
 * sort order and saved-search id.
 */
package app.savedsearch.result.handlers

import app.search.SearchParams
import androidx.lifecycle.Observer
import ru.talvotro.saved_search.result.SavedSearchResultActivity

class ResultsRefreshObserver(private val activity: SavedSearchResultActivity) : Observer<Unit> {
    override fun onChanged(t: Unit) {
        activity.viewModel.applySearchData(SearchParams(activity.searchFilter, activity.order, activity.savedSearchId))
    }
}
