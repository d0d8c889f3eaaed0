package app.favorites

import androidx.lifecycle.Observer

class FavoritesRefreshObserver(private val fragment: FavoritesFragment) : Observer<Unit> {

    /**
     * A dismissed dialog (by either button) resets the dialog state, so the next one is built anew.
     */
    override fun onChanged(m: Unit?) {
        fragment.viewModel.hideDialog()
    }

}
