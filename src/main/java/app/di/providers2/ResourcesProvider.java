/*
 * Hands out the Resources the component exposes through getResources(), checked for null on each
 * get().
 */
package app.di.providers2;

import android.content.res.Resources;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ResourcesProvider implements Provider {
    public final SearchFilterContract component;

    public ResourcesProvider(SearchFilterContract component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // A component that does not implement AppComponent2 fails this cast with
        // ClassCastException.
        Resources resources = ((AppComponent2) this.component).getResources();
        Preconditions.checkNotNull(resources, "Cannot return null from a non-@Nullable component method");
        return resources;
    }
}
