/*
 * Produces a RegionPresenter by passing the held provider's value to the module's
 * provideRentTypePresenter method, and rejects a null result.
 */
package app.rent.type.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.rent.type.presentation.RegionPresenter;

public final class StringPairFactory implements Factory {
    public final RentTypeModule module;
    public final Provider<p1.c.a.a0.v0.a<String>> provider;

    public StringPairFactory(RentTypeModule rentTypeModule, Provider<p1.c.a.a0.v0.a<String>> provider) {
        this.module = rentTypeModule;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The constructor only stores references; the provider is read on each get(), so every
        // call uses the provider's current output.
        RegionPresenter provideRentTypePresenter = this.module.provideRentTypePresenter(this.provider.get());
        // A null presenter makes checkNotNull throw NullPointerException with this message.
        Preconditions.checkNotNull(provideRentTypePresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideRentTypePresenter;
    }
}
