/*
 * Returns the value of the component's features() method, typed p1.c.a.f, re-reading it on each
 * get(). ServiceProvider and ViewModelProvider cast that type to app.AppNavigator.
 */
package app.di.module;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.di2.AppComponent2;

public class SchedulerComponentProvider implements Provider {
    public final FeatureComponent component;

    public SchedulerComponentProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The cast to AppComponent2 fails with ClassCastException for any other component.
        p1.c.a.f navigator = ((AppComponent2) component).features();
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable component method");
        return navigator;
    }

}
