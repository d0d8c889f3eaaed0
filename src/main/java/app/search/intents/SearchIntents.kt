package app.search.intents

import android.content.Context
import android.content.Intent
import ru.talvotro.api.entity.userItem.SavedSearch

/**
 * Result intents of the search screens.
 */
object SearchIntents {
    /** The result of a saved-search filter editor: the saved search as the server returned it. */
    @JvmStatic
    fun createResultIntent(context: Context, savedSearch: SavedSearch): Intent =
        Intent().putExtra("saved_search", savedSearch)
}
