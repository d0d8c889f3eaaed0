/*
 * Exposes the AccountInteractor held by the complaint feature's component as a Provider, so
 * factories that take providers can depend on it.
 */
package app.complain.di;

import app.account.AccountInteractor;
import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class AccountInteractorProvider implements Provider<AccountInteractor> {

    public final ComplainComponent component;

    public AccountInteractorProvider(ComplainComponent component) {
        this.component = component;
    }

    @Override
    public AccountInteractor get() {
        // The cast requires the component object to also implement AppComponent2, otherwise this
        // throws ClassCastException.
        AccountInteractor accountInteractor = ((AppComponent2) component).getAccountInteractor();
        // A null from the component fails here at once rather than later where the interactor is
        // used.
        Preconditions.checkNotNull(accountInteractor, "Cannot return null from a non-@Nullable component method");
        return accountInteractor;
    }
}
