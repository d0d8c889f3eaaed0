/*
 * Supplies a ComplaintRepository for injection: each get() asks the api provider and then the
 * schedulers provider, and wraps both values in a new ComplaintRepositoryImpl.
 */
package app.complain;

import javax.inject.Provider;

import app.ui.res.b0;

import dagger.internal.Factory;

import ru.talvotro.api.TalvotroApi;

public final class DetailsApiFactory implements Factory<ComplaintRepository> {

    public final Provider<TalvotroApi> apiProvider;
    public final Provider<b0> schedulersProvider;

    public DetailsApiFactory(Provider<TalvotroApi> apiProvider, Provider<b0> schedulersProvider) {
        this.apiProvider = apiProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public ComplaintRepository get() {
        TalvotroApi api = apiProvider.get();
        b0 schedulers = schedulersProvider.get();
        // Nothing is cached here, so two calls to get() yield two separate repository instances.
        return new ComplaintRepositoryImpl(api, schedulers);
    }
}
