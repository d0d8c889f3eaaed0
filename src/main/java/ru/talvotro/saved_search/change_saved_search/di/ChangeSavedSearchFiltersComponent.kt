/*
 * Builds, once for each activity instance, what the filter editor takes from its component-map
 * dependencies. That means providers for resources and schedulers, the all-filters rows component,
 * one SelectionModule whose streams connect the dialogs with the activity, and a ViewModelProvider
 * factory. inject then fills the activity's fields. The view model it obtains is made by the
 * factory from the saved search, a save contract over TalvotroApi, resource-based option providers
 * and the mapper from converter. saveContract and converter build new objects on each call; only
 * the fields are created once with the component.
 */
package ru.talvotro.saved_search.change_saved_search.di

import android.content.res.Resources
import app.AppNavigator
import app.account.AccountInteractor
import app.account.AuthRetrier
import app.alerts.di.AlertsServiceFactory
import app.alerts.di.SavedSearchRepositoryImpl
import app.alerts.di.SavedSearchSaveContract
import app.data.module.SelectionModule
import app.di2.AppComponent2
import app.factories.ResourceDescriptorFactory
import app.factories.ResourceIndexFactory
import app.factories.ResourceListFactory
import app.factories.ResourceNodeHelperFactory
import app.factories.ResourcePlotFactory
import app.factories.ResourceQueueFactory
import app.factories.ResourceSettingsFactory
import app.factories.ResourceUnitFactory
import app.factories.ResourceUnitHelperFactory
import app.factories.ResourceView1Factory
import app.factories.ResourceYieldFactory
import app.factories.ResourceYieldHelperFactory
import app.factories.ScreenTexts
import app.filters.adapter.SearchFilterViewModel
import app.filters.adapter.mapping.di.AnalyticsComponentProvider
import app.filters.adapter.mapping.di.DismissDialogProvider
import app.filters.adapter.mapping.di.ErrorConverterProvider
import app.filters.adapter.mapping.di.MetricsProvider
import app.filters.adapter.mapping.di.ProfileFactoryProvider
import app.filters.adapter.mapping.di.ResourcesProvider
import app.filters.adapter.mapping.di.SchedulersProvider
import app.filters.adapter.mapping.di.SessionProvider
import app.filters.adapter.mapping.di.TalvotroApiProvider
import app.filters.factory.DemolitionHouseMapperFactory
import app.filters.factory.FilterQueryFactoryImplFactory
import app.filters.factory.ItemTypeMapperFactory
import app.filters.factory.PropertyTypeMapperFactory
import app.filters.factory.ResourcesAndAppFactory
import app.filters.factory.RoomsMapperFactory
import app.filters.factory.SaleTypeMapperImpl
import app.filters.factory.SessionFactory
import app.filters.ui.ScreenModelFactory
import app.item.views.LocationTextProviderImpl
import app.ui.res.Schedulers
import javax.inject.Provider
import ru.talvotro.api.TalvotroApi
import ru.talvotro.api.entity.userItem.SavedSearch
import ru.talvotro.api.error.TypedErrorThrowableConverter
import ru.talvotro.filters.all_filters.di.FiltersComponent
import ru.talvotro.filters.all_filters.di.FiltersDependencies
import ru.talvotro.saved_search.change_saved_search.ChangeSavedSearchFiltersActivity
import ru.talvotro.saved_search.change_saved_search.redesign.di.ChangeSavedSearchFiltersDependencies
import androidx.lifecycle.ViewModelProviders

/**
 * The saved-search filter editor's graph, written by hand in the way the generated factories join:
 * the filter rows and their streams as the all-filters screen builds them, the choice dialogs, and
 * the view model over the saved search, which saves through the saved-search contract.
 */
class ChangeSavedSearchFiltersComponent(
    private val dependencies: ChangeSavedSearchFiltersDependencies,
    activity: ChangeSavedSearchFiltersActivity,
    private val savedSearch: SavedSearch?
) {
    /**
     * Each get builds a new ResourcesProvider over the dependencies. Some factories receive the
     * provider itself, while others call get at once.
     */
    private val resources = Provider { ResourcesProvider(dependencies).get() as Resources }
    /**
     * get is called separately for the repository and for the view model, so each receives what
     * SchedulersProvider returns at that moment.
     */
    private val schedulers = Provider { SchedulersProvider(dependencies).get() as Schedulers }

    /** The rows and the streams they report on. */
    val rows = FiltersComponent(dependencies as FiltersDependencies, activity, null, null)

    /**
     * A single module instance ties the pieces together. selectionChanges feeds both
     * selectionPresenter and the radio-button presenter, and the three consumers below are shared
     * between the dialog presenters built in inject and the activity's observers.
     */
    private val selectionModule = SelectionModule()
    private val selectionChanges = selectionModule.provideSelectionChanges()
    private val selectionPresenter = selectionModule.provideSelectionPresenter(selectionChanges)
    val dialogDismisses = selectionModule.provideDismissConsumer()
    val singleSelections = selectionModule.provideSelectionConsumer()
    val multiSelections = selectionModule.provideSelectionResultConsumer()

    /**
     * Builds a new save contract: a SavedSearchRepositoryImpl over TalvotroApi, with the account
     * interactor and the auth retrier passed as providers. It is only called from the factory's
     * create, so a contract exists only once a view model is made.
     */
    private fun saveContract() = AlertsServiceFactory(
        schedulers,
        { AnalyticsComponentProvider(dependencies).get() as AccountInteractor },
        { SessionProvider(dependencies).get() as AuthRetrier },
        { SavedSearchRepositoryImpl(TalvotroApiProvider(dependencies).get() as TalvotroApi, schedulers.get()) }
    ).get() as SavedSearchSaveContract

    /**
     * Assembles the filter mapper from seven mapper providers. appPreferences and resources feed
     * the suggested-area helper, and the navigator from ProfileFactoryProvider feeds the rental
     * rate mapper.
     */
    private fun converter(): app.filters.ui.SearchFilterMapper {
        val appPreferences = Provider { MetricsProvider(dependencies).get() as app.preferences.AppPreferences }
        return ScreenModelFactory(
            { PropertyTypeMapperFactory().get() as app.filters.factory.PropertyTypeMapper },
            { RoomsMapperFactory().get() as app.filters.factory.RoomsMapper },
            { ResourcesAndAppFactory(appPreferences, resources).get() as app.filters.factory.SuggestedAreaHelper },
            { ItemTypeMapperFactory().get() as app.filters.factory.ItemTypeMapper },
            { SaleTypeMapperImpl() },
            { DemolitionHouseMapperFactory().get() as app.filters.factory.DemolitionHouseMapper },
            { SessionFactory { ProfileFactoryProvider(dependencies).get() as AppNavigator }.get() as app.filters.factory.RentalRateMapper }
        ).get() as app.filters.ui.SearchFilterMapper
    }

    /**
     * ViewModelProviders calls create only when the activity has no retained
     * SearchFilterViewModel. After a configuration change the earlier view model, with its saved
     * search and contract, is reused; none of these factories run, and the new component's
     * savedSearch goes unused.
     */
    private fun viewModelFactory() = object : androidx.lifecycle.ViewModelProvider.Factory {
        // create returns a SearchFilterViewModel whatever class is asked for, so the cast to T
        // holds only for the SearchFilterViewModel request that inject makes.
        @Suppress("UNCHECKED_CAST")
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = SearchFilterViewModel(
            ProfileFactoryProvider(dependencies).get() as AppNavigator,
            savedSearch,
            saveContract(),
            ScreenTexts(resources.get()),
            LocationTextProviderImpl(resources.get()),
            ResourceUnitFactory().get() as app.factories.CategoryOptions,
            ResourceNodeHelperFactory(resources).get() as app.factories.ConstructionStageProvider,
            ResourcePlotFactory(resources).get() as app.factories.DevelopmentPropertyProvider,
            ResourceDescriptorFactory(resources).get() as app.factories.MetroDistanceProvider,
            ResourceYieldFactory(resources).get() as app.factories.MaterialLabels,
            ResourceView1Factory(resources).get() as app.factories.ChoiceMarker,
            ResourceYieldHelperFactory(resources).get() as app.factories.SoldByTypeOptions,
            ResourceSettingsFactory(resources).get() as app.item.views.CommercialTypeProvider,
            ResourceQueueFactory(resources).get() as app.factories.ChoiceSource,
            ResourceIndexFactory(resources).get() as app.item.views.PlotTypeProvider,
            ResourceListFactory(resources).get() as app.factories.DemolitionHouseProvider,
            ResourceUnitHelperFactory(resources).get() as app.factories.PublicationTimeOptions,
            converter(),
            schedulers.get(),
            ErrorConverterProvider(dependencies).get() as TypedErrorThrowableConverter,
            FilterQueryFactoryImplFactory().get() as app.filters.factory.FilterQueryFactory
        ) as T
    }

    /**
     * Fills seven of the activity's lateinit fields; the activity calls this before it reads any
     * of them.
     */
    fun inject(activity: ChangeSavedSearchFiltersActivity) {
        // The same binder object is passed twice to the adapter presenter, and the activity builds
        // its adapter from both.
        val itemBinder = p1.c.c.a(rows.blueprints(), p1.c.c.e.b.a(), null)
        activity.itemBinder = itemBinder
        activity.adapterPresenter = p1.c.c.b.d(itemBinder, itemBinder)
        activity.viewModel = ViewModelProviders.of(activity, viewModelFactory()).get(SearchFilterViewModel::class.java)
        activity.activityIntentFactory = (dependencies as AppComponent2).activityIntentFactory()
        // Single choices report on singleSelections and multiple choices on multiSelections. The
        // activity observes those with DictionaryObserver and PairObserver.
        activity.singleSelectDialogFactory = selectionModule.provideRadioButtonPresenter(
            selectionModule.provideRadioButtonBlueprint(selectionPresenter), singleSelections, dialogDismisses, selectionChanges
        )
        activity.multiSelectDialogFactory = selectionModule.provideCheckBoxPresenter(
            selectionModule.provideCheckBoxBlueprint(selectionPresenter), multiSelections, dialogDismisses
        )
        // The lambdas give DismissDialogProvider the activity and the shared dismiss stream.
        // Dialogs it makes therefore report dismissal on the same stream as the choice dialogs.
        activity.dialogFactory = DismissDialogProvider({ activity }, { dialogDismisses }).get() as app.ui.DialogFactory
    }
}
