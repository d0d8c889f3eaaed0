/*
 * Dagger factory that builds a p1.c.c.c.b. It takes a RentTypePresenter from its provider and
 * passes it to RentTypePresentationModule.provideDelegate.
 */
package app.rent.type.ui.di;

import javax.inject.Provider;

import app.rent.type.ui.RentTypePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentalRateServiceFactory implements Factory {
    public final RentTypePresentationModule module;
    public final Provider<RentTypePresenter> presenterProvider;

    public RentalRateServiceFactory(RentTypePresentationModule rentTypePresentationModule, Provider<RentTypePresenter> provider) {
        this.module = rentTypePresentationModule;
        this.presenterProvider = provider;
    }

    @Override
    public Object get() {
        // Both the provider and provideDelegate run again on each get(), with nothing cached. A
        // null result throws NullPointerException.
        p1.c.c.c.b blueprint = module.provideDelegate(presenterProvider.get());
        Preconditions.checkNotNull(blueprint, "Cannot return null from a non-@Nullable @Provides method");
        return blueprint;
    }
}
