/*
 * Click listener that treats any tap as the activity's back press, with the same handling.
 */
package app.filters.adapter

import android.view.View
import ru.talvotro.saved_search.change_saved_search.ChangeSavedSearchFiltersActivity

class BackClickListener(
    val activity: ChangeSavedSearchFiltersActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
