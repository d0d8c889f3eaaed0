/*
 * Passes the AccountInteractor from the parent component through a Provider; each get() calls
 * getAccountInteractor() again and rejects a null result with NullPointerException.
 */
package app.di.module;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.account.AccountInteractor;
import app.di2.AppComponent2;

public class ApiComponentProvider implements Provider {
    public final FeatureComponent component;

    public ApiComponentProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // This works only when the component is also an AppComponent2; any other type fails the
        // cast.
        AccountInteractor accountInteractor = ((AppComponent2) component).getAccountInteractor();
        Preconditions.checkNotNull(accountInteractor, "Cannot return null from a non-@Nullable component method");
        return accountInteractor;
    }

}
