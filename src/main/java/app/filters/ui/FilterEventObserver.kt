/*
 * Acts on one-off filter events for the activity. An applied search returns a result and closes
 * the screen. Area selection and loaded suggestions open other screens for a result, with request
 * codes 3 and 1. SavedSearchSelected, FiltersReset and null match no branch and do nothing.
 */
package app.filters.ui

import android.app.Activity
import app.location.di.LocationIntents
import androidx.lifecycle.Observer
import ru.talvotro.filters.all_filters.FiltersActivity

class FilterEventObserver<T> (private val activity: FiltersActivity): Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (val event = o as FiltersEvent?) {
            is FiltersEvent.SearchApplied -> {
                // setResult runs before finish so the caller receives RESULT_OK with the search
                // intent.
                activity.setResult(
                    Activity.RESULT_OK,
                    LocationIntents.searchIntent(
                        activity.activityIntentFactory, event.searchFilters, event.order
                    )
                )
                activity.finish()
            }
            is FiltersEvent.AreaSelected -> activity.startActivityForResult(
                activity.activityIntentFactory.createFilterAreaIntent(event.area),
                3
            )
            is FiltersEvent.SuggestionsLoaded -> activity.startActivityForResult(
                LocationIntents.locationIntent(
                    activity.activityIntentFactory.context,
                    ArrayList(event.locations),
                    event.suggestionsData.minValue, event.suggestionsData.maxValue,
                    event.suggestionsData.enabled
                ),
                1
            )
        }
    }

}
