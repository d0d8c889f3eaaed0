/*
 * Turns the DemolitionHousePresenter from valueProvider into the module's b delegate through
 * provideAdapterDelegate. Each get fetches the presenter and calls the module again, so repeated
 * calls may yield distinct delegates.
 */
package app.di.listings.primary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.redesign.demolition.house.DemolitionHousePresenter;

public final class ListingDetailFactory implements Factory {
    public final DemolitionHouseModule module;

    public final Provider<DemolitionHousePresenter> valueProvider;

    public ListingDetailFactory(DemolitionHouseModule demolitionHouseModule, Provider<DemolitionHousePresenter> provider) {
        this.module = demolitionHouseModule;
        this.valueProvider = provider;
    }

    @Override
    public Object get() {
        p1.c.c.c.b delegate = module.provideAdapterDelegate(this.valueProvider.get());
        // A null delegate fails fast here with NullPointerException.
        Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
        return delegate;
    }
}
