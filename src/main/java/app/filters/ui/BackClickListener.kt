/*
 * Makes any click act like the back key by calling the activity's onBackPressed.
 */
package app.filters.ui

import android.view.View
import ru.talvotro.filters.all_filters.FiltersActivity

class BackClickListener (private val activity: FiltersActivity): View.OnClickListener {
    override fun onClick(view: View) {
        activity.onBackPressed()
    }
}
