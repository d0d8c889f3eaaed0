/*
 * Dagger factory that builds a RentTypePresenter. It passes the p1.c.a.a0.v0.a<RentalRate> from
 * its provider to RentTypePresentationModule.providePresenter, the module whose provideClicks
 * returns that same type.
 */
package app.rent.type.ui.di;

import javax.inject.Provider;

import app.rent.type.ui.RentTypePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.talvotro.api.entity.item.RentalRate;

public final class RentalRateCatalogFactory implements Factory {
    public final RentTypePresentationModule module;
    public final Provider<p1.c.a.a0.v0.a<RentalRate>> clicksProvider;

    public RentalRateCatalogFactory(RentTypePresentationModule rentTypePresentationModule, Provider<p1.c.a.a0.v0.a<RentalRate>> provider) {
        this.module = rentTypePresentationModule;
        this.clicksProvider = provider;
    }

    @Override
    public Object get() {
        // The clicks provider is read, then providePresenter is called, on every get(). This class
        // holds no result between calls.
        RentTypePresenter presenter = module.providePresenter(clicksProvider.get());
        // A null presenter makes checkNotNull throw NullPointerException with this message, so it
        // is never returned.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
