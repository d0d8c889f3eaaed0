/*
 * Supplies converters to Dagger by reading the injected provider only inside get(), not at
 * construction.
 */
package app.location.di.legacy;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new GroupingSuggestionItemsConverter per call around the provided GroupValueProvider.
 */
public final class LegacyApiServiceFactory implements Factory {
    public final Provider<GroupValueProvider> sourceProvider;

    public LegacyApiServiceFactory(Provider<GroupValueProvider> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        // Reading the provider here defers obtaining the source until a converter is actually
        // requested.
        return new GroupingSuggestionItemsConverter(this.sourceProvider.get());
    }
}
