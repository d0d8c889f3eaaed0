/*
 * Splits a loading state into the activity's three callbacks for loading, loaded data and error. A
 * null value matches no branch and does nothing.
 */
package app.search2

import app.search2.SearchResultsViewModel.ResultState
import ru.talvotro.api.loading_state.LoadingState
import ru.talvotro.search_old.SearchActivity

class LoadingStateObserver<T>(private val activity: SearchActivity) : androidx.lifecycle.Observer<LoadingState<ResultState>> {
    override fun onChanged(value: LoadingState<ResultState>?) {
        when (value) {
            is LoadingState.Loading -> activity.onLoadingChanged(value)
            is LoadingState.Loaded -> activity.onStateChanged(value.data)
            is LoadingState.Error -> activity.onErrorChanged(value.error)
        }
    }
}
