package app.favorites

import android.view.View

class FavoriteClickListener(private val fragment: FavoritesFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        with(fragment) {
            // Toggles the map: while filtering (map shown) the list comes back, otherwise it slides away.
            if (viewModel.isFiltering) {
                expandMap()
            } else {
                collapseMap()
            }
        }
    }

}
