/*
 * Re-reads preferences() from the parent component on each get() and returns it as Object. The
 * cast requires the stored SearchFilterContract to be an AppComponent2. A null result fails the
 * Preconditions check instead of reaching the caller.
 */
package app.di.factories;

import app.di2.AppComponent2;
import app.main.features.search.component.SearchFilterContract;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ComponentRouterFactory implements Provider {
    public final SearchFilterContract component;

    public ComponentRouterFactory(SearchFilterContract component) {
        this.component = component;
    }

    @Override
    public Object get() {
        p1.c.a.a0.x0.a provided = ((AppComponent2) this.component).preferences();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
    }
}
