/*
 * Ends the location screen when a result event arrives, returning the selected areas as an OK
 * result and hiding the keyboard.
 */
package app.location.di

import android.app.Activity
import androidx.lifecycle.Observer
import ru.talvotro.appcommon.helpers.hideKeyboard
import ru.talvotro.filters.location.LocationActivity

class FinishWithResultObserver<T>(private val activity: LocationActivity): Observer<T> {
    override fun onChanged(result: T) {
        // Other event types are ignored.
        if(result is LocationViewModel.SearchEvent.ResultEvent) {
            activity.setResult(Activity.RESULT_OK, LocationIntents.locationIntent(activity, ArrayList(result.suggestions)))
            activity.finish()
            hideKeyboard(activity)
        }
    }
}
