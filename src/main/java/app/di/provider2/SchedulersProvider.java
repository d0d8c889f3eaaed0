/*
 * Returns the component's getSchedulers() result, typed b0, on each get call and rejects null.
 */
package app.di.provider2;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.ui.res.b0;

public class SchedulersProvider implements Provider {
    public final SearchFilterContract component;

    public SchedulersProvider(SearchFilterContract component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Works only if the injected component is an AppComponent2.
        b0 schedulers = ((AppComponent2) component).getSchedulers();
        Preconditions.checkNotNull(schedulers, "Cannot return null from a non-@Nullable component method");
        return schedulers;
    }
}
