package app.di.module;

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
        // The accessor name getHistoryRepository differs from the CrashReporter it returns; the
        // cast requires an AppComponent2 component.
        CrashReporter crashReporter = ((AppComponent2) component).crashReporter();
        p1.i.a.c.f.l.r.b.b(crashReporter, "Cannot return null from a non-@Nullable component method");
        return crashReporter;
    }

}
