/*
 * Supplies the demolition house module's a<Unit> value from provideAdditionalButtonClicks. Each
 * get calls the module anew, and a null result throws NullPointerException.
 */
package app.di.listings.primary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.Unit;

public final class ListingFactory implements Factory {
    public final DemolitionHouseModule module;

    public ListingFactory(DemolitionHouseModule demolitionHouseModule) {
        this.module = demolitionHouseModule;
    }

    @Override
    public Object get() {
        p1.c.a.a0.v0.a<Unit> clicks = module.provideAdditionalButtonClicks();
        Preconditions.checkNotNull(clicks, "Cannot return null from a non-@Nullable @Provides method");
        return clicks;
    }
}
