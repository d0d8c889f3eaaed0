package app.solvolix;

import javax.inject.Provider;

import app.ui.res.b0;

import dagger.internal.Factory;

import ru.talvotro.api.TalvotroApi;

/**
 * Creates a new SolvoLixRepositoryImpl on each get(), asking the api provider and then the
 * schedulers provider every time.
 */
public final class ReviewsApiFactory implements Factory {

    public final Provider<TalvotroApi> apiProvider;
    public final Provider<b0> schedulersProvider;

    public ReviewsApiFactory(Provider<TalvotroApi> apiProvider,
                             Provider<b0> schedulersProvider) {
        this.apiProvider = apiProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        TalvotroApi api = apiProvider.get();
        b0 schedulers = schedulersProvider.get();
        return new SolvoLixRepositoryImpl(api, schedulers);
    }
}
