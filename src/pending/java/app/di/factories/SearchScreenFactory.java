/*
 * Collects the search filter screen's dependencies as providers and, on each get(), draws one
 * value from each and passes them all into a new SearchViewModelFactory2. The constructor only
 * stores providers, so nothing is resolved at wiring time and all lookups happen in get(). Because
 * Factory is used raw, get() returns Object, and a consumer such as SearchViewModelFactory's
 * Provider<SearchViewModelFactory2> depends on the wiring to pair the types correctly.
 */
package app.di.factories;

import app.filters.factory.FilterQueryFactory;
import app.item.views.LocationTextProvider;
import app.filters.ui.SearchFilterMapper;
import app.main.features.search.filters.SearchDependencies;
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
import app.filter.storage.SearchFilterStorage;
import app.preferences.AppPreferences;
import ru.talvotro.api.entity.item.SearchItemsFilter;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Every get() builds a new SearchViewModelFactory2 from 22 providers, and nothing is cached. Field
 * names do not match their types (analytics holds AppPreferences, router holds SearchDependencies,
 * itemsState holds LocationTextProvider), so go by the type when wiring.
 */
public final class SearchScreenFactory implements Factory {
    /**
     * Each provider field is final and assigned once in the constructor, so the set of sources is
     * fixed for the life of this instance. They are public, so other wiring code can read them
     * directly, but none is checked for null; a null one surfaces only as a NullPointerException
     * when get() reaches it.
     */
    public final Provider<p1.c.a.i.a> config;
    public final Provider<p1.c.a.f> navigator;
    public final Provider<AppPreferences> analytics;
    public final Provider<SearchDependencies> router;
    public final Provider<SearchItemsFilter> filter;
    public final Provider<ScreenTextProvider> searchState;
    public final Provider<SearchFilterStorage> eventsProvider;
    public final Provider<LocationTextProvider> itemsState;
    public final Provider<CategoryOptions> dataSource;
    public final Provider<ConstructionStageProvider> listState;
    public final Provider<DevelopmentPropertyProvider> paginationState;
    public final Provider<MetroDistanceProvider> dialogState;
    public final Provider<ChoiceHolder> sortState;
    public final Provider<MaterialLabels> mapState;
    public final Provider<ChoiceMarker> placeholderState;
    public final Provider<SoldByTypeOptions> resultState;
    public final Provider<ChoiceProvider> errorState;
    public final Provider<DemolitionHouseProvider> loadingState;
    public final Provider<PublicationTimeOptions> footerState;
    public final Provider<FilterQueryFactory> geoState;
    public final Provider<SearchFilterMapper> trackingState;
    public final Provider<p1.c.a.a0.b0> settings;

    /**
     * Parameter order differs from field declaration order. Navigator and analytics come before
     * config, settings comes fourth, and trackingState precedes geoState. Callers must follow this
     * order, not the field list.
     */
    public SearchScreenFactory(
            Provider<p1.c.a.f> navigator, Provider<AppPreferences> analytics,
            Provider<p1.c.a.i.a> config, Provider<p1.c.a.a0.b0> settings,
            Provider<SearchDependencies> router, Provider<SearchFilterStorage> eventsProvider,
            Provider<SearchItemsFilter> filter, Provider<ScreenTextProvider> searchState,
            Provider<LocationTextProvider> itemsState, Provider<CategoryOptions> dataSource,
            Provider<ConstructionStageProvider> listState, Provider<DevelopmentPropertyProvider> paginationState,
            Provider<MetroDistanceProvider> dialogState, Provider<ChoiceHolder> sortState,
            Provider<MaterialLabels> mapState, Provider<ChoiceMarker> placeholderState,
            Provider<SoldByTypeOptions> resultState, Provider<ChoiceProvider> errorState,
            Provider<DemolitionHouseProvider> loadingState, Provider<PublicationTimeOptions> footerState,
            Provider<SearchFilterMapper> trackingState, Provider<FilterQueryFactory> geoState) {
        // Every parameter lands in the field of the same name and no provider is called here, so
        // constructing this factory has no side effects and cannot fail on its own.
        this.navigator = navigator;
        this.analytics = analytics;
        this.config = config;
        this.settings = settings;
        this.router = router;
        this.eventsProvider = eventsProvider;
        this.filter = filter;
        this.searchState = searchState;
        this.itemsState = itemsState;
        this.dataSource = dataSource;
        this.listState = listState;
        this.paginationState = paginationState;
        this.dialogState = dialogState;
        this.sortState = sortState;
        this.mapState = mapState;
        this.placeholderState = placeholderState;
        this.resultState = resultState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.footerState = footerState;
        this.trackingState = trackingState;
        // geoState is assigned last even though its field is declared before trackingState; the
        // order of these assignments has no effect, since none of them reads another field.
        this.geoState = geoState;
    }

    /**
     * A fresh SearchViewModelFactory2 is built on every call, and whether its arguments are new or
     * shared objects depends entirely on each provider's own scoping. If one provider throws, the
     * providers after it in the argument list are never called and no factory is returned. For
     * example, an exception from dialogState.get() means sortState through geoState stay
     * untouched.
     */
    @Override
    public Object get() {
        // Arguments follow the constructor's parameter order, not field order, and must line up
        // with SearchViewModelFactory2's parameters. Java evaluates them left to right, so each
        // provider's get() runs exactly once per call in that sequence.
        return new SearchViewModelFactory2(
                this.navigator.get(), this.analytics.get(), this.config.get(),
                this.settings.get(), this.router.get(), this.eventsProvider.get(),
                this.filter.get(), this.searchState.get(), this.itemsState.get(),
                this.dataSource.get(), this.listState.get(), this.paginationState.get(),
                this.dialogState.get(), this.sortState.get(), this.mapState.get(),
                this.placeholderState.get(), this.resultState.get(), this.errorState.get(),
                this.loadingState.get(), this.footerState.get(), this.trackingState.get(),
                this.geoState.get());
    }
}
