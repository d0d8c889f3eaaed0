/*
 * Adapts the component's getResources accessor into a Provider of Android Resources for factories
 * such as ResourcesHelperFactory.
 */
package app.location.di.component;

import android.content.res.Resources;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.di2.AppComponent2;

public class ResourcesProvider implements Provider<Resources> {
    public final LocationDependencies component;

    public ResourcesProvider(LocationDependencies component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public Resources get() {
        // The stored LocationDependencies must be an AppComponent2, or this cast throws
        // ClassCastException.
        AppComponent2 appComponent = (AppComponent2) this.component;
        Resources resources = appComponent.getResources();
        // A null Resources from the component becomes a NullPointerException with this message.
        Preconditions.checkNotNull(resources, "Cannot return null from a non-@Nullable component method");
        return resources;
    }
}
