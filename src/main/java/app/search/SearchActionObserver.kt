/*
 * Turns one-shot view model events into navigation and map actions on the search fragment. Login
 * opens saved-search settings for the area drawn on the map, and logout shows the filter hint.
 * Rating events go either to the market or to a feedback screen.
 */
package app.search

import androidx.lifecycle.Observer
import app.savedsearch.main.toArrayList
import ru.talvotro.geo.converters.toLocation
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.search.SearchFragment

internal class SearchActionObserver<T>(private val fragment: SearchFragment) : Observer<SearchViewModel.ViewEvent> {
    override fun onChanged(event: SearchViewModel.ViewEvent?) {
        when (event) {
            is SearchViewModel.ViewEvent.AccountLoggedIn -> {
                fragment.viewModel.showNoResults()
                // This needs an attached activity, since the `!!` throws otherwise. The filter
                // from the launching intent is used first, and the view model's current filter is
                // the fallback.
                val filter = fragment.activity!!.intent.getParcelableExtra<SearchItemsFilter>("search_item_filter")
                        ?: fragment.viewModel.getFilter()
                val center = fragment.extendedYandexMap.selectedArea
                // Replaces any polygon already on the filter with the area selected on the map,
                // converting each point to a location.
                filter.geographicPolygon = center.map { it.toLocation() }.toArrayList()!!
                val intent = fragment.activityIntentFactory.createSavedSearchSettingsIntent(null, null, true, null, filter)
                fragment.startActivity(intent)
            }
            is SearchViewModel.ViewEvent.AccountLoggedOut -> {
                fragment.viewModel.showFilterHint()
            }
            is SearchViewModel.ViewEvent.ItemSelected -> {
                // No activity starts when the factory returns no intent.
                fragment.activityIntentFactory.createFilterTypeIntent(event.item.publishedAt, event.item.advertType.toString())?.let(fragment::startActivity)
            }
            is SearchViewModel.ViewEvent.RateHigh -> {
                fragment.openMarket()
            }
            is SearchViewModel.ViewEvent.RateLow -> {
                // The feedback screen is started for a result with request code 6.
                fragment.startActivityForResult(fragment.activityIntentFactory.createRatingFeedbackIntent(event.rating), 6)
            }
            is SearchViewModel.ViewEvent.ShowLocations -> {
                // Map drawing starts before the button is switched to its drawing state.
                fragment.extendedYandexMap.startDrawing()
                fragment.setSelectAreaState(SearchFragment.SelectAreaButtonState.DRAWING)
            }
            is SearchViewModel.ViewEvent.ShowFilterHint -> Unit
        }
    }
}
