/*
 * Supplies a newly built SavedSearchSaveInteractor on each get() from four providers: schedulers,
 * an AccountInteractor, an AuthRetrier and a SavedSearchRepository. Every provider is asked again
 * on each call, so whether those dependencies are shared is decided by the providers passed in.
 */
package app.alerts.di;

import app.account.AccountInteractor;
import app.account.AuthRetrier;
import app.ui.res.Schedulers;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AlertsServiceFactory implements Factory {
    public final Provider<Schedulers> schedulersProvider;
    /**
     * Names do not follow types: configProvider yields the AccountInteractor and sessionProvider
     * the AuthRetrier.
     */
    public final Provider<AccountInteractor> configProvider;
    public final Provider<AuthRetrier> sessionProvider;
    public final Provider<SavedSearchRepository> alertsProvider;

    public AlertsServiceFactory(Provider<Schedulers> schedulersProvider, Provider<AccountInteractor> configProvider, Provider<AuthRetrier> sessionProvider, Provider<SavedSearchRepository> alertsProvider) {
        this.schedulersProvider = schedulersProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.alertsProvider = alertsProvider;
    }

    @Override
    public SavedSearchSaveInteractor get() {
        Schedulers userSchedulers = schedulersProvider.get();
        AccountInteractor repositoryConfig = configProvider.get();
        AuthRetrier sessionBindings = sessionProvider.get();
        SavedSearchRepository searchRepository = alertsProvider.get();
        // Positional arguments must track the constructor's parameter order.
        return new SavedSearchSaveInteractor(userSchedulers,
                repositoryConfig, sessionBindings, searchRepository);
    }
}
