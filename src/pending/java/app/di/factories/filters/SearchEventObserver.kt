/*
 * Turns FiltersEvent values into navigation from the filters fragment. SearchApplied returns a
 * search intent to the target fragment as RESULT_OK and then finishes. AreaSelected and
 * SuggestionsLoaded each open a dialog fragment through the fragments factory, targeted back at
 * this fragment with its own request code. FiltersReset opens a web page in the browser.
 */
package app.di.factories.filters

import android.app.Activity
import androidx.lifecycle.Observer
import app.di.R
import app.filters.ui.FiltersEvent
import app.di.search.searchIntent
import app.savedsearch.main.ViewUtils
import java.util.ArrayList

class SearchEventObserver<T>(private val fragment: SearchFiltersFragment) : Observer<T> {

    override fun onChanged(t: T) {
        // The unchecked cast throws ClassCastException if T holds a value that is not a
        // FiltersEvent. A null value matches no branch.
        when (val event = t as FiltersEvent?) {
            is FiltersEvent.SearchApplied -> {
                val intent = searchIntent(fragment.activityIntentFactory, event.searchFilters, event.order)
                fragment.apply {
                    // The result goes back under the target's own request code before
                    // `finish(true)`. If there is no target fragment, no result is delivered.
                    targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                    finish(true)
                }
            }
            is FiltersEvent.AreaSelected -> {
                val factory = fragment.fragmentsFactory
                factory.createAreaView(event.area).apply {
                    // Request code 3 is sent back with results from the area dialog, and code 1
                    // with results from the suggested-areas dialog.
                    setTargetFragment(fragment, 3)
                    // The `!!` throws if the fragment has no fragment manager.
                    show(fragment.fragmentManager!!, "region_fragment")
                }
            }
            is FiltersEvent.SuggestionsLoaded -> {
                val factory = fragment.fragmentsFactory
                factory.createSuggestedAreasView(
                    ArrayList(event.locations),
                    event.suggestionsData.minValue,
                    event.suggestionsData.maxValue,
                    event.suggestionsData.enabled
                )
                    .apply {
                        setTargetFragment(fragment, 1)
                        show(fragment.fragmentManager!!, "location_fragment")
                    }
            }

            is FiltersEvent.FiltersReset -> {
                // Nothing happens if the fragment is no longer attached to an activity.
                fragment.activity?.let { activity ->
                    ViewUtils.openBrowser(activity, fragment.resources.getString(R.string.renovation_url))
                }
            }
        }
    }
}
