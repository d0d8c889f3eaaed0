/*
 * Returns the p1.c.a.i.a value from the component's analytics() method, fetched again on each
 * get() and never passed on as null.
 */
package app.feature.component;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ComponentProviderB implements Provider {

    public final SavedSearchComponent component;

    public ComponentProviderB(SavedSearchComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        AppComponent2 component = (AppComponent2) this.component;
        p1.c.a.i.a instance = component.analytics();
        String message = "Cannot return null from a non-@Nullable component method";
        // Dagger's check throws NullPointerException with this message when the component returns
        // null.
        Preconditions.checkNotNull(instance, message);
        return instance;
    }
}
