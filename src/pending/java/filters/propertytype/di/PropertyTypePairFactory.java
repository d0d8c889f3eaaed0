/*
 * Builds a PropertyTypePresenter by passing the held provider's value to the module's
 * createPresenter method, and refuses a null result.
 */
package filters.propertytype.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import filters.propertytype.view.PropertyTypePresenter;
import ru.talvotro.api.entity.item.PropertyType;

public final class PropertyTypePairFactory implements Factory {
    public final PropertyTypeModule module;
    public final Provider<p1.c.a.a0.v0.a<PropertyType>> provider;

    public PropertyTypePairFactory(PropertyTypeModule propertyTypeModule, Provider<p1.c.a.a0.v0.a<PropertyType>> provider) {
        this.module = propertyTypeModule;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The provider is read on each get() call rather than once at construction, and nothing is
        // cached here, so every call reaches the module again.
        PropertyTypePresenter createPresenter = this.module.createPresenter(this.provider.get());
        // A null from createPresenter makes checkNotNull throw NullPointerException with this
        // message.
        Preconditions.checkNotNull(createPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return createPresenter;
    }
}
