/*
 * Exposes the AuthRetrier that getAuthRetrier() returns on the search subcomponent through the
 * Provider interface. Each get() casts the component to AppComponent2 and queries it again,
 * without caching.
 */
package app.di.provider3;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.account.AuthRetrier;
import app.di2.AppComponent2;

public class PreferencesProvider implements Provider<AuthRetrier> {
    public final SearchSubcomponent component;

    public PreferencesProvider(SearchSubcomponent component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public AuthRetrier get() {
        AuthRetrier syncRepository = ((AppComponent2) this.component).getAuthRetrier();
        Preconditions.checkNotNull(syncRepository, "Cannot return null from a non-@Nullable component method");
        return syncRepository;
    }
}
