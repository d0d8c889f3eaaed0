/*
 * Supplies the AccountStorage from accountStorage() on the search subcomponent. Each get() casts
 * the component to AppComponent2, asks it again and throws on a null result rather than returning
 * it.
 */
package app.di.provider3;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.account.AccountStorage;
import app.di2.AppComponent2;

public class SettingsProvider implements Provider<AccountStorage> {
    public final SearchSubcomponent component;

    public SettingsProvider(SearchSubcomponent component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public AccountStorage get() {
        AccountStorage accountStore = ((AppComponent2) this.component).accountStorage();
        Preconditions.checkNotNull(accountStore, "Cannot return null from a non-@Nullable component method");
        return accountStore;
    }
}
