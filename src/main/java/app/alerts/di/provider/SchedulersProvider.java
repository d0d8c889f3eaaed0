/*
 * Exposes the component's Schedulers through Provider.get(), fetching them from the component on
 * every call.
 */
package app.alerts.di.provider;

import app.di2.AppComponent2;
import app.ui.res.Schedulers;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class SchedulersProvider implements Provider<Schedulers> {
    public final SavedSearchContract component;

    public SchedulersProvider(SavedSearchContract component) {
        this.component = component;
    }

    @Override
    public Schedulers get() {
        // Works only when the given component object is also an AppComponent2; otherwise the cast
        // throws ClassCastException.
        Schedulers schedulers = ((AppComponent2) component).getSchedulers();
        Preconditions.checkNotNull(schedulers, "Cannot return null from a non-@Nullable component method");
        return schedulers;
    }
}
