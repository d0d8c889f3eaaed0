/*
 * Exposes the parent component's CrashReporter as a Provider: each get() asks the component again
 * and throws NullPointerException if it returns null.
 */
package app.di.module;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.crashreport.CrashReporter;
import app.di2.AppComponent2;

public class AnalyticsComponentProvider implements Provider {
    public final FeatureComponent component;

    public AnalyticsComponentProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The cast throws ClassCastException unless the FeatureComponent passed in also implements
        // AppComponent2.
        CrashReporter crashReporter = ((AppComponent2) component).crashReporter();
        Preconditions.checkNotNull(crashReporter, "Cannot return null from a non-@Nullable component method");
        return crashReporter;
    }

}
