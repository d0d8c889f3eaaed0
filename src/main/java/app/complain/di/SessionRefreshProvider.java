/*
 * Exposes the component's AuthRetrier as a Provider, failing with ClassCastException if the
 * component is not an AppComponent2 and with an exception on a null result.
 */
package app.complain.di;

import app.account.AuthRetrier;
import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class SessionRefreshProvider implements Provider<AuthRetrier> {

    public final ComplainComponent component;

    public SessionRefreshProvider(ComplainComponent component) {
        this.component = component;
    }

    @Override
    public AuthRetrier get() {
        // Called on every get(); whether the same AuthRetrier comes back each time depends on the
        // component.
        AuthRetrier sessionRefreshInteractor  = ((AppComponent2) component).getAuthRetrier();
        Preconditions.checkNotNull(sessionRefreshInteractor, "Cannot return null from a non-@Nullable component method");
        return sessionRefreshInteractor;
    }
}
