/*
 * Builds an ItemTypePresenter by handing the ItemType-typed p1.c.a.a0.v0.a value from its provider
 * to ItemTypeModule.createItemTypePresenter, and rejects a null result.
 */
package app.itemtype.di;

import app.itemtype.map.ItemTypePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.talvotro.filters.adapter.item_type.ItemType;

import javax.inject.Provider;

public final class ItemTypeLookupFactory implements Factory<ItemTypePresenter> {

    public final ItemTypeModule module;
    public final Provider<p1.c.a.a0.v0.a<ItemType>> provider;

    public ItemTypeLookupFactory(ItemTypeModule module, Provider<p1.c.a.a0.v0.a<ItemType>> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public ItemTypePresenter get() {
        // The provider is queried on every call, so this factory itself keeps no presenter or
        // input between calls.
        ItemTypePresenter presenter = module.createItemTypePresenter(provider.get());
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
