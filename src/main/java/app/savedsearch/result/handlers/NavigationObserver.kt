/*
 * Turns one-off result events into navigation. A missing saved search closes this screen and opens
 * the launcher, while an opened item starts a filter-type screen.
 */
package app.savedsearch.result.handlers

import app.di.AppIntentFactory
import androidx.lifecycle.Observer
import ru.talvotro.saved_search.result.SavedSearchResultActivity

class NavigationObserver(private val activity: SavedSearchResultActivity) :
    Observer<SearchResultsViewModel.ResultEvent?> {
    override fun onChanged(event: SearchResultsViewModel.ResultEvent?) {
        if (event is SearchResultsViewModel.ResultEvent.SavedSearchMissing) {
            activity.finish()
            // Both branches cast the factory to AppIntentFactory, so a factory of another type
            // throws here.
            activity.startActivity((activity.activityIntentFactory as AppIntentFactory).createLauncherIntent())
        } else if (event is SearchResultsViewModel.ResultEvent.ItemOpen) {
            // The intent gets the item's publishedAt and its advert type as text. Null and other
            // events do nothing.
            activity.startActivity((activity.activityIntentFactory as AppIntentFactory).
                createFilterTypeIntent(event.searchItem.publishedAt, event.searchItem.advertType.toString()))
        }
    }
}
