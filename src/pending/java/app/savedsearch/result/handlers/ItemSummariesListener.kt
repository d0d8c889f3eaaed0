package app.savedsearch.result.handlers

import java.util.ArrayList
import ru.talvotro.saved_search.result.SavedSearchResultActivity

class ItemSummariesListener(private val activity: SavedSearchResultActivity) :
    (ArrayList<*>) -> Unit {
    /**
     * Hands the list to the view model as received, with no filtering.
     */
    override fun invoke(itemSummaries: ArrayList<*>) {
        activity.viewModel.displayItemSummaries(itemSummaries)
    }
}
