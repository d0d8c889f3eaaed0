/*
 * Supplies a p1.c.c.c.b from ItemTypeModule.provideItemTypeBlueprint, fed with an
 * ItemTypePresenter that the provider yields at call time. Repeated get() calls repeat both the
 * provider call and the module call.
 */
package app.filters.itemtype.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.filters.itemtype.switchmap.ItemTypePresenter;

public final class ItemTypeFactory implements Factory {
    public final ItemTypeModule module;
    /**
     * Deferred until get(), so creating this factory triggers no presenter creation.
     */
    public final Provider<ItemTypePresenter> dependencyProvider;

    public ItemTypeFactory(ItemTypeModule itemTypeModule, Provider<ItemTypePresenter> provider) {
        this.module = itemTypeModule;
        this.dependencyProvider = provider;
    }

    @Override
    public Object get() {
        ItemTypeModule itemTypeModule = this.module;
        ItemTypePresenter itemTypePresenter = this.dependencyProvider.get();
        p1.c.c.c.b provideItemTypeBlueprint = itemTypeModule.provideItemTypeBlueprint(itemTypePresenter);
        // A null result stops here with a NullPointerException and this message.
        Preconditions.checkNotNull(provideItemTypeBlueprint, "Cannot return null from a non-@Nullable @Provides method");
        return provideItemTypeBlueprint;
    }
}
