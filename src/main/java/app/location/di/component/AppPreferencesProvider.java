/*
 * Adapts the component's getSchedulers accessor into a Provider of Schedulers for the factories
 * that take one.
 */
package app.location.di.component;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.di2.AppComponent2;

import app.ui.res.Schedulers;

public class AppPreferencesProvider implements Provider<Schedulers> {
    public final LocationDependencies component;

    public AppPreferencesProvider(LocationDependencies component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public Schedulers get() {
        // The cast requires the stored LocationDependencies to be an AppComponent2, or every get
        // fails with ClassCastException.
        AppComponent2 appComponent = (AppComponent2) this.component;
        Schedulers sessionProvider = appComponent.getSchedulers();
        // A null from the component is rejected here with NullPointerException instead of reaching
        // a consumer.
        Preconditions.checkNotNull(sessionProvider, "Cannot return null from a non-@Nullable component method");
        return sessionProvider;
    }
}
