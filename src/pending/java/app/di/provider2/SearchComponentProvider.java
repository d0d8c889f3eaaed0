/*
 * Gathers twenty-one injected providers, one for each dependency of SearchFilterViewModelFactory.
 * On each request it draws one value from every provider in declared order and passes them by
 * position to that factory's constructor. The constructor sets the providers once in final fields
 * and nothing replaces them, so the providers are the only state shared between calls. Whether
 * each resolved value is fresh or reused depends on how that provider was bound.
 */
package app.di.provider2;

import app.filters.factory.FilterQueryFactory;
import app.item.views.LocationTextProvider;
import app.filters.ui.SearchFilterMapper;
import app.factories.CategoryProvider;
import app.factories.ChoiceMarker;
import app.factories.ChoiceSource;
import app.factories.CommercialTypeProvider;
import app.factories.ConstructionStageProvider;
import app.factories.DemolitionHouseProvider;
import app.factories.DevelopmentPropertyProvider;
import app.factories.MaterialLabels;
import app.factories.MetroDistanceProvider;
import app.factories.PlotTypeProvider;
import app.factories.PublicationTimeOptions;
import app.factories.ScreenTextProvider;
import app.factories.SoldByTypeOptions;
import app.alerts.di.SavedSearchSaveContract;

import javax.inject.Provider;

import app.ui.res.b0;

import ru.talvotro.api.entity.userItem.SavedSearch;
import ru.talvotro.api.error.TypedErrorThrowableConverter;

import dagger.internal.Factory;

/**
 * Builds a new SearchFilterViewModelFactory on every get(). The field names do not describe what
 * they hold. For example, filterProvider supplies the SavedSearchSaveContract, mapperProvider the
 * ScreenTextProvider and analyticsProvider the CommercialTypeProvider. Go by each field's type
 * when wiring or reading it.
 */
public final class SearchComponentProvider implements Factory {
    /**
     * Its value becomes the first argument of the factory constructor; the type p1.c.a.f is used
     * as it stands.
     */
    public final Provider<p1.c.a.f> routerProvider;
    public final Provider<SavedSearch> savedSearchProvider;
    public final Provider<SavedSearchSaveContract> filterProvider;
    public final Provider<ScreenTextProvider> mapperProvider;
    /**
     * Despite its name, this yields the LocationTextProvider, which becomes the fifth constructor
     * argument.
     */
    public final Provider<LocationTextProvider> itemsRepositoryProvider;
    /**
     * Yields the CategoryProvider, passed sixth.
     */
    public final Provider<CategoryProvider> itemsFactoryProvider;
    /**
     * Yields the ConstructionStageProvider, passed seventh.
     */
    public final Provider<ConstructionStageProvider> cacheProvider;
    public final Provider<DevelopmentPropertyProvider> storageProvider;
    public final Provider<MetroDistanceProvider> settingsProvider;
    public final Provider<MaterialLabels> userProvider;
    public final Provider<ChoiceMarker> resultsProvider;
    public final Provider<SoldByTypeOptions> sorterProvider;
    public final Provider<CommercialTypeProvider> analyticsProvider;
    /**
     * Yields the ChoiceSource, passed fourteenth.
     */
    public final Provider<ChoiceSource> paramsProvider;
    public final Provider<PlotTypeProvider> filterStateProvider;
    public final Provider<DemolitionHouseProvider> converterProvider;
    public final Provider<PublicationTimeOptions> clockProvider;
    /**
     * Yields the SearchFilterMapper, passed eighteenth, right before the b0 value.
     */
    public final Provider<SearchFilterMapper> accountProvider;
    /**
     * Supplies the b0 value, passed nineteenth.
     */
    public final Provider<b0> schedulersProvider;
    public final Provider<TypedErrorThrowableConverter> errorConverterProvider;
    /**
     * Yields the FilterQueryFactory, which becomes the last of the twenty-one constructor
     * arguments.
     */
    public final Provider<FilterQueryFactory> formatterProvider;

    /**
     * Parameters are assigned by position, so callers must pass the providers in exactly this
     * order. Every provider type here is distinct, so a swap is caught by the compiler only while
     * that stays true.
     */
    public SearchComponentProvider(Provider<p1.c.a.f> routerProvider, Provider<SavedSearch> savedSearchProvider, Provider<SavedSearchSaveContract> filterProvider, Provider<ScreenTextProvider> mapperProvider, Provider<LocationTextProvider> itemsRepositoryProvider, Provider<CategoryProvider> itemsFactoryProvider, Provider<ConstructionStageProvider> cacheProvider, Provider<DevelopmentPropertyProvider> storageProvider, Provider<MetroDistanceProvider> settingsProvider, Provider<MaterialLabels> userProvider, Provider<ChoiceMarker> resultsProvider, Provider<SoldByTypeOptions> sorterProvider, Provider<CommercialTypeProvider> analyticsProvider, Provider<ChoiceSource> paramsProvider, Provider<PlotTypeProvider> filterStateProvider, Provider<DemolitionHouseProvider> converterProvider, Provider<PublicationTimeOptions> clockProvider, Provider<SearchFilterMapper> accountProvider, Provider<b0> schedulersProvider, Provider<TypedErrorThrowableConverter> errorConverterProvider, Provider<FilterQueryFactory> formatterProvider) {
        // Each parameter is copied into the field of the same name without a null check. A null
        // provider therefore shows up only when get() calls it, not at construction.
        this.routerProvider = routerProvider;
        this.savedSearchProvider = savedSearchProvider;
        this.filterProvider = filterProvider;
        this.mapperProvider = mapperProvider;
        this.itemsRepositoryProvider = itemsRepositoryProvider;
        this.itemsFactoryProvider = itemsFactoryProvider;
        this.cacheProvider = cacheProvider;
        this.storageProvider = storageProvider;
        this.settingsProvider = settingsProvider;
        this.userProvider = userProvider;
        this.resultsProvider = resultsProvider;
        this.sorterProvider = sorterProvider;
        this.analyticsProvider = analyticsProvider;
        this.paramsProvider = paramsProvider;
        this.filterStateProvider = filterStateProvider;
        this.converterProvider = converterProvider;
        this.clockProvider = clockProvider;
        this.accountProvider = accountProvider;
        this.schedulersProvider = schedulersProvider;
        this.errorConverterProvider = errorConverterProvider;
        this.formatterProvider = formatterProvider;
    }

    /**
     * Resolution follows the field order, router first and FilterQueryFactory last. If two
     * providers would both throw, the exception callers see comes from the one earlier in this
     * list.
     */
    @Override
    public Object get() {
        // All 21 providers are resolved on every call, before the factory exists. A provider that
        // throws or does costly work does so even if the factory never uses that dependency.
        p1.c.a.f router = this.routerProvider.get();
        // The SavedSearch is resolved second, before any of the label and option providers.
        SavedSearch savedSearch = this.savedSearchProvider.get();
        SavedSearchSaveContract savedSearchSaveContract = this.filterProvider.get();
        ScreenTextProvider screenTextProvider = this.mapperProvider.get();
        LocationTextProvider locationTextProvider = this.itemsRepositoryProvider.get();
        CategoryProvider categoryProvider = this.itemsFactoryProvider.get();
        ConstructionStageProvider constructionStageProvider = this.cacheProvider.get();
        DevelopmentPropertyProvider developmentPropertyProvider = this.storageProvider.get();
        // MetroDistanceProvider comes from settingsProvider and becomes the ninth argument.
        MetroDistanceProvider metroDistanceProvider = this.settingsProvider.get();
        MaterialLabels materialLabels = this.userProvider.get();
        ChoiceMarker choiceMarker = this.resultsProvider.get();
        SoldByTypeOptions soldByTypeOptions = this.sorterProvider.get();
        CommercialTypeProvider commercialTypeProvider = this.analyticsProvider.get();
        ChoiceSource choiceSource = this.paramsProvider.get();
        PlotTypeProvider plotTypeProvider = this.filterStateProvider.get();
        // DemolitionHouseProvider comes from converterProvider and becomes the sixteenth argument.
        DemolitionHouseProvider demolitionHouseProvider = this.converterProvider.get();
        // PublicationTimeOptions comes from clockProvider and becomes the seventeenth argument.
        PublicationTimeOptions publicationTimeOptions = this.clockProvider.get();
        SearchFilterMapper searchFilterMapper = this.accountProvider.get();
        b0 schedulers = this.schedulersProvider.get();
        // The converter is resolved twentieth, so any failure in an earlier provider stops get()
        // before this provider is asked.
        TypedErrorThrowableConverter typedErrorThrowableConverter = this.errorConverterProvider.get();
        // This is the final resolution. The factory constructor runs only after all twenty-one
        // values have been obtained.
        FilterQueryFactory filterQueryFactory = this.formatterProvider.get();
        // The argument order must match the SearchFilterViewModelFactory constructor. The locals
        // are named after their types so this list can be checked against it.
        return new SearchFilterViewModelFactory(router, savedSearch, savedSearchSaveContract, screenTextProvider, locationTextProvider, categoryProvider, constructionStageProvider, developmentPropertyProvider, metroDistanceProvider, materialLabels, choiceMarker, soldByTypeOptions, commercialTypeProvider, choiceSource, plotTypeProvider, demolitionHouseProvider, publicationTimeOptions, searchFilterMapper, schedulers, typedErrorThrowableConverter, filterQueryFactory);
    }
}
