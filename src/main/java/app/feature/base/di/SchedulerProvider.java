/*
 * Supplies the app's Schedulers object, read from the component on each get call; a null result
 * throws NullPointerException with the message below.
 */
package app.feature.base.di;

import app.di2.AppComponent;
import app.location.di.component.LocationDependencies;

import app.ui.res.Schedulers;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class SchedulerProvider implements Provider {
    public final LocationDependencies component;

    public SchedulerProvider(LocationDependencies component) {
        this.component = component;
    }


    @Override
    public Object get() {
        // The component must be an AppComponent at runtime for this cast to succeed.
        Schedulers schedulers = ((AppComponent) component).getSchedulers();
        Preconditions.checkNotNull(schedulers, "Cannot return null from a non-@Nullable component method");
        return schedulers;
    }
}
