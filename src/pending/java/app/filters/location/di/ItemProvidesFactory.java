/*
 * Turns an ItemComponent from the held provider into a p1.c.c.c.b through the module's
 * provideLocationBlueprint method, and fails on a null result.
 */
package app.filters.location.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.filters.location.ItemComponent;

public final class ItemProvidesFactory implements Factory {
    public final LocationModule module;
    public final Provider<ItemComponent> provider;

    public ItemProvidesFactory(LocationModule locationModule, Provider<ItemComponent> provider) {
        this.module = locationModule;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The component is fetched from the provider on each get(), so the result is built from
        // whatever instance that provider returns at call time.
        p1.c.c.c.b provideLocationBlueprint = this.module.provideLocationBlueprint(this.provider.get());
        // If provideLocationBlueprint returns null, NullPointerException is thrown here with this
        // message.
        Preconditions.checkNotNull(provideLocationBlueprint, "Cannot return null from a non-@Nullable @Provides method");
        return provideLocationBlueprint;
    }
}
