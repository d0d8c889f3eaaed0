package app.features;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.talvotro.api.TalvotroApi;

/**
 * Each get() wraps the current TalvotroApi in a new TalvotroRemoteFeaturesSource. No instance is
 * reused.
 */
public final class SearchRepositoryFactory implements Factory {
    public final Provider<TalvotroApi> apiProvider;

    public SearchRepositoryFactory(Provider<TalvotroApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public TalvotroRemoteFeaturesSource get() {
        TalvotroApi talvotroApi = apiProvider.get();
        return new TalvotroRemoteFeaturesSource(talvotroApi);
    }
}
