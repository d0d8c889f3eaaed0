/*
 * Maps each loading state onto the activity's screen. Progress data goes to paged rendering,
 * loaded data goes to full rendering, and an error shows the no-data view plus an error screen.
 */
package app.savedsearch.result.handlers

import app.savedsearch.core.R
import app.ui.res.show
import androidx.lifecycle.Observer
import ru.talvotro.api.error.TypedError
import ru.talvotro.api.loading_state.LoadingState
import ru.talvotro.saved_search.result.SavedSearchResultActivity

class LoadingStateObserver(private val activity: SavedSearchResultActivity) : Observer<LoadingState<SearchResultsViewModel.SearchResultsState>> {
    override fun onChanged(value: LoadingState<SearchResultsViewModel.SearchResultsState>) {
        if (value is LoadingState.Loading) {
            activity.renderPagedItems(value.progressData)
        } else if (value is LoadingState.Loaded) {
            activity.renderState(value.data)
        } else if (value is LoadingState.Error) {
            val error = value.error
            // noData is passed to show() for every error kind, before the error view is chosen.
            activity.noData.show()
            // Only a lost network connection gets its own message and icon. Every other typed
            // error falls back to the switcher's default error screen.
            if (error is TypedError.NoNetworkConnection) {
                activity.viewSwitcher.showError(R.string.no_network_error, errorIcon = R.drawable.icon_no_internet)
            } else {
                activity.viewSwitcher.showError()
            }
        }
    }
}
