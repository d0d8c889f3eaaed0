package app.di2;

import platform.ui.res.TaskScheduler;

public final class ConfigFactory implements q1.c.b {
    public final FeaturesModule module;

    public ConfigFactory(FeaturesModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // There are no dependencies. Each get() asks the module again, so no TaskScheduler is kept
        // here.
        TaskScheduler taskScheduler = module.provideTaskScheduler();
        p1.i.a.c.f.l.r.b.b(taskScheduler, "Cannot return null from a non-@Nullable @Provides method");
        return taskScheduler;
    }
}
