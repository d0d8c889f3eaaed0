package app.data.sync.module;

import app.ui.placeholder.PlaceholderPresenter;

import javax.inject.Provider;

public final class SyncModuleFactory implements q1.c.b {
    public final PlaceholderModule module;
    public final Provider<PlaceholderPresenter> provider;

    public SyncModuleFactory(PlaceholderModule module, Provider<PlaceholderPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The provider is resolved before createDelegate runs, so its failure comes first.
        p1.c.c.c.b blueprint = module.createDelegate(provider.get());
        // The message records that this @Provides result may not be null.
        p1.i.a.c.f.l.r.b.b(blueprint, "Cannot return null from a non-@Nullable @Provides method");
        return blueprint;
    }
}
