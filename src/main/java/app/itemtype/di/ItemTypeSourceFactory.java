/*
 * Supplies the ItemType-typed p1.c.a.a0.v0.a value by calling ItemTypeModule.createItemTypeClicks
 * again on every get().
 */
package app.itemtype.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.talvotro.filters.adapter.item_type.ItemType;

public final class ItemTypeSourceFactory implements Factory<p1.c.a.a0.v0.a<ItemType>> {

    public final ItemTypeModule module;

    public ItemTypeSourceFactory(ItemTypeModule module) {
        this.module = module;
    }

    @Override
    public p1.c.a.a0.v0.a<ItemType> get() {
        p1.c.a.a0.v0.a<ItemType> relay = module.createItemTypeClicks();
        // A null from the module throws NullPointerException here instead of reaching dependents.
        Preconditions.checkNotNull(relay, "Cannot return null from a non-@Nullable @Provides method");
        return relay;
    }
}
