/*
 * On each text edit, clears any input error shown, then stores the new title in the view model.
 */
package app.alerts.di

import ru.talvotro.saved_search.settings.SavedSearchSettingsActivity

class TextChangeFunction(private val activity: SavedSearchSettingsActivity) : (String) -> Unit {
    override fun invoke(value: String) {
        activity.nameInputOf().hideError()
        activity.viewModel.setTitle(value)
    }
}
