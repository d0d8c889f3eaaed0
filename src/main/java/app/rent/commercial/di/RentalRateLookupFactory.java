/*
 * Builds a RentTypePresenter by passing the RentalRate-typed p1.c.a.a0.v0.a value from its
 * provider to CommercialRentModule.providePresenter, and rejects a null result.
 */
package app.rent.commercial.di;

import app.rentalrate.map.RentTypePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.talvotro.api.entity.item.RentalRate;

import javax.inject.Provider;

public final class RentalRateLookupFactory implements Factory<RentTypePresenter> {

    public final CommercialRentModule module;
    public final Provider<p1.c.a.a0.v0.a<RentalRate>> provider;

    public RentalRateLookupFactory(CommercialRentModule module, Provider<p1.c.a.a0.v0.a<RentalRate>> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public RentTypePresenter get() {
        // The provider is queried again on every call, so this factory keeps neither the input nor
        // the presenter between calls.
        RentTypePresenter presenter = module.providePresenter(provider.get());
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
