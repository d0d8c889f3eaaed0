package app.alerts.di

import n1.m.p
import ru.talvotro.saved_search.settings.SavedSearchSettingsActivity

class SearchObserver(private val activity: SavedSearchSettingsActivity) : p<Any?> {
    override fun a(search: Any?) {
        // The emitted value is ignored; any emission starts a save attempt.
        activity.viewModel.search()
    }
}
