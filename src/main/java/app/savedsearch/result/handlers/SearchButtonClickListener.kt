/*
 * Toggles the result view. The map is shown while the view model's large-page flag is off, and the
 * list is shown while it is on.
 */
package app.savedsearch.result.handlers

import android.view.View
import ru.talvotro.saved_search.result.SavedSearchResultActivity

class SearchButtonClickListener(private val activity: SavedSearchResultActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!activity.viewModel.largePageEnabled) {
            activity.showMap()
        } else {
            activity.showList()
        }
    }
}
