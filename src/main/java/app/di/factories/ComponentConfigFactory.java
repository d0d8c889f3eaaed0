/*
 * Reads analytics() from the parent component on every get() and returns it untyped. The stored
 * SearchFilterContract must be an AppComponent2, or the cast throws ClassCastException. A null
 * result fails the Preconditions check.
 */
package app.di.factories;

import app.di2.AppComponent2;
import app.di.providers2.SearchFilterContract;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ComponentConfigFactory implements Provider {
    public final SearchFilterContract component;

    public ComponentConfigFactory(SearchFilterContract component) {
        this.component = component;
    }

    @Override
    public Object get() {
        p1.c.a.i.a provided = ((AppComponent2) this.component).analytics();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
    }
}
