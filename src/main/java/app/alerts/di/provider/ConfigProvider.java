/*
 * Exposes the component's AccountInteractor as a Provider, querying the component on each get()
 * rather than keeping the result.
 */
package app.alerts.di.provider;

import app.account.AccountInteractor;
import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ConfigProvider implements Provider<AccountInteractor> {
    public final SavedSearchContract component;

    public ConfigProvider(SavedSearchContract component) {
        this.component = component;
    }

    @Override
    public AccountInteractor get() {
        // The cast throws ClassCastException unless the component object also implements
        // AppComponent2.
        AccountInteractor accountRepository = ((AppComponent2) component).getAccountInteractor();
        Preconditions.checkNotNull(accountRepository, "Cannot return null from a non-@Nullable component method");
        return accountRepository;
    }
}
