/*
 * Passes each list of item summaries it receives straight to the activity's view model for
 * display, with no filtering or copying.
 */
package app.savedsearch.result.handlers

import java.util.ArrayList
import ru.talvotro.api.entity.item.ItemSummary
import ru.talvotro.saved_search.result.SavedSearchResultActivity

class ItemSummariesListener(private val activity: SavedSearchResultActivity) :
    (ArrayList<ItemSummary>) -> Unit {
    override fun invoke(itemSummaries: ArrayList<ItemSummary>) {
        activity.viewModel.displayItemSummaries(itemSummaries)
    }
}
