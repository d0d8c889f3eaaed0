/*
 * Supplies FavoritesInteractor instances to dependency injection through a stored set of seven
 * providers. The constructor and the static create method only store those providers; all
 * resolution is deferred to get(), so nothing is fetched until an interactor is requested, and
 * each request receives whatever the providers return at that moment, shared or fresh.
 */
package app.favorites;

import app.account.AccountInteractor;
import app.account.AccountStorage;
import app.account.AuthRetrier;
import com.platform.android.analytics.AnalyticsTracker;
import app.ui.res.Schedulers;
import app.mitabex.MitaBexRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new FavoritesInteractor on every get(). It wraps the FavouritesInteractor from
 * interactorProvider together with the account, session, viewed-adverts and analytics
 * dependencies.
 */
public final class FavoritesPresenterFactory implements Factory {
    /**
     * Field names do not follow their types: cacheProvider yields the AnalyticsTracker,
     * repositoryProvider the AccountStorage and networkProvider the MitaBexRepository.
     */
    public final Provider<AnalyticsTracker> cacheProvider;
    public final Provider<Schedulers> schedulersProvider;
    public final Provider<AccountInteractor> configProvider;
    public final Provider<AccountStorage> repositoryProvider;
    public final Provider<AuthRetrier> sessionProvider;
    public final Provider<MitaBexRepository> networkProvider;
    /**
     * Yields the FavouritesInteractor, spelled with a u, which is an input; the product of get()
     * is the differently spelled FavoritesInteractor.
     */
    public final Provider<FavouritesInteractor> interactorProvider;

    public FavoritesPresenterFactory(Provider<AnalyticsTracker> cacheProvider,
                                     Provider<Schedulers> schedulersProvider,
                                     Provider<AccountInteractor> configProvider,
                                     Provider<AccountStorage> repositoryProvider,
                                     Provider<AuthRetrier> sessionProvider,
                                     Provider<MitaBexRepository> networkProvider,
                                     Provider<FavouritesInteractor> interactorProvider) {
        this.cacheProvider = cacheProvider;
        this.schedulersProvider = schedulersProvider;
        this.configProvider = configProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.networkProvider = networkProvider;
        this.interactorProvider = interactorProvider;
    }

    /**
     * Static equivalent of the constructor, taking the same seven providers in the same order; it
     * stores them without validation or caching, so a null provider only fails when get()
     * dereferences it.
     */
    public static FavoritesPresenterFactory create(Provider<AnalyticsTracker> cacheProvider,
                                                   Provider<Schedulers> schedulersProvider,
                                                   Provider<AccountInteractor> configProvider,
                                                   Provider<AccountStorage> repositoryProvider,
                                                   Provider<AuthRetrier> sessionProvider,
                                                   Provider<MitaBexRepository> networkProvider,
                                                   Provider<FavouritesInteractor> interactorProvider) {
        return new FavoritesPresenterFactory(cacheProvider, schedulersProvider, configProvider,
                repositoryProvider, sessionProvider, networkProvider, interactorProvider);
    }

    @Override
    public FavoritesInteractor get() {
        // All seven providers are resolved on each call, in the order the FavoritesInteractor
        // constructor takes them.
        AnalyticsTracker eventHandler = cacheProvider.get();
        Schedulers schedulers = schedulersProvider.get();
        AccountInteractor account = configProvider.get();
        AccountStorage accountStorage = repositoryProvider.get();
        AuthRetrier authRetrier = sessionProvider.get();
        MitaBexRepository advertRepository = networkProvider.get();
        FavouritesInteractor networkFavouritesInteractor = interactorProvider.get();
        // Arguments are matched by position, so any change to the FavoritesInteractor
        // constructor's parameter order must be mirrored here.
        return new FavoritesInteractor(eventHandler, schedulers,
                account, accountStorage, authRetrier, advertRepository, networkFavouritesInteractor);
    }
}
