package app.di2;

import app.ui.res.Schedulers;

public final class SchedulersFactory implements q1.c.b {
    public final FeaturesModule module;

    public SchedulersFactory(FeaturesModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Each get() calls provideSchedulers again, and this factory keeps no instance between
        // calls.
        Schedulers schedulers = module.provideSchedulers();
        p1.i.a.c.f.l.r.b.b(schedulers, "Cannot return null from a non-@Nullable @Provides method");
        return schedulers;
    }
}
