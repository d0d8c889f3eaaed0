package app.favorites

import android.view.View

class FavoriteClickListener(private val fragment: FavoritesFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        with(fragment) {
            // Toggles the map: expands it when not filtering, otherwise collapses it.
            if (!viewModel.isFiltering()) {
                expandMap()
            } else {
                collapseMap()
            }
        }
    }

}
