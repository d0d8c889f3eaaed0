/*
 * Supplies one graph object by taking a CategoryPresenter from the injected provider and passing
 * it to the module's createDelegate.
 */
package app.filter.itemtype.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.filter.itemtype.CategoryPresenter;

public final class ItemAdapterFactory implements Factory {
    public final CategoryModule module;
    public final Provider<CategoryPresenter> provider;

    public ItemAdapterFactory(CategoryModule module,
                                  Provider<CategoryPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        p1.c.c.c.b blueprint = module.createDelegate(provider.get());
        Preconditions.checkNotNull(blueprint, "Cannot return null from a non-@Nullable @Provides method");
        return blueprint;
    }
}
