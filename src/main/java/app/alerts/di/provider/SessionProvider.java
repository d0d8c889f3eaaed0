/*
 * Exposes the component's AuthRetrier as a Provider; each get() re-queries the component, so any
 * sharing of the instance is up to the component.
 */
package app.alerts.di.provider;

import app.account.AuthRetrier;
import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class SessionProvider implements Provider<AuthRetrier> {
    public final SavedSearchContract component;

    public SessionProvider(SavedSearchContract component) {
        this.component = component;
    }

    @Override
    public AuthRetrier get() {
        AuthRetrier sessionBindings = ((AppComponent2) component).getAuthRetrier();
        // A null result throws NullPointerException here.
        Preconditions.checkNotNull(sessionBindings, "Cannot return null from a non-@Nullable component method");
        return sessionBindings;
    }
}
