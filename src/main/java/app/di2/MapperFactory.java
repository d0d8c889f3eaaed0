/*
 * Passes the AppNavigator from provider to FeaturesModule.provideRedesignEnabled and returns its
 * result as is, so a null from the module reaches callers instead of raising an exception.
 */
package app.di2;

import app.AppNavigator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MapperFactory implements Factory {
    public final FeaturesModule module;

    public final Provider<AppNavigator> provider;

    public MapperFactory(
            FeaturesModule module
            , Provider<AppNavigator> provider
    ) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Unlike the other factories, this result is returned without passing through
        // Preconditions.checkNotNull.
        return module.provideRedesignEnabled(provider.get());
    }
}
