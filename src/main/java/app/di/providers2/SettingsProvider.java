/*
 * Provides the component's AnalyticsTracker, taken from analytics() on each get() and rejected
 * with NullPointerException if null.
 */
package app.di.providers2;

import app.di2.AppComponent2;
import com.platform.android.analytics.AnalyticsTracker;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class SettingsProvider implements Provider {
    public final SearchFilterContract component;

    public SettingsProvider(SearchFilterContract component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The cast to AppComponent2 is unconditional, so the component passed in must implement
        // it.
        AnalyticsTracker tracker = ((AppComponent2) this.component).analytics();
        Preconditions.checkNotNull(tracker, "Cannot return null from a non-@Nullable component method");
        return tracker;
    }
}
