/*
 * Dagger factory that builds a SearchCardPresenter through the module. It passes the values from
 * the open-advert provider and the favorites provider, in that order, and throws if the module
 * returns null.
 */
package app.di.station2;

import app.search.card.SearchAdvertItem;
import app.search.card.SearchCardPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StationCombinerFactory implements Factory {

    public final SearchCardModule stationModule;

    public final Provider<p1.c.a.a0.v0.a<SearchAdvertItem>> openClicksProvider;

    public final Provider<p1.c.a.a0.v0.a<SearchAdvertItem>> favoritesClicksProvider;

    /**
     * Both click providers have the same generic type, so swapping them here would compile
     * silently and hand each value to the other parameter of provideSearchCardPresenter.
     */
    public StationCombinerFactory(SearchCardModule stationModule, Provider<p1.c.a.a0.v0.a<SearchAdvertItem>> openClicksProvider, Provider<p1.c.a.a0.v0.a<SearchAdvertItem>> favoritesClicksProvider) {
        this.stationModule = stationModule;
        this.openClicksProvider = openClicksProvider;
        this.favoritesClicksProvider = favoritesClicksProvider;
    }

    @Override
    public Object get() {
        SearchCardPresenter presenter = stationModule.provideSearchCardPresenter(openClicksProvider.get(), favoritesClicksProvider.get());
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
