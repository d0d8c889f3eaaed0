package app.di2;

import platform.time.TimeSource;

public final class PreferencesFactory implements q1.c.b {
    public final FeaturesModule module;

    public PreferencesFactory(FeaturesModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // provideStatsSource takes no arguments, so the returned TimeSource depends only on the
        // module.
        TimeSource timeSource = module.provideStatsSource();
        p1.i.a.c.f.l.r.b.b(timeSource, "Cannot return null from a non-@Nullable @Provides method");
        return timeSource;
    }
}
