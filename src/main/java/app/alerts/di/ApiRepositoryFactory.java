/*
 * Builds a new SavedSearchRepositoryImpl on each get() from the API client and schedulers its
 * providers return at that moment; nothing is cached here, so repeated calls yield distinct
 * repositories that may share one client.
 */
package app.alerts.di;

import app.ui.res.Schedulers;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.talvotro.api.TalvotroApi;

public final class ApiRepositoryFactory implements Factory {
    public final Provider<TalvotroApi> apiProvider;
    public final Provider<Schedulers> schedulersProvider;

    public ApiRepositoryFactory(Provider<TalvotroApi> apiProvider, Provider<Schedulers> schedulersProvider) {
        this.apiProvider = apiProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public SavedSearchRepositoryImpl get() {
        TalvotroApi talvotroApi = apiProvider.get();
        Schedulers schedulers = schedulersProvider.get();
        return new SavedSearchRepositoryImpl(talvotroApi, schedulers);
    }
}
