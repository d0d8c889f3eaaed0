/*
 * Supplies the AnalyticsTracker through analytics() on the held RegistrationComponent cast to
 * AppComponent2, asking again on every get; a failed cast throws ClassCastException and a null
 * tracker throws NullPointerException.
 */
package app.auth.login.di;

import app.di2.AppComponent2;
import com.platform.android.analytics.AnalyticsTracker;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class LoginConfigProvider implements Provider<AnalyticsTracker> {

    public final RegistrationComponent component;

    public LoginConfigProvider(RegistrationComponent component) {
        this.component = component;
    }

    @Override
    public AnalyticsTracker get() {
        AnalyticsTracker p = ((AppComponent2) component).analytics();
        Preconditions.checkNotNull(p, "Cannot return null from a non-@Nullable component method");
        return p;
    }
}
