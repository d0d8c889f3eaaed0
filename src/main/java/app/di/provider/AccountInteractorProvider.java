/*
 * Exposes the AccountInteractor of the component held as a FavoriteGateway through a javax.inject
 * Provider, querying the component again on every get() instead of caching.
 */
package app.di.provider;

import app.account.AccountInteractor;
import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class AccountInteractorProvider implements Provider<AccountInteractor> {

    public final FavoriteGateway component;

    public AccountInteractorProvider(FavoriteGateway component) {
        this.component = component;
    }

    @Override
    public AccountInteractor get() {
        // The cast throws ClassCastException on every call unless the gateway passed in is an
        // AppComponent2.
        AccountInteractor accountInteractor = ((AppComponent2) this.component).getAccountInteractor();
        // Dagger's Preconditions throws NullPointerException with this message on null, so callers
        // never receive null.
        Preconditions.checkNotNull(accountInteractor, "Cannot return null from a non-@Nullable component method");
        return accountInteractor;
    }
}
