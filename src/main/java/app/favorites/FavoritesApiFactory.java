package app.favorites;

import app.ui.res.Schedulers;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.talvotro.api.TalvotroApi;

/**
 * Creates a new FavouritesInteractorImpl on each get() from the current api and schedulers.
 * Argument order follows its constructor.
 */
public final class FavoritesApiFactory implements Factory {
    public final Provider<TalvotroApi> apiProvider;
    public final Provider<Schedulers> schedulersProvider;

    public FavoritesApiFactory(Provider<TalvotroApi> apiProvider, Provider<Schedulers> schedulersProvider) {
        this.apiProvider = apiProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public FavouritesInteractorImpl get() {
        TalvotroApi api = apiProvider.get();
        Schedulers schedulers = schedulersProvider.get();
        return new FavouritesInteractorImpl(api, schedulers);
    }
}
