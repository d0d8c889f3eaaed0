/*
 * Clears the settings screen's name input and then hides the soft keyboard each time it is invoked
 * as a no-argument callback.
 */
package app.alerts.di

import ru.talvotro.appcommon.helpers.hideKeyboard
import ru.talvotro.saved_search.settings.SavedSearchSettingsActivity

class ClearInputFunction(private val activity: SavedSearchSettingsActivity) : () -> Unit {

    override fun invoke() {
        activity.nameInputOf().editText.text?.clear()
        hideKeyboard(activity)
    }
}
