/*
 * Turns each filters event into a navigation step on the fragment: opening an area sheet, opening
 * a suggested areas sheet, returning a saved search, or opening a browser page. Each sheet gets
 * the fragment as its target, with request code 3 for areas and 1 for suggestions, so results come
 * back to the fragment. Each sheet is shown under its own tag.
 */
package app.filter.ui

import android.content.Intent
import app.filters.ids.StringIds
import app.filters.ui.FiltersEvent
import app.navigation.Deeplinkable
import app.savedsearch.main.ViewUtils
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class NavigationObserver<T>(val fragment: ChangeSavedSearchFiltersFragment) : Observer<T> {
    override fun onChanged(o: T) {
        var it: Any? = o
        // A null value, or one that is not a FiltersEvent, throws here.
        it = it as FiltersEvent
        // FiltersEvent subtypes other than the four handled below match no branch and do nothing.
        if (it is FiltersEvent.AreaSelected) {
            var view2: BottomSheetDialogFragment = (fragment.getFragmentsFactory() as Deeplinkable).createAreaView(it.area)
            view2.setTargetFragment(fragment, 3)
            view2.show(fragment.fragmentManager, "region_fragment")
        } else if (it is FiltersEvent.SuggestionsLoaded) {
            var view3: BottomSheetDialogFragment =
                (fragment.getFragmentsFactory() as Deeplinkable).createSuggestedAreasView(
                    ArrayList(it.locations),
                    it.suggestionsData.minValue,
                    it.suggestionsData.maxValue,
                    it.suggestionsData.enabled
                )
            view3.setTargetFragment(fragment, 1)
            view3.show(fragment.fragmentManager, "location_fragment")
        } else if (it is FiltersEvent.SavedSearchSelected) {
            var intent = Intent()
            intent.putExtra("saved_search", it.savedSearch)
            // The saved search is handed back through the fragment's own onActivityResult, with
            // request code 4 and result -1 (Activity.RESULT_OK). After that, f is called with
            // true.
            fragment.onActivityResult(4, -1, intent)
            fragment.f(true)
        } else if (it is FiltersEvent.FiltersReset) {
            // If the fragment is not attached to an activity, no browser is opened.
            fragment.activity?.let {
                ViewUtils.openBrowser(
                    it,
                    fragment.requireContext().getString(StringIds.renovation_url)
                )
            }
        }
    }
}
