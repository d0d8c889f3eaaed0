/*
 * Routes each loading state of the favourites screen to the fragment's loading, content or error
 * display.
 */
package app.favorites

import androidx.lifecycle.Observer
import app.favorites.FavoritesViewModel.ListState as ScreenState
import ru.talvotro.api.loading_state.LoadingState

class LoadingStateObserver(private val fragment: FavoritesFragment) :
    Observer<LoadingState<ScreenState>> {

    override fun onChanged(state: LoadingState<ScreenState>?) {
        with(fragment) {
            // A null state matches no branch and leaves the screen unchanged.
            when (state) {
                is LoadingState.Loading -> showLoading(state)
                is LoadingState.Loaded -> showState(state.data)
                is LoadingState.Error -> showError(state.error)
            }
        }
    }

}
