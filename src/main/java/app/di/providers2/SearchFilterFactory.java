/*
 * Assembles a SearchViewModelFactory from twenty-one injected dependencies, the same type that
 * FilterViewModelProvider receives through its Provider<SearchViewModelFactory>. The constructor
 * only stores the providers. All the work happens in get(), which pulls one value from each
 * provider and passes them straight into a new SearchViewModelFactory. Nothing is cached, so each
 * get() creates a fresh factory. Whether its dependencies are fresh or shared depends on how each
 * provider is bound.
 */
package app.di.providers2;

import app.factories.CategoryOptions;
import app.factories.ChoiceMarker;
import app.factories.ChoiceSource;
import app.item.views.CommercialTypeProvider;
import app.factories.ConstructionStageProvider;
import app.factories.DemolitionHouseProvider;
import app.factories.DevelopmentPropertyProvider;
import app.factories.MaterialLabels;
import app.factories.MetroDistanceProvider;
import app.item.views.PlotTypeProvider;
import app.factories.PublicationTimeOptions;
import app.factories.ScreenTextProvider;
import app.factories.SoldByTypeOptions;
import app.filter.storage.SearchFilterStorage;
import app.filters.factory.FilterQueryFactory;
import app.filters.ui.SearchFilterMapper;
import app.item.views.LocationTextProvider;
import app.AppNavigator;
import com.platform.android.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.talvotro.api.entity.item.Order;
import ru.talvotro.api.entity.item.SearchItemsFilter;

public final class SearchFilterFactory implements Factory {
    /**
     * What each provider supplies is fixed by its type argument, not by its field name. For
     * example, analyticsProvider yields a SearchFilterStorage and clockProvider a
     * PublicationTimeOptions, so match fields by type when rewiring.
     */
    public final Provider<AppNavigator> sessionProvider;
    public final Provider<AnalyticsTracker> profileProvider;
    public final Provider<SearchFilterStorage> analyticsProvider;
    public final Provider<SearchItemsFilter> filterProvider;
    public final Provider<Order> orderProvider;
    public final Provider<ScreenTextProvider> pageProvider;
    public final Provider<LocationTextProvider> itemsViewProvider;
    public final Provider<CategoryOptions> stateProvider;
    public final Provider<ConstructionStageProvider> storageProvider;
    public final Provider<DevelopmentPropertyProvider> repositoryProvider;
    public final Provider<MetroDistanceProvider> settingsProvider;
    public final Provider<MaterialLabels> cacheProvider;
    public final Provider<ChoiceMarker> mapperProvider;
    public final Provider<SoldByTypeOptions> handlerProvider;
    public final Provider<CommercialTypeProvider> trackerProvider;
    public final Provider<ChoiceSource> resultProvider;
    public final Provider<PlotTypeProvider> routerProvider;
    public final Provider<DemolitionHouseProvider> loaderProvider;
    public final Provider<PublicationTimeOptions> clockProvider;
    public final Provider<SearchFilterMapper> requestProvider;
    public final Provider<FilterQueryFactory> clientProvider;

    /**
     * Parameters are assigned to the fields one to one, in the same order. No provider is called
     * here, so building this factory never triggers creation of its dependencies.
     */
    public SearchFilterFactory(Provider<AppNavigator> sessionProvider,
            Provider<AnalyticsTracker> profileProvider,
            Provider<SearchFilterStorage> analyticsProvider,
            Provider<SearchItemsFilter> filterProvider,
            Provider<Order> orderProvider,
            Provider<ScreenTextProvider> pageProvider,
            Provider<LocationTextProvider> itemsViewProvider,
            Provider<CategoryOptions> stateProvider,
            Provider<ConstructionStageProvider> storageProvider,
            Provider<DevelopmentPropertyProvider> repositoryProvider,
            Provider<MetroDistanceProvider> settingsProvider,
            Provider<MaterialLabels> cacheProvider,
            Provider<ChoiceMarker> mapperProvider,
            Provider<SoldByTypeOptions> handlerProvider,
            Provider<CommercialTypeProvider> trackerProvider,
            Provider<ChoiceSource> resultProvider,
            Provider<PlotTypeProvider> routerProvider,
            Provider<DemolitionHouseProvider> loaderProvider,
            Provider<PublicationTimeOptions> clockProvider,
            Provider<SearchFilterMapper> requestProvider,
            Provider<FilterQueryFactory> clientProvider) {
        this.sessionProvider = sessionProvider;
        this.profileProvider = profileProvider;
        this.analyticsProvider = analyticsProvider;
        this.filterProvider = filterProvider;
        this.orderProvider = orderProvider;
        this.pageProvider = pageProvider;
        this.itemsViewProvider = itemsViewProvider;
        this.stateProvider = stateProvider;
        this.storageProvider = storageProvider;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.cacheProvider = cacheProvider;
        this.mapperProvider = mapperProvider;
        this.handlerProvider = handlerProvider;
        this.trackerProvider = trackerProvider;
        this.resultProvider = resultProvider;
        this.routerProvider = routerProvider;
        this.loaderProvider = loaderProvider;
        this.clockProvider = clockProvider;
        this.requestProvider = requestProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        // Providers are queried one at a time in field order. If any get() throws, the remaining
        // providers are not called and no factory is built. Unlike the component-backed providers,
        // nothing here is null-checked, so a null value is passed on unchanged.
        AppNavigator session = this.sessionProvider.get();
        AnalyticsTracker profile = this.profileProvider.get();
        SearchFilterStorage analytics = this.analyticsProvider.get();
        SearchItemsFilter filter = this.filterProvider.get();
        Order order = this.orderProvider.get();
        ScreenTextProvider page = this.pageProvider.get();
        LocationTextProvider itemsView = this.itemsViewProvider.get();
        CategoryOptions state = this.stateProvider.get();
        ConstructionStageProvider storage = this.storageProvider.get();
        DevelopmentPropertyProvider repository = this.repositoryProvider.get();
        MetroDistanceProvider settings = this.settingsProvider.get();
        MaterialLabels cache = this.cacheProvider.get();
        ChoiceMarker mapper = this.mapperProvider.get();
        SoldByTypeOptions handler = this.handlerProvider.get();
        CommercialTypeProvider tracker = this.trackerProvider.get();
        ChoiceSource result = this.resultProvider.get();
        PlotTypeProvider router = this.routerProvider.get();
        DemolitionHouseProvider loader = this.loaderProvider.get();
        PublicationTimeOptions clock = this.clockProvider.get();
        SearchFilterMapper request = this.requestProvider.get();
        FilterQueryFactory client = this.clientProvider.get();
        // Arguments are positional: the SearchViewModelFactory constructor receives them in
        // exactly this order, from session through client. Adding or removing a dependency means
        // changing the field, the constructor parameter, the local variable and this call
        // together.
        return new SearchViewModelFactory(session, profile, analytics, filter, order, page, itemsView, state, storage,
                repository, settings, cache, mapper, handler, tracker, result, router, loader, clock, request, client);
    }
}
