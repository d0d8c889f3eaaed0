/*
 * Returns the p1.c.a.a0.v0.a<ItemType> from ItemTypeModule.provideItemTypeClicks, with no input
 * but the module. This is the type ItemTypeItemProvider takes.
 */
package app.filters.itemtype.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.talvotro.filters.adapter.item_type.ItemType;

public final class ItemTypeProvider implements Factory {
    public final ItemTypeModule module;

    public ItemTypeProvider(ItemTypeModule itemTypeModule) {
        this.module = itemTypeModule;
    }

    @Override
    public Object get() {
        p1.c.a.a0.v0.a<ItemType> provideItemTypeClicks = this.module.provideItemTypeClicks();
        // If the module returns null, a NullPointerException with this message is thrown.
        Preconditions.checkNotNull(provideItemTypeClicks, "Cannot return null from a non-@Nullable @Provides method");
        return provideItemTypeClicks;
    }
}
