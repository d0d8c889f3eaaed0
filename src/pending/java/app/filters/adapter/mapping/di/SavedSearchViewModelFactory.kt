/*
 * Builds the mapping package's SearchFilterViewModel for Android's ViewModelProvider from
 * dependencies injected into this factory. Injection fills the constructor once. Each create call
 * then passes those same held objects, in a fixed positional order, into a new view model. Any
 * class the check does not accept is rejected with an exception.
 */
package app.filters.adapter.mapping.di

import app.alerts.di.SavedSearchSaveContract
import app.factories.ChoiceHolder
import app.factories.ChoiceMarker
import app.factories.ChoiceProvider
import app.factories.CategoryOptions
import app.factories.ConstructionStageProvider
import app.factories.DemolitionHouseProvider
import app.factories.DevelopmentPropertyProvider
import app.factories.MaterialLabels
import app.factories.MetroDistanceProvider
import app.factories.PublicationTimeOptions
import app.factories.ScreenTextProvider
import app.factories.SoldByTypeOptions
import app.core.savedsearch.filter.mapping.SearchFilterViewModel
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
 * Each constructor parameter is stored only to be passed on. savedSearch is nullable, so a view
 * model can be built without one.
 */
class SavedSearchViewModelFactory @Inject constructor(
    private val features: AppNavigator,
    private val savedSearch: SavedSearch?,
    private val savedSearchInteractor: SavedSearchSaveContract,
    private val resourceProvider: ScreenTextProvider,
    private val locationTextProvider : LocationTextProvider,
    private val projectStageValuesProvider: ConstructionStageProvider,
    private val developmentPropertyTypeProvider: DevelopmentPropertyProvider,
    private val metroDistanceProvider: MetroDistanceProvider,
    private val itemTypeProvider: CategoryOptions,
    private val propertyTypeValuesProvider: ChoiceHolder,
    private val materialValues: MaterialLabels,
    private val sortingValuesProvider: ChoiceMarker,
    private val rentFromValuesProvider: SoldByTypeOptions,
    private val objectTypeValuesProvider: ChoiceProvider,
    private val demolitionHouseValuesProvider: DemolitionHouseProvider,
    private val publicationTimeValuesProvider: PublicationTimeOptions,
    private val searchItemsFilterConverter: SearchFilterMapper,
    private val suggestionsDataConverter: FilterQueryFactory,
    private val schedulers: Schedulers,
    private val typedErrorThrowableConverter: TypedErrorThrowableConverter

): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when the requested class is SearchFilterViewModel itself or one
        // of its supertypes, such as ViewModel. The new instance satisfies either.
        if (modelClass.isAssignableFrom(SearchFilterViewModel::class.java)) {
            // The argument order differs from the field order: schedulers comes third,
            // objectTypeValuesProvider comes before propertyTypeValuesProvider, and
            // suggestionsDataConverter comes last. The order must match the view model's
            // constructor. The unchecked cast to T holds because of the check above.
            return SearchFilterViewModel(
                features, savedSearch, schedulers, savedSearchInteractor, resourceProvider, locationTextProvider,
                projectStageValuesProvider, developmentPropertyTypeProvider, metroDistanceProvider, itemTypeProvider,
                materialValues, sortingValuesProvider, rentFromValuesProvider, objectTypeValuesProvider, propertyTypeValuesProvider,
                demolitionHouseValuesProvider, publicationTimeValuesProvider, searchItemsFilterConverter,
                typedErrorThrowableConverter,
                suggestionsDataConverter
            ) as T
        }
        // Reached for any class the check rejects, for example another view model or a subclass of
        // SearchFilterViewModel.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
