/*
 * Builds SearchFilterViewModel instances for Android's ViewModelProvider from dependencies
 * injected into this factory. Injection fills the constructor once. Each create call then passes
 * those same held objects, in a fixed positional order, into a new view model. Any class the check
 * does not accept is rejected with an exception instead of being built.
 */
package app.di.provider2

import app.alerts.di.SavedSearchSaveContract
import app.factories.CategoryProvider
import app.factories.ChoiceMarker
import app.factories.ChoiceSource
import app.factories.CommercialTypeProvider
import app.factories.ConstructionStageProvider
import app.factories.DemolitionHouseProvider
import app.factories.DevelopmentPropertyProvider
import app.factories.MaterialLabels
import app.factories.MetroDistanceProvider
import app.factories.PlotTypeProvider
import app.factories.PublicationTimeOptions
import app.factories.ScreenTextProvider
import app.factories.SoldByTypeOptions
import app.core.savedsearch.filter.SearchFilterViewModel
import app.filters.factory.FilterQueryFactory
import app.filters.ui.SearchFilterMapper
import app.item.views.LocationTextProvider
import app.ui.res.Schedulers
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.AppNavigator
import ru.talvotro.api.entity.userItem.SavedSearch
import ru.talvotro.api.error.TypedErrorThrowableConverter

/**
 * Each constructor parameter is stored only to be passed on to the view model. savedSearch is
 * nullable, so a view model can be built without one.
 */
class SearchFilterViewModelFactory @Inject constructor(
    private val features: AppNavigator,
    private val savedSearch: SavedSearch?,
    private val savedSearchInteractor: SavedSearchSaveContract,
    private val resourceProvider: ScreenTextProvider,
    private val locationTextProvider : LocationTextProvider,
    private val itemTypeProvider: CategoryProvider,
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
    private val schedulers: Schedulers,
    private val typedErrorThrowableConverter: TypedErrorThrowableConverter,
    private val suggestionsDataConverter: FilterQueryFactory

): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when the requested class is SearchFilterViewModel itself or one
        // of its supertypes, such as ViewModel. The new instance satisfies either.
        if (modelClass.isAssignableFrom(SearchFilterViewModel::class.java)) {
            // Arguments are positional, so their order must match the view model's constructor.
            // The unchecked cast to T holds because the check above guarantees the instance is a
            // T.
            return SearchFilterViewModel(
                features, savedSearch,savedSearchInteractor, resourceProvider,
                locationTextProvider, itemTypeProvider, projectStageValuesProvider, developmentPropertyTypeProvider, metroDistanceProvider,
                materialValues, sortingValuesProvider, rentFromValuesProvider, commercialTypeProvider, houseTypeValueProvider,
                plotTypeProvider, demolitionHouseValuesProvider, publicationTimeValuesProvider, searchItemsFilterConverter,
                schedulers, typedErrorThrowableConverter,
                suggestionsDataConverter
            ) as T
        }
        // Reached for any class the check rejects, for example another view model or a subclass of
        // SearchFilterViewModel.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
