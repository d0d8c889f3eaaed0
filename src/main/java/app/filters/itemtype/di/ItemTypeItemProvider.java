/*
 * Builds an ItemTypePresenter by passing a p1.c.a.a0.v0.a<ItemType> from its provider to
 * ItemTypeModule.provideItemTypePresenter. The input matches ItemTypeProvider's result type, and
 * the output matches what ItemTypeFactory's provider delivers.
 */
package app.filters.itemtype.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.talvotro.filters.adapter.item_type.ItemType;
import app.filters.itemtype.switchmap.ItemTypePresenter;

public final class ItemTypeItemProvider implements Factory {
    public final ItemTypeModule module;
    /**
     * Called on every get(): two requests mean two provider calls, because nothing is cached here.
     */
    public final Provider<p1.c.a.a0.v0.a<ItemType>> dependencyProvider;

    public ItemTypeItemProvider(ItemTypeModule itemTypeModule, Provider<p1.c.a.a0.v0.a<ItemType>> provider) {
        this.module = itemTypeModule;
        this.dependencyProvider = provider;
    }

    @Override
    public Object get() {
        ItemTypeModule itemTypeModule = this.module;
        p1.c.a.a0.v0.a<ItemType> dismissConsumer = this.dependencyProvider.get();
        ItemTypePresenter provideItemTypePresenter = itemTypeModule.provideItemTypePresenter(dismissConsumer);
        // A null presenter throws a NullPointerException instead of returning.
        Preconditions.checkNotNull(provideItemTypePresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideItemTypePresenter;
    }
}
