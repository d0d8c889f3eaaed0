/*
 * Exposes the component's AuthRetrier as a raw Provider built around a
 * SavedSearchViewModelContract, failing fast on null.
 */
package app.filters.adapter.mapping.di;

import app.account.AuthRetrier;
import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class SessionProvider implements Provider {
    public final SavedSearchViewModelContract component;

    public SessionProvider(SavedSearchViewModelContract savedSearchViewModelContract) {
        this.component = savedSearchViewModelContract;
    }

    public Object get() {
        // Each get() calls getAuthRetrier() again, after a cast that throws ClassCastException for
        // any contract that is not an AppComponent2.
        AuthRetrier syncRepository = ((AppComponent2) this.component).getAuthRetrier();
        Preconditions.checkNotNull(syncRepository, "Cannot return null from a non-@Nullable component method");
        return syncRepository;
    }
}
