/*
 * Renders LoadingState updates onto RegionActivity. While loading it shows progress, and on
 * failure it shows an error view. On success it gives the new item list to the adapter presenter,
 * then refreshes the whole list or a single changed row.
 */
package app.factories2

import app.res.DrawableRes
import app.res.StringRes
import androidx.lifecycle.Observer
import ru.talvotro.api.error.TypedError
import ru.talvotro.api.loading_state.LoadingState
import ru.talvotro.filters.region.RegionActivity

class RegionStateObserver<T>(private val activity: RegionActivity) : Observer<T> {
    override fun onChanged(t: T) {
        val state = t as LoadingState<*>
        when (state) {
            is LoadingState.Loading -> activity.viewSwitcher
                    .showProgress()
            is LoadingState.Loaded -> {
                // The cast is unchecked because of type erasure, so the data must be a
                // RegionViewModel.RegionState.
                val loadingState = (state as LoadingState.Loaded<RegionViewModel.RegionState>).data
                if (loadingState is RegionViewModel.RegionState.InitialState) {
                    (activity.adapterPresenter as p1.c.c.b.d).a(loadingState.regions)
                    // Only the initial list hides the status view; search results leave it as it
                    // is.
                    activity.viewSwitcher.hideStatus()
                    activity.recyclerView.adapter?.notifyDataSetChanged()
                } else if (loadingState is RegionViewModel.RegionState.SearchResult) {
                    (activity.adapterPresenter as p1.c.c.b.d).a(loadingState.regions)
                    activity.recyclerView.adapter?.notifyDataSetChanged()
                } else if (loadingState is RegionViewModel.RegionState.SelectedState) {
                    (activity.adapterPresenter as p1.c.c.b.d).a(loadingState.regions)
                    // Only the row at index, the one just unchecked, is redrawn.
                    activity.recyclerView.adapter?.notifyItemChanged(loadingState.index)
                }
            }
            is LoadingState.Error -> if (state.error
                    is TypedError.NoNetworkConnection) {
                // A missing network gets its own message and icon; every other error uses the
                // default error view.
                activity.viewSwitcher
                        .showError(StringRes.no_network_error,
                                errorIcon = DrawableRes.icon_no_internet)
            } else {
                activity.viewSwitcher
                        .showError()
            }
        }
    }
}
