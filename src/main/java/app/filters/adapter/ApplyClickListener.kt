/*
 * Save button click listener that asks the activity's view model to save the search.
 */
package app.filters.adapter

import android.view.View
import ru.talvotro.saved_search.change_saved_search.ChangeSavedSearchFiltersActivity

class ApplyClickListener(
    val activity: ChangeSavedSearchFiltersActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModel.saveSearch()
    }
}
