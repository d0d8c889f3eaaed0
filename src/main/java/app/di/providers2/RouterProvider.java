/*
 * Returns the component's Gson instance from each get(), rejecting a null with the
 * component-method message.
 */
package app.di.providers2;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class RouterProvider implements Provider {
    public final SearchFilterContract component;

    public RouterProvider(SearchFilterContract component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Requires the component to be an AppComponent2, or the cast throws.
        com.google.gson.Gson gson = ((AppComponent2) this.component).getGson();
        Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
        return gson;
    }
}
