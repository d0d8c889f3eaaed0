/*
 * Exposes the component's getSchedulers() result as a Provider of b0, failing fast on a wrong
 * component type or a null value.
 */
package app.complain.di;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.ui.res.b0;

public class SchedulersProvider implements Provider<b0> {

    public final ComplainComponent component;

    public SchedulersProvider(ComplainComponent component) {
        this.component = component;
    }

    @Override
    public b0 get() {
        // Fetched anew on each get(); this class keeps no value of its own.
        b0 schedulers = ((AppComponent2) component).getSchedulers();
        Preconditions.checkNotNull(schedulers, "Cannot return null from a non-@Nullable component method");
        return schedulers;
    }
}
