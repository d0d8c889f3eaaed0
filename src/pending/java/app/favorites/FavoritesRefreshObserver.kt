package app.favorites

import androidx.lifecycle.Observer

class FavoritesRefreshObserver(private val fragment: FavoritesFragment) : Observer<Unit> {

    /**
     * Every emission triggers a full reload. The Unit value carries no data.
     */
    override fun onChanged(m: Unit?) {
        fragment.viewModel.reloadFavorites()
    }

}
