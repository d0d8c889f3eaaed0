package app.filters.itemtype.di;

import javax.inject.Provider;

import app.filters.itemtype.switchmap.ItemTypePresenter;

/**
 * Builds the p1.c.c.c.b value from ItemTypeModule and an ItemTypePresenter, the type that
 * ItemTypeItemProvider returns.
 */
public final class ItemTypeFactory implements q1.c.b {
    public final ItemTypeModule module;
    public final Provider<ItemTypePresenter> dependencyProvider;

    public ItemTypeFactory(ItemTypeModule itemTypeModule, Provider<ItemTypePresenter> provider) {
        this.module = itemTypeModule;
        this.dependencyProvider = provider;
    }

    @Override
    public Object get() {
        ItemTypeModule itemTypeModule = this.module;
        // Fetched on every get(); nothing is cached, so provideItemTypeBlueprint runs each time.
        ItemTypePresenter itemTypePresenter = this.dependencyProvider.get();
        p1.c.c.c.b provideItemTypeBlueprint = itemTypeModule.provideItemTypeBlueprint(itemTypePresenter);
        p1.i.a.c.f.l.r.b.b(provideItemTypeBlueprint, "Cannot return null from a non-@Nullable @Provides method");
        return provideItemTypeBlueprint;
    }
}
