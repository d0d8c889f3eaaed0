/*
 * Gets the b0 from getSchedulers() on the SavedSearchDeps cast to AppComponent2 and returns it
 * once the null check passes.
 */
package app.feature.module;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.ui.res.b0;

public class ComponentProviderG implements Provider {

    public final SavedSearchDeps deps;

    public ComponentProviderG(SavedSearchDeps deps) {
        this.deps = deps;
    }

    @Override
    public Object get() {
        AppComponent2 component = (AppComponent2) this.deps;
        // Fetched on every get(); any caching is up to the component.
        b0 instance = component.getSchedulers();
        String message = "Cannot return null from a non-@Nullable component method";
        Preconditions.checkNotNull(instance, message);
        return instance;
    }
}
