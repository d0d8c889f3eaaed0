/*
 * Passes the parent component's getSchedulers() value through on each get(), with no caching. The
 * cast requires the stored SearchFilterContract to be an AppComponent2. A null value is rejected
 * by Preconditions.checkNotNull rather than returned.
 */
package app.di.factories;

import app.di2.AppComponent2;
import app.di.providers2.SearchFilterContract;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ComponentSettingsFactory implements Provider {
    public final SearchFilterContract component;

    public ComponentSettingsFactory(SearchFilterContract component) {
        this.component = component;
    }

    @Override
    public Object get() {
        p1.c.a.a0.b0 provided = ((AppComponent2) this.component).getSchedulers();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
    }
}
