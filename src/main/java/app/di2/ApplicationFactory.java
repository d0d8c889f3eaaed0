package app.di2;

import ru.talvotro.TalvotroApp;

public final class ApplicationFactory implements q1.c.b {
    public final FeaturesModule module;

    public ApplicationFactory(FeaturesModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Reads the module's application field directly and returns whatever it holds at call
        // time.
        TalvotroApp application = module.application;
        p1.i.a.c.f.l.r.b.b(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }
}
