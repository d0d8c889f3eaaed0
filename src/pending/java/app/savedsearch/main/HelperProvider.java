/*
 * Assembles a SavedSearchRepositoryImpl from four dependencies, drawing each from its provider
 * every time get runs, so each call yields a new repository. The static create method only
 * forwards to the constructor.
 */
package app.savedsearch.main;

import app.account.AccountInteractor;
import app.account.AuthRetrier;

import javax.inject.Provider;

import app.ui.res.b0;

import dagger.internal.Factory;

public final class HelperProvider implements Factory {
    /**
     * Supplies the b0 value that becomes the repository's first argument.
     */
    public final Provider<b0> walletProvider;
    /**
     * Supplies the AccountInteractor, the repository's second argument.
     */
    public final Provider<AccountInteractor> analyticsProvider;
    /**
     * Supplies the AuthRetrier passed third.
     */
    public final Provider<AuthRetrier> storageProvider;
    /**
     * Supplies the SavedSearchInteractor passed last.
     */
    public final Provider<SavedSearchInteractor> mapperProvider;

    public HelperProvider(Provider<b0> walletProvider, Provider<AccountInteractor> analyticsProvider, Provider<AuthRetrier> storageProvider, Provider<SavedSearchInteractor> mapperProvider) {
        this.walletProvider = walletProvider;
        this.analyticsProvider = analyticsProvider;
        this.storageProvider = storageProvider;
        this.mapperProvider = mapperProvider;
    }

    public static HelperProvider create(Provider<b0> walletProvider, Provider<AccountInteractor> analyticsProvider, Provider<AuthRetrier> storageProvider, Provider<SavedSearchInteractor> mapperProvider) {
        return new HelperProvider(walletProvider, analyticsProvider, storageProvider, mapperProvider);
    }

    @Override
    public Object get() {
        b0 schedulers = this.walletProvider.get();
        AccountInteractor accountInteractor = this.analyticsProvider.get();
        AuthRetrier authRetrier = this.storageProvider.get();
        SavedSearchInteractor savedSearchInteractor = this.mapperProvider.get();
        // The argument order must match the SavedSearchRepositoryImpl constructor: the b0 value,
        // then AccountInteractor, then AuthRetrier, then SavedSearchInteractor. None of them is
        // null-checked here.
        return new SavedSearchRepositoryImpl(schedulers, accountInteractor, authRetrier, savedSearchInteractor);
    }
}
