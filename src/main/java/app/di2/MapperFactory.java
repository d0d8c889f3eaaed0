package app.di2;

import app.AppNavigator;

import javax.inject.Provider;

public final class MapperFactory implements q1.c.b {
    public final FeaturesModule module;

    public final Provider<AppNavigator> provider;

    public MapperFactory(
            FeaturesModule module
            , Provider<AppNavigator> provider
    ) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Unlike the other factories, this result is returned without passing through
        // p1.i.a.c.f.l.r.b.b.
        return module.provideRedesignEnabled(provider.get());
    }
}
