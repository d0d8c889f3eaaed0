/*
 * Supplies the AccountInteractor via getAccountInteractor() on the held RegistrationComponent cast
 * to AppComponent2; a component without that interface throws ClassCastException, and a null
 * interactor throws NullPointerException.
 */
package app.auth.login.di;

import app.account.AccountInteractor;
import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class LoginSessionProvider implements Provider<AccountInteractor> {

    public final RegistrationComponent component;

    public LoginSessionProvider(RegistrationComponent component) {
        this.component = component;
    }

    @Override
    public AccountInteractor get() {
        AccountInteractor interactor = ((AppComponent2) component).getAccountInteractor();
        Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable component method");
        return interactor;
    }
}
