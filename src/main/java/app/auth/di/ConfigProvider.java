/*
 * Supplies the AnalyticsTracker from the held AuthModule cast to AppComponent2, via analytics(); a
 * module lacking that interface throws ClassCastException, and a null tracker throws
 * NullPointerException.
 */
package app.auth.di;

import app.di2.AppComponent2;
import com.platform.android.analytics.AnalyticsTracker;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ConfigProvider implements Provider<AnalyticsTracker> {

    public final AuthModule component;

    public ConfigProvider(AuthModule component) {
        this.component = component;
    }

    @Override
    public AnalyticsTracker get() {
        AnalyticsTracker p = ((AppComponent2) component).analytics();
        Preconditions.checkNotNull(p, "Cannot return null from a non-@Nullable component method");
        return p;
    }
}
