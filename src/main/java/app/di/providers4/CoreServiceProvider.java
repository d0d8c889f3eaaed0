/*
 * Supplies the component's AccountInteractor each time get() runs. The result is whatever the
 * component returns, checked against null before it is handed on.
 */
package app.di.providers4;

import app.account.AccountInteractor;
import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class CoreServiceProvider implements Provider {
    public final ComponentHolder component;

    public CoreServiceProvider(ComponentHolder component) {
        this.component = component;
    }

    @Override
    public Object get() {
        AccountInteractor accountInteractor = ((AppComponent2)component).getAccountInteractor();
        // A null from the component throws NullPointerException carrying this message.
        Preconditions.checkNotNull(accountInteractor, "Cannot return null from a non-@Nullable component method");
        return accountInteractor;
    }
}
