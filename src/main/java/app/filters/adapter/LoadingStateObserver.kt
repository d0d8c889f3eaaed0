/*
 * Drives the filter screen from a loading state. It shows progress while loading, puts the filter
 * items into the adapter presenter once loaded, and shows an error view on failure. Null values
 * match no branch.
 */
package app.filters.adapter

import androidx.lifecycle.Observer
import app.filters.ui.FilterItemsHolder
import app.ui.R
import p1.c.c.b.d
import p1.c.c.d.c
import ru.talvotro.api.error.TypedError
import ru.talvotro.api.loading_state.LoadingState
import ru.talvotro.saved_search.change_saved_search.ChangeSavedSearchFiltersActivity

class LoadingStateObserver<T : LoadingState<*>?>(
    val activity: ChangeSavedSearchFiltersActivity
) : Observer<T> {
    override fun onChanged(value: T) {
        when (value) {
            is LoadingState.Loading<*> -> activity.viewSwitcher.showProgress()

            is LoadingState.Loaded<*> -> {
                // Loaded data must be a FilterItemsHolder, and adapterPresenter must be a d below.
                // Otherwise the casts throw ClassCastException.
                val data = value.data as FilterItemsHolder
                val filters = data.filterItems
                (activity.adapterPresenter as d).a(c(filters))
                // The adapter is refreshed only when the holder's enabled flag is set.
                if (data.enabled) activity.recyclerView.adapter?.notifyDataSetChanged()
            }

            is LoadingState.Error<*> -> {
                if (value.error is TypedError.NoNetworkConnection) {
                    activity.viewSwitcher.showError(
                        R.string.no_network_error,
                        errorIcon = R.drawable.icon_no_internet
                    )
                } else {
                    activity.viewSwitcher.showError()
                }
            }
        }
    }
}
