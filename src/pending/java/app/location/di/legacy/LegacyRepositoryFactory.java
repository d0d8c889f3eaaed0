/*
 * Creates a new ApiSuggestionsRepository from the TalvotroApi and b0 instances on each get. The
 * result is returned as Object, so callers must cast it.
 */
package app.location.di.legacy;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.ui.res.b0;

import ru.talvotro.api.TalvotroApi;

/**
 * The raw Factory type carries no element type, so the compiler cannot check what get returns.
 */
public final class LegacyRepositoryFactory implements Factory {
    public final Provider<TalvotroApi> apiProvider;
    public final Provider<b0> settingsProvider;

    public LegacyRepositoryFactory(Provider<TalvotroApi> apiProvider, Provider<b0> settingsProvider) {
        this.apiProvider = apiProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // Both providers are resolved per call, and nothing is cached between calls.
        return new ApiSuggestionsRepository(this.apiProvider.get(), this.settingsProvider.get());
    }
}
