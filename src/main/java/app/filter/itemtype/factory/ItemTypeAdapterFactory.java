/*
 * Supplies a CategoryPresenter by reading one value from the injected provider and passing it to
 * the module's createPresenter.
 */
package app.filter.itemtype.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.talvotro.filters.adapter.item_type.ItemType;
import app.filter.itemtype.CategoryPresenter;

public final class ItemTypeAdapterFactory implements Factory {

    public final CategoryModule module;
    public final Provider<p1.c.a.a0.v0.a<ItemType>> provider;

    public ItemTypeAdapterFactory(CategoryModule module,
                                  Provider<p1.c.a.a0.v0.a<ItemType>> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        CategoryPresenter presenter = module.createPresenter(provider.get());
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
