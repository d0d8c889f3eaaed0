package app.data.store.module;

import app.data.store.DividerPresenter;

public final class StoreModuleInstanceFactory implements q1.c.b {
    public final DividerModule module;

    public StoreModuleInstanceFactory(DividerModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Each call asks the module again; nothing is cached in this factory.
        DividerPresenter dividerPresenter = module.providePresenter();
        // The message records that a non-@Nullable result is required.
        p1.i.a.c.f.l.r.b.b(dividerPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return dividerPresenter;
    }
}
