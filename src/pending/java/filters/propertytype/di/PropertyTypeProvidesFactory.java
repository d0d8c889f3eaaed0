/*
 * Turns a PropertyTypePresenter taken from the held provider into a p1.c.c.c.b through the
 * module's createAdapter method, and fails on a null result.
 */
package filters.propertytype.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import filters.propertytype.view.PropertyTypePresenter;

public final class PropertyTypeProvidesFactory implements Factory {
    public final PropertyTypeModule module;
    public final Provider<PropertyTypePresenter> provider;

    public PropertyTypeProvidesFactory(PropertyTypeModule propertyTypeModule, Provider<PropertyTypePresenter> provider) {
        this.module = propertyTypeModule;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The presenter is requested from the provider on every get(), so the adapter is built
        // from whatever instance the provider returns at call time.
        p1.c.c.c.b createAdapter = this.module.createAdapter(this.provider.get());
        // If createAdapter returns null, NullPointerException is thrown here with this message.
        Preconditions.checkNotNull(createAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return createAdapter;
    }
}
