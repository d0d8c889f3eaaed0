/*
 * Forwards the summaries a caller hands over to the fragment's view model for display.
 */
package app.favorites

import ru.talvotro.api.entity.item.ItemSummary
import java.util.ArrayList

class ItemSummariesListener(private val fragment: FavoritesFragment) :
    (ArrayList<ItemSummary>) -> Unit {

    override fun invoke(itemSummaries: ArrayList<ItemSummary>) {
        fragment.viewModel.showSummaries(itemSummaries)
    }

}
