/*
 * Obtains a CheckablePresenter from CheckableModule.providePresenter, passing it the
 * p1.c.a.a0.v0.a of SelectableItem read from the provider. Each get reads the provider and calls
 * the module method again.
 */
package app.data.cache.module;

import app.data.cache.CheckablePresenter;
import app.selection.dialog.SelectableItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CacheModuleFactory implements Factory {
    public final CheckableModule module;
    public final Provider<p1.c.a.a0.v0.a<SelectableItem>> provider;

    public CacheModuleFactory(CheckableModule module, Provider<p1.c.a.a0.v0.a<SelectableItem>> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        CheckablePresenter checkablePresenter = module.providePresenter(provider.get());
        // A null presenter from the module throws NullPointerException here.
        Preconditions.checkNotNull(checkablePresenter, "Cannot return null from a non-@Nullable @Provides method");
        return checkablePresenter;
    }
}
