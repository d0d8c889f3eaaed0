/*
 * Builds the SuggestionRepository binding by creating a new SuggestionRepositoryImpl from the
 * TalvotroApi and Schedulers instances. Both come from the stored providers, and nothing is cached
 * between calls.
 */
package app.location.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.ui.res.Schedulers;

import ru.talvotro.api.TalvotroApi;

public final class ApiServiceFactory implements Factory<SuggestionRepository> {
    public final Provider<TalvotroApi> apiProvider;
    public final Provider<Schedulers> settingsProvider;

    public ApiServiceFactory(Provider<TalvotroApi> apiProvider, Provider<Schedulers> settingsProvider) {
        this.apiProvider = apiProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public SuggestionRepository get() {
        // Each call resolves both providers again, in argument order with the API first, and
        // returns a fresh repository.
        return new SuggestionRepositoryImpl(this.apiProvider.get(), this.settingsProvider.get());
    }
}
