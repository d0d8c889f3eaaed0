/*
 * Builds the search filter view model for the lifecycle library's ViewModelProvider from the
 * eleven dependencies that injection passes into this factory's constructor. The provider calls
 * create with the class it wants. Only a class to which SearchFilterViewModel can be assigned gets
 * an instance; any other class throws IllegalArgumentException.
 */
package app.feature.filter.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.filters.factory.FilterQueryFactory
import app.filters.ui.SearchFilterMapper
import app.item.views.CommercialTypeProvider
import app.item.views.HouseTypeProvider
import app.item.views.LocationTextProvider
import app.item.views.PlotTypeProvider
import app.item.views.RentTypeProvider
import app.item.views.ResourceProvider
import app.preferences.AppPreferences
import app.search.filter.SearchFilterViewModel
import app.AppNavigator
import com.platform.android.analytics.AnalyticsTracker
import javax.inject.Inject

/**
 * Creates [SearchFilterViewModel] from the dependencies injected into this factory.
 */
class SearchViewModelFactory @Inject constructor(
    private val features: AppNavigator,
    private val preferences: AppPreferences,
    private val analytics: AnalyticsTracker,
    private val locationTextProvider: LocationTextProvider,
    private val searchItemsFilterConverter: SearchFilterMapper,
    private val resourceProvider: ResourceProvider,
    private val rentTypeProvider: RentTypeProvider,
    private val houseTypeProvider: HouseTypeProvider,
    private val plotTypeProvider: PlotTypeProvider,
    private val commercialTypeProvider: CommercialTypeProvider,
    private val suggestionsDataConverter: FilterQueryFactory
) : ViewModelProvider.Factory {

    /**
     * The cast to T cannot be checked because of type erasure, so the isAssignableFrom test is
     * what keeps it valid. For example, a request for ViewModel itself passes, because
     * SearchFilterViewModel is a ViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        if (modelClass.isAssignableFrom(SearchFilterViewModel::class.java))
            /**
             * Arguments are positional and must stay in the constructor's parameter order. Each
             * call creates a new view model but hands it the same dependency objects held by this
             * factory, so any state those objects keep is shared by every view model the factory
             * creates.
             */
            SearchFilterViewModel(
                features,
                preferences,
                analytics,
                locationTextProvider,
                searchItemsFilterConverter,
                resourceProvider,
                rentTypeProvider,
                houseTypeProvider,
                plotTypeProvider,
                commercialTypeProvider,
                suggestionsDataConverter
            ) as T
        else throw IllegalArgumentException("Unknown ViewModel class")
}
