/*
 * Each screen-load signal makes the view model show its error dialog.
 */
package app.favorites

import androidx.lifecycle.Observer

class ScreenLoadObserver(private val fragment: FavoritesFragment) : Observer<Unit> {

    override fun onChanged(m: Unit?) {
        fragment.viewModel.showErrorDialog()
    }

}
