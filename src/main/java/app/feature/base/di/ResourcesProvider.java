/*
 * Hands out the Android Resources from the app component behind LocationDependencies, checked for
 * null on each get call.
 */
package app.feature.base.di;

import android.content.res.Resources;

import app.di2.AppComponent;
import app.location.di.component.LocationDependencies;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ResourcesProvider implements Provider {
    public final LocationDependencies component;

    public ResourcesProvider(LocationDependencies component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Depends on the component also being an AppComponent; otherwise this cast throws
        // ClassCastException.
        Resources resources = ((AppComponent) component).getResources();
        Preconditions.checkNotNull(resources, "Cannot return null from a non-@Nullable component method");
        return resources;
    }
}
