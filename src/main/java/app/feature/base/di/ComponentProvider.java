/*
 * Returns the AnalyticsTracker from the app component reached through LocationDependencies,
 * reading it again on each get call.
 */
package app.feature.base.di;

import app.di2.AppComponent;
import app.location.di.component.LocationDependencies;

import com.platform.android.analytics.AnalyticsTracker;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ComponentProvider implements Provider {
    public final LocationDependencies component;

    public ComponentProvider(LocationDependencies component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Works only when the LocationDependencies passed in is also an AppComponent; otherwise
        // the cast throws ClassCastException before analytics is read.
        AnalyticsTracker tracker = ((AppComponent) component).analytics();
        Preconditions.checkNotNull(tracker, "Cannot return null from a non-@Nullable component method");
        return tracker;
    }
}
