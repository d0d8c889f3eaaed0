/*
 * Returns the component's features() result, typed p1.c.a.f, on each get call and rejects null.
 */
package app.di.provider2;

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
        // The cast needs the stored component to be an AppComponent2.
        p1.c.a.f router = ((AppComponent2) component).features();
        Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable component method");
        return router;
    }
}
