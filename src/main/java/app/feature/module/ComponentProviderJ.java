/*
 * Exposes MitaBexEvents from mitaBexEvents() on the SavedSearchDeps, viewed as AppComponent2, and
 * checks it for null before returning it; each get() asks the component again.
 */
package app.feature.module;

import app.di2.AppComponent2;
import app.mitabex.MitaBexEvents;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ComponentProviderJ implements Provider {

    public final SavedSearchDeps deps;

    public ComponentProviderJ(SavedSearchDeps deps) {
        this.deps = deps;
    }

    @Override
    public Object get() {
        AppComponent2 component = (AppComponent2) this.deps;
        MitaBexEvents instance = component.mitaBexEvents();
        String message = "Cannot return null from a non-@Nullable component method";
        Preconditions.checkNotNull(instance, message);
        return instance;
    }
}
