/*
 * Turns a MetroItemProvider taken from the held provider into a p1.c.c.c.b through the module's
 * createDelegate method, and fails on a null result.
 */
package app.filters.metrodistance.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.filters.metro.MetroItemProvider;

public final class MetroProvidesFactory implements Factory {
    public final MetroDistanceFactory module;
    public final Provider<MetroItemProvider> provider;

    public MetroProvidesFactory(MetroDistanceFactory metroDistanceFactory, Provider<MetroItemProvider> provider) {
        this.module = metroDistanceFactory;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // A value is requested from the provider on every get(), so the delegate is built from
        // whatever instance that provider returns at call time.
        p1.c.c.c.b createDelegate = this.module.createDelegate(this.provider.get());
        // If createDelegate returns null, NullPointerException is thrown here with this message.
        Preconditions.checkNotNull(createDelegate, "Cannot return null from a non-@Nullable @Provides method");
        return createDelegate;
    }
}
