/*
 * Exposes the AccountStorage from the held FavoriteGateway as a Provider: each get() casts the
 * gateway to AppComponent2 and calls accountStorage().
 */
package app.di.provider;

import app.account.AccountStorage;
import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class AccountStorageProvider implements Provider<AccountStorage> {

    public final FavoriteGateway component;

    public AccountStorageProvider(FavoriteGateway component) {
        this.component = component;
    }

    @Override
    public AccountStorage get() {
        // No caching here; whether the same storage comes back each time is up to the component.
        AccountStorage accountStorage = ((AppComponent2) this.component).accountStorage();
        Preconditions.checkNotNull(accountStorage, "Cannot return null from a non-@Nullable component method");
        return accountStorage;
    }
}
