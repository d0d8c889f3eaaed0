/*
 * Turns navigation links into Intents. Empty links and link types not listed give null. The main
 * link gives the launcher Intent, and a new saved search link opens the saved search results
 * screen.
 */
package app.di

import android.content.Intent
import app.navigation.Navigable
import app.navigation.Routable
import app.navigation.link.EmptyLink
import app.navigation.link.Link
import app.navigation.link.MainLink
import app.navigation.link.NewSavedSearchLink
import javax.inject.Inject
import ru.talvotro.saved_search.result.SavedSearchResultActivity

class LinkIntentResolver @Inject constructor(val activityIntentFactory: Routable) :
  Navigable {
  override fun resolveIntent(link: Link): Intent? {
    return when (link) {
      is EmptyLink -> {
        null
      }
      is MainLink -> {
        (activityIntentFactory as AppIntentFactory).createLauncherIntent()
      }
      is NewSavedSearchLink -> {
        // Reuses the factory's application context, so the Intent needs no Activity.
        val context = (activityIntentFactory as AppIntentFactory).context
        Intent(context, SavedSearchResultActivity::class.java).apply {
          // Only the search id is passed, under "saved_search_id".
          putExtra("saved_search_id", link.searchId)
        }
      }
      else -> null
    }
  }
}
