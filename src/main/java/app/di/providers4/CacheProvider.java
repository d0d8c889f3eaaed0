/*
 * Hands out the shared component's CrashReporter. The holder is cast on each get(), and a null
 * from the component throws.
 */
package app.di.providers4;

import app.crashreport.CrashReporter;
import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class CacheProvider implements Provider {
    public final ComponentHolder component;

    public CacheProvider(ComponentHolder component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The cast throws ClassCastException when the holder is not an AppComponent2.
        CrashReporter crashReporter = ((AppComponent2)component).crashReporter();
        Preconditions.checkNotNull(crashReporter, "Cannot return null from a non-@Nullable component method");
        return crashReporter;
    }
}
