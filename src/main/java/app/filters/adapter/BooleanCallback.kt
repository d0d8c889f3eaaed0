package app.filters.adapter

import n1.h.m.u
import ru.talvotro.saved_search.change_saved_search.ChangeSavedSearchFiltersActivity

class BooleanCallback(val activity: ChangeSavedSearchFiltersActivity) : (Boolean) -> Unit {
    override fun invoke(hasFilter: Boolean) {
        // True acts on the save button at once; false posts the other call to run later.
        if (hasFilter) {
            u.c.g(activity.saveButton)
        } else {
            activity.saveButton.post(ReloadRunnable(this))
        }
    }
}
