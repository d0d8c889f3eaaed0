/*
 * Hands the parent component's getSchedulers() value, typed b0, to Dagger. Each get() re-reads it
 * and rejects null.
 */
package app.di.module;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.di2.AppComponent2;
import app.ui.res.b0;

public class ConfigComponentProvider implements Provider {
    public final FeatureComponent component;

    public ConfigComponentProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // ClassCastException follows if the component does not also implement AppComponent2.
        b0 schedulers = ((AppComponent2) component).getSchedulers();
        Preconditions.checkNotNull(schedulers, "Cannot return null from a non-@Nullable component method");
        return schedulers;
    }

}
