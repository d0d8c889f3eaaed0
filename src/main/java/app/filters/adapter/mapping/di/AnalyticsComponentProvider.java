/*
 * Hands out the component's AccountInteractor through a raw Provider built from a
 * SavedSearchViewModelContract, checking that it is not null before returning it.
 */
package app.filters.adapter.mapping.di;

import app.account.AccountInteractor;
import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class AnalyticsComponentProvider implements Provider {
    public final SavedSearchViewModelContract component;

    public AnalyticsComponentProvider(SavedSearchViewModelContract savedSearchViewModelContract) {
        this.component = savedSearchViewModelContract;
    }

    public Object get() {
        // Only an AppComponent2 passes this cast. Any other contract implementation throws
        // ClassCastException on get().
        AccountInteractor accountRepository = ((AppComponent2) this.component).getAccountInteractor();
        Preconditions.checkNotNull(accountRepository, "Cannot return null from a non-@Nullable component method");
        return accountRepository;
    }
}
