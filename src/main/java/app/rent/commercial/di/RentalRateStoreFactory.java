/*
 * Produces a p1.c.c.c.b by fetching a RentTypePresenter from its provider and handing it to
 * CommercialRentModule.provideDelegate, failing fast on null.
 */
package app.rent.commercial.di;

import app.rentalrate.map.RentTypePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RentalRateStoreFactory implements Factory<p1.c.c.c.b> {

    public final CommercialRentModule module;
    public final Provider<RentTypePresenter> provider;

    public RentalRateStoreFactory(CommercialRentModule module, Provider<RentTypePresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public p1.c.c.c.b get() {
        // The presenter is requested afresh on each get(); whether it is shared depends on the
        // provider's binding.
        p1.c.c.c.b delegate = module.provideDelegate(provider.get());
        Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
        return delegate;
    }
}
