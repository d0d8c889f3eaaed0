/*
 * Turns each SearchAction sent to the filters fragment into navigation. Dismiss calls openMarket
 * and OpenUrl starts a custom tabs intent directly. The other four start activities for result
 * with request codes 2, 3, 6 and 1, so the fragment's onActivityResult can tell the replies apart.
 * Every intent comes from the fragment's activityIntentFactory, which must be an AppIntentFactory
 * or the cast throws ClassCastException. A null action matches no branch and is ignored.
 */
package app.search.filter

import androidx.lifecycle.Observer
import app.di.AppIntentFactory
import app.location.di.LocationIntents.locationIntent
import app.location.di.LocationIntents.searchIntent
import android.content.Intent

class ActionObserver(private val fragment: MainFiltersFragment) : Observer<SearchAction?>{
    override fun onChanged(action: SearchAction?) {
        when (action) {
            is SearchAction.OpenUrl -> {
                val intent = (fragment.activityIntentFactory as AppIntentFactory).createCustomTabsIntent()
                // The handler is built before the try, so any exception from starting the activity
                // is handed to it instead of propagating out of onChanged.
                val errorHandler = p1.c.a.a0.h(fragment)
                try {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    fragment.startActivity(intent)
                } catch (e: Exception) {
                    errorHandler.invoke(e)
                }
            }
            is SearchAction.OpenFilters -> fragment.startActivityForResult(
                searchIntent(
                fragment.activityIntentFactory, action.searchFilters,
                searchLink = fragment.searchScreenLink
            ), 2)
            is SearchAction.SelectArea -> fragment.startActivityForResult(
                (fragment.activityIntentFactory as AppIntentFactory).createFilterAreaIntent(action.area!!),
                3
            )
            is SearchAction.OpenMap -> fragment.startActivityForResult(
                (fragment.activityIntentFactory as AppIntentFactory).createRatingFeedbackIntent(action.mapId),
                6
            )
            is SearchAction.SelectLocations -> {
                with(action.suggestionsData) {
                    fragment.startActivityForResult(
                        locationIntent(
                            (fragment.activityIntentFactory as AppIntentFactory).context,
                            ArrayList(action.locations),
                            minValue,
                            maxValue,
                            enabled
                        ),
                        1
                    )
                }
            }
            is SearchAction.Dismiss -> fragment.openMarket()
        }
    }
}
