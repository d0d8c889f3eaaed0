/*
 * Hands out the p1.c.a.i.a returned by analytics() on the SavedSearchDeps cast to AppComponent2;
 * each get() asks again, and a null reply throws NullPointerException.
 */
package app.feature.module;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ComponentProviderC implements Provider {

    public final SavedSearchDeps deps;

    public ComponentProviderC(SavedSearchDeps deps) {
        this.deps = deps;
    }

    @Override
    public Object get() {
        AppComponent2 component = (AppComponent2) this.deps;
        p1.c.a.i.a instance = component.analytics();
        String message = "Cannot return null from a non-@Nullable component method";
        Preconditions.checkNotNull(instance, message);
        return instance;
    }
}
