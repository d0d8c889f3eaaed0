package app.filter.ui

import n1.h.m.u

class VisibilityCallback(val fragment: ChangeSavedSearchFiltersFragment) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if (visible) {
            u.c.g(ChangeSavedSearchFiltersFragment.getSaveMySearchButton(fragment))
        } else {
            // Hiding is posted rather than called directly, so it runs on a later UI-thread pass
            // instead of inside this callback.
            ChangeSavedSearchFiltersFragment.getSaveMySearchButton(fragment).post(
                ViewPostRunnable(this)
            )
        }
    }
}
