/*
 * Mirrors the search loading state on the fragment. Loading and loaded states go to the fragment's
 * own handlers. Errors show the no-data view together with a status message. A null state matches
 * no branch.
 */
package app.search

import androidx.lifecycle.Observer
import app.res.DrawableRes
import app.res.StringRes
import ru.talvotro.api.error.TypedError
import ru.talvotro.api.loading_state.LoadingState
import ru.talvotro.search.SearchFragment
import app.ui.res.show

class LoadingStateObserver<T>(private val fragment: SearchFragment) : Observer<LoadingState<SearchViewModel.SearchLoadState>?> {
    override fun onChanged(loading: LoadingState<SearchViewModel.SearchLoadState>?) {
        when (loading) {
            is LoadingState.Loading -> {
                fragment.showLoading(loading)
            }
            is LoadingState.Loaded -> {
                fragment.showLoaded(loading.data)
            }
            is LoadingState.Error -> {
                fragment.noData.show()
                val typedError = loading.error
                // Only a lost network connection gets the no-network message and icon; every other
                // error uses the switcher's default status.
                if (typedError is TypedError.NoNetworkConnection) {
                    fragment.viewSwitcher.showStatus(
                            message = StringRes.no_network_error,
                            icon = DrawableRes.icon_no_internet
                    )
                } else fragment.viewSwitcher.showStatus()
            }
        }
    }
}
