/*
 * Builds a SearchViewModelFactory from eleven injected providers, one for each constructor
 * argument. Each get call reads every provider once, in a fixed order, and passes the results by
 * position. So every call yields a new factory object, while the providers decide whether the
 * dependencies themselves are shared. No null checks are made here: whatever the providers return
 * is passed through.
 */
package app.feature.filter.di;

import app.item.views.CommercialTypeProvider;
import app.item.views.HouseTypeProvider;
import app.item.views.LocationTextProvider;
import app.item.views.PlotTypeProvider;
import app.item.views.RentTypeProvider;
import app.item.views.ResourceProvider;
import app.filters.factory.FilterQueryFactory;
import app.filters.ui.SearchFilterMapper;
import app.preferences.AppPreferences;

import app.AppNavigator;
import com.platform.android.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Identify each field by its type parameter, not its name: fragmentProvider yields the
 * AppNavigator, mapperProvider the AppPreferences, coreProvider the AnalyticsTracker, viewProvider
 * the LocationTextProvider, and so on down to converterProvider, which yields the
 * FilterQueryFactory.
 */
public final class FilterPresenterFactory implements Factory {
    public final Provider<AppNavigator> fragmentProvider;
    public final Provider<AppPreferences> mapperProvider;
    public final Provider<AnalyticsTracker> coreProvider;
    public final Provider<LocationTextProvider> viewProvider;
    public final Provider<SearchFilterMapper> routerProvider;
    public final Provider<ResourceProvider> listProvider;
    public final Provider<RentTypeProvider> stateProvider;
    public final Provider<HouseTypeProvider> storeProvider;
    public final Provider<PlotTypeProvider> suggestionsProvider;
    public final Provider<CommercialTypeProvider> interactorProvider;
    public final Provider<FilterQueryFactory> converterProvider;

    /**
     * Arguments are stored in the same order in which they are later read and passed on. Adding a
     * dependency therefore means extending this signature, the fields, the reads in get and the
     * SearchViewModelFactory call together.
     */
    public FilterPresenterFactory(Provider<AppNavigator> fragmentProvider,
                                  Provider<AppPreferences> mapperProvider,
                                  Provider<AnalyticsTracker> coreProvider,
                                  Provider<LocationTextProvider> viewProvider,
                                  Provider<SearchFilterMapper> routerProvider,
                                  Provider<ResourceProvider> listProvider,
                                  Provider<RentTypeProvider> stateProvider,
                                  Provider<HouseTypeProvider> storeProvider,
                                  Provider<PlotTypeProvider> suggestionsProvider,
                                  Provider<CommercialTypeProvider> interactorProvider,
                                  Provider<FilterQueryFactory> converterProvider) {
        this.fragmentProvider = fragmentProvider;
        this.mapperProvider = mapperProvider;
        this.coreProvider = coreProvider;
        this.viewProvider = viewProvider;
        this.routerProvider = routerProvider;
        this.listProvider = listProvider;
        this.stateProvider = stateProvider;
        this.storeProvider = storeProvider;
        this.suggestionsProvider = suggestionsProvider;
        this.interactorProvider = interactorProvider;
        this.converterProvider = converterProvider;
    }

    @Override
    public Object get() {
        // The reads run in constructor-argument order; each call to get fetches all eleven values
        // again instead of reusing earlier ones.
        AppNavigator appNavigator = fragmentProvider.get();
        AppPreferences appPreferences = mapperProvider.get();
        AnalyticsTracker eventSender = coreProvider.get();
        LocationTextProvider locationTextProvider = viewProvider.get();
        SearchFilterMapper mapper = routerProvider.get();
        ResourceProvider resourceProvider = listProvider.get();
        RentTypeProvider rentTypeProvider = stateProvider.get();
        HouseTypeProvider houseTypeProvider = storeProvider.get();
        PlotTypeProvider plotTypeProvider = suggestionsProvider.get();
        CommercialTypeProvider commercialTypeProvider = interactorProvider.get();
        FilterQueryFactory filterQueryFactory = converterProvider.get();
        // Arguments go in the order they were read, which matches the order of the providers in
        // this class's constructor.
        return new SearchViewModelFactory(appNavigator, appPreferences, eventSender, locationTextProvider, mapper, resourceProvider, rentTypeProvider, houseTypeProvider, plotTypeProvider, commercialTypeProvider, filterQueryFactory);
    }
}
