/*
 * Renders the view model's loading state onto the location activity: a progress view while
 * loading, the list adapter and input field once loaded, and an error view on failure. Each Loaded
 * variant replaces the adapter's whole data source, so only the latest list is shown. Values of
 * any other type match no branch and are ignored.
 */
package app.location.di

import androidx.lifecycle.Observer
import com.fenrozo.konveyor.data_source.ListDataSource as ItemList
import app.res.DrawableRes
import app.search.result.ResultItem
import app.res.StringRes
import ru.talvotro.appcommon.helpers.hideKeyboard
import ru.talvotro.appcommon.helpers.showKeyboard
import ru.talvotro.api.error.TypedError
import ru.talvotro.api.loading_state.LoadingState
import ru.talvotro.filters.location.LocationActivity

class LocationStateObserver<T>(private val activity: LocationActivity): Observer<T> {
    override fun onChanged(locationState: T) {
        when(locationState) {
            is LoadingState.Loading<*> -> {
                activity.viewSwitcher.showProgress()
            }
            is LoadingState.Loaded<*> -> {
                when(val loadedState = locationState.data) {
                    is LocationViewModel.LocationState.SuggestionList -> {
                        activity.setupSuggestionList()
                        activity.adapterPresenter.onDataSourceChanged(ItemList(loadedState.suggestions))
                        activity.viewSwitcher.hideStatus()
                    }
                    is LocationViewModel.LocationState.SelectedAreas -> {
                        activity.refreshGrid()
                        // Each area becomes a ResultItem keyed by its id widened to Long, and once
                        // a pick is made the typed query is cleared and the keyboard closed.
                        activity.adapterPresenter.onDataSourceChanged(ItemList(loadedState.suggestionResult.map { ResultItem(it.id.toLong(), it) }))
                        activity.locationInput.editText.text?.clear()
                        hideKeyboard(activity)
                        activity.viewSwitcher.hideStatus()
                    }
                    is LocationViewModel.LocationState.PreselectedAreas -> {
                        // Unlike SelectedAreas, the initial state opens the keyboard on the input
                        // and leaves the status view as it is.
                        activity.refreshGrid()
                        activity.adapterPresenter.onDataSourceChanged(ItemList(loadedState.suggestionResult.map { ResultItem(it.id.toLong(), it) }))
                        activity.locationInput.editText.text?.clear()
                        showKeyboard(activity.locationInput.editText, 0, 1)
                    }
                }
            }
            is LoadingState.Error<*> -> {
                // Only a missing connection gets its own message and icon; every other error uses
                // the default error view.
                if (locationState.error is TypedError.NoNetworkConnection) {
                    activity.viewSwitcher.showError(
                        StringRes.no_network_error,
                        errorIcon = DrawableRes.icon_no_internet
                    )
                } else {
                    activity.viewSwitcher.showError()
                }
            }
        }
    }
}
