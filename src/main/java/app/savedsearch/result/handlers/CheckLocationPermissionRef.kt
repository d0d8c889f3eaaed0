package app.savedsearch.result.handlers

import n1.h.m.u
import ru.talvotro.saved_search.result.SavedSearchResultActivity

/**
 * Delegates to u.c.a with this activity and returns its result unchanged.
 */
class CheckLocationPermissionRef(private val activity: SavedSearchResultActivity) : () -> Boolean {
    override fun invoke(): Boolean = u.c.a(activity)
}
