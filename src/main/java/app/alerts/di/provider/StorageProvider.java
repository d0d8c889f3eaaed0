/*
 * Exposes the AnalyticsTracker returned by the component's analytics() method as a Provider,
 * querying it afresh on each get().
 */
package app.alerts.di.provider;

import com.platform.android.analytics.AnalyticsTracker;
import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class StorageProvider implements Provider<AnalyticsTracker> {
    public final SavedSearchContract component;

    public StorageProvider(SavedSearchContract component) {
        this.component = component;
    }

    @Override
    public AnalyticsTracker get() {
        // Requires the component to be an AppComponent2; the cast throws ClassCastException
        // otherwise.
        AnalyticsTracker eventSender = ((AppComponent2) component).analytics();
        Preconditions.checkNotNull(eventSender, "Cannot return null from a non-@Nullable component method");
        return eventSender;
    }
}
