/*
 * Supplies the component's Android Resources on each get call, throwing NullPointerException if
 * the component returns null.
 */
package app.di.provider2;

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
        // Works only when the component given to the constructor is an AppComponent2.
        Resources resources = ((AppComponent2) component).getResources();
        Preconditions.checkNotNull(resources, "Cannot return null from a non-@Nullable component method");
        return resources;
    }
}
