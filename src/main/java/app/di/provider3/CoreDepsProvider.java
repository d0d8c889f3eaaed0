/*
 * Exposes the AccountInteractor held by the search subcomponent as a Provider, reading it from the
 * component on each get() and failing on a null result.
 */
package app.di.provider3;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.account.AccountInteractor;
import app.di2.AppComponent2;

public class CoreDepsProvider implements Provider<AccountInteractor> {
    public final SearchSubcomponent component;

    public CoreDepsProvider(SearchSubcomponent component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public AccountInteractor get() {
        // The stored component must be an AppComponent2, or this cast throws ClassCastException.
        AccountInteractor accountRepository = ((AppComponent2) this.component).getAccountInteractor();
        Preconditions.checkNotNull(accountRepository, "Cannot return null from a non-@Nullable component method");
        return accountRepository;
    }
}
