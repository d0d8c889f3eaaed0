/*
 * Supplies the object returned by the module's createClicks, with the module as its only
 * dependency.
 */
package app.filter.itemtype.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.talvotro.filters.adapter.item_type.ItemType;

public final class ItemTypeProviderFactory implements Factory {

    public final CategoryModule module;

    public ItemTypeProviderFactory(CategoryModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        p1.c.a.a0.v0.a<ItemType> clicks = module.createClicks();
        Preconditions.checkNotNull(clicks, "Cannot return null from a non-@Nullable @Provides method");
        return clicks;
    }
}
