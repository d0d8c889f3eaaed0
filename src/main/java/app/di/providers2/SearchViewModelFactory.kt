/*
 * Builds the filter screen's view model from dependencies supplied by constructor injection. The
 * factory holds every collaborator, including a starting filter and sort order that may both be
 * null. create passes them unchanged, by name, to FilterViewModel when the framework asks for that
 * view model. A request for any other class is refused with an exception.
 */
package app.di.providers2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.factories.CategoryOptions
import app.factories.ChoiceMarker
import app.factories.ChoiceSource
import app.item.views.CommercialTypeProvider
import app.factories.ConstructionStageProvider
import app.factories.DemolitionHouseProvider
import app.factories.DevelopmentPropertyProvider
import app.factories.MaterialLabels
import app.factories.MetroDistanceProvider
import app.item.views.PlotTypeProvider
import app.factories.PublicationTimeOptions
import app.factories.ScreenTextProvider
import app.factories.ScreenTexts
import app.factories.SoldByTypeOptions
import app.filters.factory.FilterQueryFactory
import app.filters.ui.FilterViewModel
import app.filters.ui.SearchFilterMapper
import app.filter.storage.SearchFilterStorage
import app.item.views.LocationTextProvider
import com.platform.android.analytics.AnalyticsTracker
import app.AppNavigator
import javax.inject.Inject
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.SearchItemsFilter

/**
 * searchItemsFilter and order may be null and reach the view model's filter and order parameters
 * as they are. Each provider goes to the parameter of the same name, except materialValues, which
 * goes to materialValuesProvider.
 */
class SearchViewModelFactory @Inject constructor (
    private val features: AppNavigator,
    private val analytics: AnalyticsTracker,
    private val filtersStorage: SearchFilterStorage,
    private val searchItemsFilter: SearchItemsFilter?,
    private val order: Order?,
    private val resourceProvider: ScreenTextProvider,
    private val locationTextProvider: LocationTextProvider,
    private val itemTypeProvider: CategoryOptions,
    private val projectStageValuesProvider: ConstructionStageProvider,
    private val developmentPropertyTypeProvider: DevelopmentPropertyProvider,
    private val metroDistanceProvider: MetroDistanceProvider,
    private val materialValues: MaterialLabels,
    private val sortingValuesProvider: ChoiceMarker,
    private val rentFromValuesProvider: SoldByTypeOptions,
    private val commercialTypeProvider: CommercialTypeProvider,
    private val houseTypeValueProvider: ChoiceSource,
    private val plotTypeProvider: PlotTypeProvider,
    private val demolitionHouseValuesProvider: DemolitionHouseProvider,
    private val publicationTimeValuesProvider: PublicationTimeOptions,
    private val searchItemsFilterConverter: SearchFilterMapper,
    private val suggestionsDataConverter: FilterQueryFactory
): ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when the requested class is FilterViewModel or one of its
        // supertypes, so a request for ViewModel itself also returns a FilterViewModel, while a
        // request for a subclass of FilterViewModel is refused.
        return if (modelClass.isAssignableFrom(FilterViewModel::class.java)) {
            // resourceProvider is cast to ScreenTexts here, so an injected ScreenTextProvider of
            // another type fails with ClassCastException at creation. The cast of the result to T
            // is unchecked and rests on the class check above.
            FilterViewModel(
                features = features,
                analytics = analytics,
                filtersStorage = filtersStorage,
                filter = searchItemsFilter,
                order = order,
                resourceProvider = resourceProvider as ScreenTexts,
                locationTextProvider = locationTextProvider,
                itemTypeProvider = itemTypeProvider,
                projectStageValuesProvider = projectStageValuesProvider,
                developmentPropertyTypeProvider = developmentPropertyTypeProvider,
                metroDistanceProvider = metroDistanceProvider,
                materialValuesProvider = materialValues,
                sortingValuesProvider = sortingValuesProvider,
                rentFromValuesProvider = rentFromValuesProvider,
                commercialTypeProvider = commercialTypeProvider,
                houseTypeValueProvider = houseTypeValueProvider,
                plotTypeProvider = plotTypeProvider,
                demolitionHouseValuesProvider = demolitionHouseValuesProvider,
                publicationTimeValuesProvider = publicationTimeValuesProvider,
                searchItemsFilterConverter = searchItemsFilterConverter,
                suggestionsDataConverter = suggestionsDataConverter
            ) as T
        } else {
            // Every class that fails the check ends here, so this factory only serves the filter
            // screen's view model.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

}
