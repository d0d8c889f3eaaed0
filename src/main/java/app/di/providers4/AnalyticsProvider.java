/*
 * Exposes the shared component's AuthRetrier as a Provider. On each get() it casts the holder to
 * AppComponent2 and rejects a null result.
 */
package app.di.providers4;

import app.account.AuthRetrier;
import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class AnalyticsProvider implements Provider {
    public final ComponentHolder component;

    public AnalyticsProvider(ComponentHolder component) {
        this.component = component;
    }

    @Override
    public Object get() {
        AuthRetrier authRetrier = ((AppComponent2)component).getAuthRetrier();
        // Throws NullPointerException with this message when the component returns null.
        Preconditions.checkNotNull(authRetrier, "Cannot return null from a non-@Nullable component method");
        return authRetrier;
    }
}
