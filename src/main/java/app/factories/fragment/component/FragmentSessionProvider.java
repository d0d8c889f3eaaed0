/*
 * Returns the component's getSchedulers result, held here as b0, through an untyped get; the
 * component must be an AppComponent2, and a null value throws a NullPointerException rather than
 * being returned.
 */
package app.factories.fragment.component;

import app.di2.AppComponent2;

import app.factories.component.RegionDependencies;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.ui.res.b0;

public class FragmentSessionProvider implements Provider {

    public final RegionDependencies component;

    public FragmentSessionProvider(RegionDependencies component) {
        this.component = component;
    }

    @Override public Object get() {
        b0 schedulers = ((AppComponent2) component).getSchedulers();
        Preconditions.checkNotNull(schedulers, "Cannot return null from a non-@Nullable component method");
        return schedulers;
    }
}
