/*
 * When a RegionChosen event arrives, hides the keyboard and finishes RegionActivity with RESULT_OK
 * and an intent that LocationIntents.regionIntent builds for the chosen region; any value that is
 * not a NavigationEvent fails the cast.
 */
package app.factories2

import android.app.Activity
import app.location.di.LocationIntents
import ru.talvotro.appcommon.helpers.hideKeyboard
import androidx.lifecycle.Observer
import ru.talvotro.filters.region.RegionActivity

class RegionResultObserver<T>(private val activity: RegionActivity) : Observer<T> {
    override fun onChanged(t: T) {
        val navigationEvent = t as RegionViewModel.NavigationEvent
        if (navigationEvent is RegionViewModel.NavigationEvent.RegionChosen) {
            hideKeyboard(activity)
            activity.setResult(
                    Activity.RESULT_OK, LocationIntents.regionIntent(activity,
                    navigationEvent.region))
            activity.finish()
        }
    }
}
