/*
 * Dagger factory that returns the module's provideOpenAdvertClicks result on each get call.
 * Preconditions rejects a null result with the Dagger message.
 */
package app.di.station2;

import app.search.card.SearchAdvertItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StationModuleFactory implements Factory {

    public final SearchCardModule module;

    public StationModuleFactory(SearchCardModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        p1.c.a.a0.v0.a<SearchAdvertItem> openAdvertClicks = module.provideOpenAdvertClicks();
        Preconditions.checkNotNull(openAdvertClicks, "Cannot return null from a non-@Nullable @Provides method");
        return openAdvertClicks;
    }
}
