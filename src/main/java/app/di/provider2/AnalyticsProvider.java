/*
 * Hands out the AccountInteractor held by the app-level component, fetching it again on each get
 * call and refusing a null result.
 */
package app.di.provider2;

import app.account.AccountInteractor;
import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class AnalyticsProvider implements Provider {
    public final SearchFilterContract component;

    public AnalyticsProvider(SearchFilterContract component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The component must really be an AppComponent2, or this cast throws ClassCastException.
        AccountInteractor accountInteractor = ((AppComponent2) component).getAccountInteractor();
        Preconditions.checkNotNull(accountInteractor, "Cannot return null from a non-@Nullable component method");
        return accountInteractor;
    }
}
