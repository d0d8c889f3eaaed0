/*
 * Passes the component's AuthRetrier through a Provider. Each get() calls getAuthRetrier() anew
 * and throws NullPointerException if it returns null.
 */
package app.di.module;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.account.AuthRetrier;
import app.di2.AppComponent2;

public class SessionComponentProvider implements Provider {
    public final FeatureComponent component;

    public SessionComponentProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The component must implement AppComponent2; otherwise this cast throws
        // ClassCastException.
        AuthRetrier authRetrier = ((AppComponent2) component).getAuthRetrier();
        Preconditions.checkNotNull(authRetrier, "Cannot return null from a non-@Nullable component method");
        return authRetrier;
    }

}
