/*
 * Turns filter-screen events into navigation on ChangeSavedSearchFiltersActivity. A picked saved
 * search ends the screen with a result, while suggestion and area events open child screens that
 * return a result. Event types other than the three handled are ignored.
 */
package app.filters.adapter

import android.app.Activity
import androidx.lifecycle.Observer
import app.location.di.LocationIntents
import app.search.intents.SearchIntents
import app.filters.ui.FiltersEvent
import ru.talvotro.saved_search.change_saved_search.ChangeSavedSearchFiltersActivity

class ActivityResultObserver<T>(
    val activity: ChangeSavedSearchFiltersActivity
) : Observer<T> {
    override fun onChanged(value: T) {
        when (value) {
            is FiltersEvent.SavedSearchSelected -> {
                // Hands the chosen saved search back to whoever started this screen, then closes
                // it.
                activity.setResult(Activity.RESULT_OK, SearchIntents.createResultIntent(activity, value.savedSearch))
                activity.finish()
            }

            is FiltersEvent.SuggestionsLoaded -> {
                val searchFilter = value.suggestionsData

                // The location screen gets its own ArrayList copy of the locations, plus the
                // suggestion range bounds and the enabled flag.
                val intent = LocationIntents.locationIntent(
                    activity,
                    ArrayList(value.locations),
                    searchFilter.minValue,
                    searchFilter.maxValue,
                    searchFilter.enabled
                )
                // Request code for the location selection screen
                activity.startActivityForResult(intent, 1)
            }

            is FiltersEvent.AreaSelected -> {
                val intent = activity.activityIntentFactory.createFilterAreaIntent(
                    value.area
                )
                // Request code for the area selection screen
                activity.startActivityForResult(intent, 3)
            }
        }
    }
}
