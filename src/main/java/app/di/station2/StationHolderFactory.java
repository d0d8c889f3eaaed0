/*
 * Dagger factory that returns the module's provideFavoritesClicks result on each get call,
 * throwing if the module returns null.
 */
package app.di.station2;

import app.search.card.SearchAdvertItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StationHolderFactory implements Factory {

    public final SearchCardModule module;

    public StationHolderFactory(SearchCardModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Each call goes back to the module, so whether the same object is returned each time is
        // decided there.
        p1.c.a.a0.v0.a<SearchAdvertItem> favoritesClicks = this.module.provideFavoritesClicks();
        Preconditions.checkNotNull(favoritesClicks, "Cannot return null from a non-@Nullable @Provides method");
        return favoritesClicks;
    }
}
