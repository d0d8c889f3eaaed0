/*
 * Creates a new RatingRepositoryImpl from a TalvotroApi and a Schedulers on every get().
 * ApiProvider and SchedulersProvider supply those types.
 */
package app.location.di2;

import javax.inject.Provider;

import app.ui.res.Schedulers;

import dagger.internal.Factory;

import ru.talvotro.api.TalvotroApi;

public final class PresenterFactory implements Factory<RatingRepository> {

    public final Provider<TalvotroApi> apiProvider;
    public final Provider<Schedulers> schedulersProvider;

    public PresenterFactory(
            Provider<TalvotroApi> apiProvider,
            Provider<Schedulers> schedulersProvider
    ) {
        this.apiProvider = apiProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public RatingRepository get() {
        // No null check is made here, so a null api or schedulers reaches the RatingRepositoryImpl
        // constructor as is.
        TalvotroApi api = apiProvider.get();
        Schedulers schedulers = schedulersProvider.get();
        return new RatingRepositoryImpl(api, schedulers);
    }
}
