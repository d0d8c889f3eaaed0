/*
 * Exposes the value of the component's analytics() method, typed p1.c.a.i.a. Each get() re-reads
 * it and throws NullPointerException on null.
 */
package app.di.module;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.di2.AppComponent2;

public class SettingsComponentProvider implements Provider {
    public final FeatureComponent component;

    public SettingsComponentProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // This fails with ClassCastException unless the component is an AppComponent2.
        p1.c.a.i.a eventSender = ((AppComponent2) component).analytics();
        Preconditions.checkNotNull(eventSender, "Cannot return null from a non-@Nullable component method");
        return eventSender;
    }

}
