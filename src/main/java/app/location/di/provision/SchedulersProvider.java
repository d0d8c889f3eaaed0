/*
 * Hands out the Schedulers held by the component and fails on null. ViewModelFactoryProvider and
 * PresenterFactory take providers of this type.
 */
package app.location.di.provision;

import app.di2.AppComponent2;

import app.ui.res.Schedulers;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class SchedulersProvider implements Provider<Schedulers> {

    public final VelnoLiaComponent component;

    public SchedulersProvider(VelnoLiaComponent component) {
        this.component = component;
    }

    @Override
    public Schedulers get() {
        // Throws ClassCastException when the component does not implement AppComponent2.
        Schedulers schedulers = ((AppComponent2) component).getSchedulers();
        Preconditions.checkNotNull(schedulers, "Cannot return null from a non-@Nullable component method");
        return schedulers;
    }
}
