/*
 * Wraps a NumericRangePresenter into a p1.c.c.c.b value via
 * QuaveRelModule.provideQuaveRelDelegate. get() resolves the presenter from the provider first and
 * then checks that the module returned non-null.
 */
package app.filters.di.lease;

import app.filters.di.NumericRangePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LeaseSingleFactory implements Factory {
    public final QuaveRelModule module;
    public final Provider<NumericRangePresenter> provider;

    public LeaseSingleFactory(QuaveRelModule module, Provider<NumericRangePresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The provider is consulted on each call; whether it hands back the same presenter is up
        // to that provider.
        p1.c.c.c.b provideQuaveRelDelegate = this.module.provideQuaveRelDelegate(this.provider.get());
        Preconditions.checkNotNull(provideQuaveRelDelegate, "Cannot return null from a non-@Nullable @Provides method");
        return provideQuaveRelDelegate;
    }
}
