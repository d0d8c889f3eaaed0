/*
 * Turns twenty separately injected dependency providers into a single provider of
 * SavedSearchViewModelFactory. The constructor only records the providers. get() resolves every
 * one of them and passes the results straight into the factory constructor in the same order. The
 * stored providers are the only state kept between calls, so each get() yields an independent
 * factory whose dependencies are as fresh or as shared as the underlying providers make them. The
 * type it produces is the one SavedSearchViewModelProvider in this package takes from its
 * factoryProvider.
 */
package app.filters.adapter.mapping.di;

import app.alerts.di.SavedSearchSaveContract;
import app.filters.factory.FilterQueryFactory;
import app.filters.ui.SearchFilterMapper;
import app.factories.CategoryOptions;
import app.factories.ChoiceHolder;
import app.factories.ChoiceMarker;
import app.factories.ChoiceProvider;
import app.factories.ConstructionStageProvider;
import app.factories.DemolitionHouseProvider;
import app.factories.DevelopmentPropertyProvider;
import app.factories.MaterialLabels;
import app.factories.MetroDistanceProvider;
import app.factories.PublicationTimeOptions;
import app.factories.ScreenTextProvider;
import app.factories.SoldByTypeOptions;
import app.item.views.LocationTextProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.talvotro.api.entity.userItem.SavedSearch;
import ru.talvotro.api.error.TypedErrorThrowableConverter;

import app.AppNavigator;
import app.ui.res.Schedulers;

/**
 * The field names do not describe their types; for example, filtersProvider holds a
 * ScreenTextProvider and buildInfoProvider holds Schedulers. Only position links them: the Nth
 * constructor argument goes to the Nth field and is passed as the Nth argument of
 * SavedSearchViewModelFactory.
 */
public final class SavedSearchInteractorProvider implements Factory {
    /**
     * First factory argument; it holds the navigator type under a router name.
     */
    public final Provider<AppNavigator> routerProvider;
    /**
     * Supplies the SavedSearch entity passed as the second factory argument.
     */
    public final Provider<SavedSearch> savedSearchProvider;
    /**
     * Holds SavedSearchSaveContract, not search parameters as the name suggests.
     */
    public final Provider<SavedSearchSaveContract> searchParamsProvider;
    public final Provider<ScreenTextProvider> filtersProvider;
    public final Provider<LocationTextProvider> filterSetProvider;
    public final Provider<ConstructionStageProvider> settingsProvider;
    public final Provider<DevelopmentPropertyProvider> resultsProvider;
    /**
     * Holds MetroDistanceProvider and is passed eighth; no analytics type is involved.
     */
    public final Provider<MetroDistanceProvider> analyticsProvider;
    /**
     * Holds CategoryOptions despite the session name.
     */
    public final Provider<CategoryOptions> sessionProvider;
    public final Provider<ChoiceHolder> paginationProvider;
    public final Provider<MaterialLabels> requestProvider;
    public final Provider<ChoiceMarker> sortProvider;
    public final Provider<SoldByTypeOptions> stateProvider;
    public final Provider<ChoiceProvider> usageProvider;
    public final Provider<DemolitionHouseProvider> cacheProvider;
    public final Provider<PublicationTimeOptions> resourcesProvider;
    public final Provider<SearchFilterMapper> eventsProvider;
    /**
     * Holds FilterQueryFactory, passed eighteenth.
     */
    public final Provider<FilterQueryFactory> statsProvider;
    public final Provider<Schedulers> buildInfoProvider;
    /**
     * Its name matches its type, and it is passed last.
     */
    public final Provider<TypedErrorThrowableConverter> errorConverterProvider;

    /**
     * Several parameters could be reordered without a compile error only if two types matched.
     * Here all twenty types differ, so the compiler catches a misplaced argument.
     */
    public SavedSearchInteractorProvider(Provider<AppNavigator> provider, Provider<SavedSearch> provider2, Provider<SavedSearchSaveContract> provider3, Provider<ScreenTextProvider> provider4, Provider<LocationTextProvider> provider5, Provider<ConstructionStageProvider> provider6, Provider<DevelopmentPropertyProvider> provider7, Provider<MetroDistanceProvider> provider8, Provider<CategoryOptions> provider9, Provider<ChoiceHolder> provider10, Provider<MaterialLabels> provider11, Provider<ChoiceMarker> provider12, Provider<SoldByTypeOptions> provider13, Provider<ChoiceProvider> provider14, Provider<DemolitionHouseProvider> provider15, Provider<PublicationTimeOptions> provider16, Provider<SearchFilterMapper> provider17, Provider<FilterQueryFactory> provider18, Provider<Schedulers> provider19, Provider<TypedErrorThrowableConverter> provider20) {
        // The constructor only stores providers; calling get() on any of them here would resolve
        // dependencies once at construction instead of on each call to this factory's get().
        this.routerProvider = provider;
        this.savedSearchProvider = provider2;
        this.searchParamsProvider = provider3;
        this.filtersProvider = provider4;
        this.filterSetProvider = provider5;
        this.settingsProvider = provider6;
        this.resultsProvider = provider7;
        this.analyticsProvider = provider8;
        this.sessionProvider = provider9;
        this.paginationProvider = provider10;
        this.requestProvider = provider11;
        this.sortProvider = provider12;
        this.stateProvider = provider13;
        this.usageProvider = provider14;
        this.cacheProvider = provider15;
        this.resourcesProvider = provider16;
        this.eventsProvider = provider17;
        this.statsProvider = provider18;
        this.buildInfoProvider = provider19;
        // No provider is null-checked here, so a null provider only fails, with
        // NullPointerException, at the first get().
        this.errorConverterProvider = provider20;
    }

    /**
     * Each call resolves all twenty providers in declaration order and returns a new factory.
     * Nothing is cached, so every get() asks every provider again.
     */
    public Object get() {
        // Java evaluates arguments left to right, so if the seventh provider throws, providers
        // eight to twenty are never called and no factory is built. Resolved values are passed on
        // as returned, since none is checked for null here. The result needs no null check,
        // because a constructor call cannot yield null.
        return new SavedSearchViewModelFactory(this.routerProvider.get(), this.savedSearchProvider.get(), this.searchParamsProvider.get(), this.filtersProvider.get(), this.filterSetProvider.get(), this.settingsProvider.get(), this.resultsProvider.get(), this.analyticsProvider.get(), this.sessionProvider.get(), this.paginationProvider.get(), this.requestProvider.get(), this.sortProvider.get(), this.stateProvider.get(), this.usageProvider.get(), this.cacheProvider.get(), this.resourcesProvider.get(), this.eventsProvider.get(), this.statsProvider.get(), this.buildInfoProvider.get(), this.errorConverterProvider.get());
    }
}
