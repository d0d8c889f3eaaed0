package app.search

import androidx.lifecycle.Observer
import app.di.AppIntentFactory
import app.location.di.LocationIntents
import app.savedsearch.main.ViewUtils
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.search.SearchFragment

class SearchActionObserver<T>(private val fragment: SearchFragment) : Observer<SearchViewModel.ViewEvent> {
    override fun onChanged(event: SearchViewModel.ViewEvent?) {
        when (event) {
            is SearchViewModel.ViewEvent.AccountLoggedIn -> {
                fragment.viewModel.showNoResults()
                // The launching intent's filter takes precedence; the view model's is used only
                // without the extra. Throws if the fragment has no activity.
                val filter = fragment.activity!!.intent.getParcelableExtra<SearchItemsFilter>("search_item_filter")
                        ?: fragment.viewModel.getFilter()
                val center = fragment.mapView.selectedArea
                // Replaces any polygon on the filter with the selected area, point by point.
                filter.geographicPolygon = ViewUtils.toArrayList(center.map { ViewUtils.toLocationLonLat(it) })!!
                val intent = LocationIntents.saveSearchIntent(fragment.routable, allAdvertEnabled = true, filter = filter)
                fragment.startActivity(intent)
            }
            is SearchViewModel.ViewEvent.AccountLoggedOut -> {
                fragment.viewModel.showLocationPicker()
            }
            is SearchViewModel.ViewEvent.ItemSelected -> {
                // Throws ClassCastException unless routable implements AppIntentFactory; likewise
                // for rating feedback below.
                fragment.startActivity((fragment.routable as AppIntentFactory).createFilterTypeIntent(event.item.publishedAt, event.item.advertType.toString()))
            }
            is SearchViewModel.ViewEvent.RateHigh -> {
                fragment.openMarket()
            }
            is SearchViewModel.ViewEvent.RateLow -> {
                // Request code 6 comes back with the feedback result.
                fragment.startActivityForResult((fragment.routable as AppIntentFactory).createRatingFeedbackIntent(event.rating), 6)
            }
            is SearchViewModel.ViewEvent.ShowLocations -> {
                fragment.extendedYandexMap.startDrawing()
                fragment.setSelectAreaButtonState(SearchFragment.SelectAreaButtonState.DRAWING)
            }
            is SearchViewModel.ViewEvent.ShowFilterHint -> {
                fragment.showFilterHint()
            }
        }
    }
}
