package app.di2;

import android.content.res.Resources;

public final class ResourcesFactory implements q1.c.b {
    public final FeaturesModule module;

    public ResourcesFactory(FeaturesModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return proxyProvideResources(module);
    }

    /**
     * Static, so Resources can be had from a module without a factory. A null application field
     * throws NullPointerException here.
     */
    public static Resources proxyProvideResources(FeaturesModule instance) {
        Resources resources = instance.application.getResources();
        p1.i.a.c.f.l.r.b.b(resources, "Cannot return null from a non-@Nullable @Provides method");
        return resources;
    }
}
