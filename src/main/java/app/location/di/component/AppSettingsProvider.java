/*
 * Adapts the component's analytics accessor into a Provider of the p1.c.a.i.a instance.
 */
package app.location.di.component;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.di2.AppComponent2;

public class AppSettingsProvider implements Provider<p1.c.a.i.a> {
    public final LocationDependencies component;

    public AppSettingsProvider(LocationDependencies component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public p1.c.a.i.a get() {
        // The cast holds only when the LocationDependencies given at construction is an
        // AppComponent2; otherwise ClassCastException is thrown.
        AppComponent2 appComponent = (AppComponent2) this.component;
        p1.c.a.i.a eventSender = appComponent.analytics();
        // Throws NullPointerException with this message if analytics returns null.
        Preconditions.checkNotNull(eventSender, "Cannot return null from a non-@Nullable component method");
        return eventSender;
    }
}
