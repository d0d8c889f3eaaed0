/*
 * Reads the AnalyticsTracker from the component passed as a SearchViewModelContract and returns
 * it, rejecting null.
 */
package app.feature.filter.di;

import app.di2.AppComponent;

import com.platform.android.analytics.AnalyticsTracker;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class CoreProvider implements Provider {
    public final SearchViewModelContract component;

    public CoreProvider(SearchViewModelContract component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The SearchViewModelContract given to the constructor must also be an AppComponent, or
        // this cast throws ClassCastException.
        AnalyticsTracker tracker = ((AppComponent) component).analytics();
        Preconditions.checkNotNull(tracker, "Cannot return null from a non-@Nullable component method");
        return tracker;
    }
}
