package app.di2;

import ru.talvotro.TalvotroApp;

public final class AppInstanceFactory implements q1.c.b {
    public final FeaturesModule module;

    public AppInstanceFactory(FeaturesModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Same body as ApplicationFactory: it returns the module's application field as it stands
        // when called.
        TalvotroApp application = module.application;
        p1.i.a.c.f.l.r.b.b(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }
}
