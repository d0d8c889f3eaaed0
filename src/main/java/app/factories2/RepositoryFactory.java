package app.factories2;

import javax.inject.Provider;

import app.ui.res.b0;

import ru.talvotro.api.TalvotroApi;

/**
 * Builds a new RegionRepositoryImpl on every get(); both providers are queried then, never in the
 * constructor.
 */
public final class RepositoryFactory implements q1.c.b<RegionRepository> {

    public final Provider<TalvotroApi> apiProvider;
    public final Provider<b0> sessionProvider;

    public RepositoryFactory(Provider<TalvotroApi> apiProvider,
                             Provider<b0> sessionProvider) {
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public RegionRepository get() {
        TalvotroApi api = apiProvider.get();
        b0 schedulers = sessionProvider.get();
        return new RegionRepositoryImpl(api, schedulers);
    }
}
