/*
 * Passes the selected areas back to the target fragment when the view model emits ShowAllAreas;
 * other actions are ignored.
 */
package app.location.di.legacy

import android.app.Activity
import androidx.lifecycle.Observer
import app.location.di.locationIntent

internal class LocationResultObserver<T>(private val fragment: LocationFragment) : Observer<T> {

    override fun onChanged(t: T) {
        val event = t as SuggestionsViewModel.SuggestionsAction?

        if (event is SuggestionsViewModel.SuggestionsAction.ShowAllAreas) {
            val intent = fragment.activity!!
                .locationIntent(ArrayList(event.areas))

            // The target's onActivityResult is called directly with RESULT_OK; with no target
            // fragment set nothing is delivered, but the sheet is still made cancelable.
            fragment.targetFragment?.onActivityResult(fragment.targetRequestCode, Activity.RESULT_OK, intent)
            fragment.isCancelable = true
        }
    }
}
