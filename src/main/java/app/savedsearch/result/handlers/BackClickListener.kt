/*
 * Forwards a click on any view to the activity's back handling and ignores the clicked view.
 */
package app.savedsearch.result.handlers

import android.view.View
import ru.talvotro.saved_search.result.SavedSearchResultActivity

class BackClickListener(private val activity: SavedSearchResultActivity, title: String?) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
