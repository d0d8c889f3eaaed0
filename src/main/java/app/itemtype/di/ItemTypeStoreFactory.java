/*
 * Produces a p1.c.c.c.b by getting an ItemTypePresenter from its provider and passing it to
 * ItemTypeModule.createItemTypeDelegate, failing fast on null.
 */
package app.itemtype.di;

import app.itemtype.map.ItemTypePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemTypeStoreFactory implements Factory<p1.c.c.c.b> {

    public final ItemTypeModule module;
    public final Provider<ItemTypePresenter> provider;

    public ItemTypeStoreFactory(ItemTypeModule module, Provider<ItemTypePresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public p1.c.c.c.b get() {
        // The presenter is fetched anew on each get(); whether it is one shared instance depends
        // on the provider's binding.
        p1.c.c.c.b delegate = module.createItemTypeDelegate(provider.get());
        Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
        return delegate;
    }
}
