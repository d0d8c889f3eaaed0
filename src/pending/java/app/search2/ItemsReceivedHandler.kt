/*
 * Callback that passes each received batch of item summaries to the view model's updateMapItems.
 */
package app.search2

import ru.talvotro.api.entity.item.ItemSummary
import ru.talvotro.search_old.SearchActivity

class ItemsReceivedHandler(private val activity: SearchActivity) : Function1<ArrayList<ItemSummary>, Unit> {
    override fun invoke(itemSummaries: ArrayList<ItemSummary>) {
        activity.viewModel.updateMapItems(itemSummaries)
    }
}
