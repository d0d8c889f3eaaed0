package app.location.di.legacy;

import javax.inject.Provider;

/**
 * Builds a new GroupingSuggestionItemsConverter per call around the provided GroupValueProvider.
 */
public final class LegacyApiServiceFactory implements q1.c.b {
    public final Provider<GroupValueProvider> sourceProvider;

    public LegacyApiServiceFactory(Provider<GroupValueProvider> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        return new GroupingSuggestionItemsConverter(this.sourceProvider.get());
    }
}
