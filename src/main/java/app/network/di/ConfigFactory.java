package app.network.di;

import app.network.headers.HeaderInterceptor;

@SuppressWarnings("all")
public final class ConfigFactory implements q1.c.b {
    public final HttpClientModule module;

    public ConfigFactory(final HttpClientModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // The module needs no inputs here; each call asks it for the header interceptor again.
        HeaderInterceptor interceptor = module.provideDynamicHeaderInterceptor();
        p1.i.a.c.f.l.r.b.b(interceptor, "Cannot return null from a non-@Nullable @Provides method");
        return interceptor;
    }
}
