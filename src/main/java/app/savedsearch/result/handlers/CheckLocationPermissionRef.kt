package app.savedsearch.result.handlers

import app.ui.res.requestLocationPermissionIfNeeded
import ru.talvotro.saved_search.result.SavedSearchResultActivity

/**
 * Delegates to requestLocationPermissionIfNeeded with this activity and returns its result unchanged.
 */
class CheckLocationPermissionRef(private val activity: SavedSearchResultActivity) : () -> Boolean {
    override fun invoke(): Boolean = requestLocationPermissionIfNeeded(activity)
}
