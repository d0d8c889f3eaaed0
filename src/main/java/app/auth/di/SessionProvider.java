/*
 * Supplies AccountStorage through accountStorage() on the held AuthModule cast to AppComponent2;
 * without that interface the cast throws ClassCastException, and a null storage throws
 * NullPointerException.
 */
package app.auth.di;

import app.account.AccountStorage;
import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class SessionProvider implements Provider<AccountStorage> {

    public final AuthModule component;

    public SessionProvider(AuthModule component) {
        this.component = component;
    }

    @Override
    public AccountStorage get() {
        AccountStorage storage = ((AppComponent2) component).accountStorage();
        Preconditions.checkNotNull(storage, "Cannot return null from a non-@Nullable component method");
        return storage;
    }
}
