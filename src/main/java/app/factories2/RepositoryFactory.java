/*
 * Creates a new RegionRepositoryImpl each time get is called, wiring in the TalvotroApi and
 * Schedulers fetched from the two providers at that moment, so this class never reuses a
 * repository.
 */
package app.factories2;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.ui.res.Schedulers;

import ru.talvotro.api.TalvotroApi;

public final class RepositoryFactory implements Factory<RegionRepository> {

    public final Provider<TalvotroApi> apiProvider;
    public final Provider<Schedulers> sessionProvider;

    public RepositoryFactory(Provider<TalvotroApi> apiProvider,
                             Provider<Schedulers> sessionProvider) {
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public RegionRepository get() {
        TalvotroApi api = apiProvider.get();
        Schedulers schedulers = sessionProvider.get();
        return new RegionRepositoryImpl(api, schedulers);
    }
}
