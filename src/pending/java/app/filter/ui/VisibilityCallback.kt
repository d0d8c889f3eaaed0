/*
 * Hides the save-search button at once when given true. When given false, it posts a
 * ViewPostRunnable to the button, so the button is shown on a later pass of the UI thread rather
 * than immediately.
 */
package app.filter.ui

import app.ui.res.hide

class VisibilityCallback(val fragment: ChangeSavedSearchFiltersFragment) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if (visible) {
            ChangeSavedSearchFiltersFragment.getSaveMySearchButton(fragment).hide()
        } else {
            ChangeSavedSearchFiltersFragment.getSaveMySearchButton(fragment).post(
                ViewPostRunnable(this)
            )
        }
    }
}
