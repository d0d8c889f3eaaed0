/*
 * Dagger factory that asks the module for a SelectableItemPresenter, passing in the object taken
 * from cacheHolderProvider. A null presenter from the module throws.
 */
package app.di.cache.module;

import app.di.cache.SelectableItemPresenter;
import app.selection.dialog.SelectableItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModuleFactory implements Factory {

    public final SelectionPresenterModule module;

    public final Provider<p1.c.a.a0.v0.a<SelectableItem>> cacheHolderProvider;

    public CacheModuleFactory(SelectionPresenterModule module, Provider<p1.c.a.a0.v0.a<SelectableItem>> cacheHolderProvider) {
        this.module = module;
        this.cacheHolderProvider = cacheHolderProvider;
    }

    @Override
    public Object get() {
        // The argument is fetched from cacheHolderProvider on every call, so the presenter shares
        // it with other consumers only if that provider is scoped.
        SelectableItemPresenter presenter = this.module.provideSelectionPresenter(this.cacheHolderProvider.get());
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
