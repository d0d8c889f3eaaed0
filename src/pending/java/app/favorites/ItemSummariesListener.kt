package app.favorites

import app.search.card.SearchAdvertItem
import java.util.ArrayList

class ItemSummariesListener(private val fragment: FavoritesFragment) :
    (ArrayList<SearchAdvertItem>) -> Unit {

    /**
     * Forwards the received items unchanged to the view model's addFavorites.
     */
    override fun invoke(itemSummaries: ArrayList<SearchAdvertItem>) {
        fragment.viewModel.addFavorites(itemSummaries)
    }

}
