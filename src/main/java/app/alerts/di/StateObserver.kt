/*
 * Renders the view model's LoadingState on the settings activity. Loading shows progress. Loaded
 * dispatches on the view state to bind the form or show the empty-input error. Error shows either
 * a no-network view or the default error view.
 */
package app.alerts.di

import app.core.savedsearch.R
import app.alerts.di.SavedSearchSettingsViewModel.ViewState
import app.res.LoadingErrorView
import app.core.ui.R as UiR
import app.ui.res.moveCursorToEnd
import androidx.lifecycle.Observer
import ru.talvotro.api.error.TypedError
import ru.talvotro.api.loading_state.LoadingState
import ru.talvotro.saved_search.settings.SavedSearchSettingsActivity

class StateObserver(private val activity: SavedSearchSettingsActivity) : Observer<Any?> {
    override fun onChanged(settingsState: Any?) {
        // A null value matches none of the branches, so nothing changes.
        val loadingState = settingsState as LoadingState<ViewState>?
        if (loadingState is LoadingState.Loading) {
            activity.viewSwitcherOf().showProgress()
        } else if (loadingState is LoadingState.Loaded<*>) {

            val viewState = loadingState.data
            when (viewState) {
                is ViewState.LoadedState -> {
                    // After a LoadedState binds, the cursor moves to the end of the prefilled
                    // title so typing continues from there. SubscriptionChangedState only rebinds.
                    activity.bindState(viewState.savedSearchData)
                    moveCursorToEnd(activity.nameInputOf().editText)
                }
                is ViewState.SubscriptionChangedState -> activity.bindState(viewState.savedSearchData)

                is ViewState.EmptyTitleState -> activity.nameInputOf().showError(activity.resources.getString(R.string.empty_input))
            }
        } else if (loadingState is LoadingState.Error) {
            // Only NoNetworkConnection gets its own text and icon. Every other typed error uses
            // the default error view.
            if (loadingState.error is TypedError.NoNetworkConnection)
                activity.viewSwitcherOf().showError(
                    errorString = UiR.string.no_network_error,
                    errorIcon = UiR.drawable.icon_no_internet)
            else
                activity.viewSwitcherOf().showError()
        }
    }
}
