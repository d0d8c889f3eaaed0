/*
 * Supplies the value returned by the module's createPropertyTypeClicks method, needs no other
 * dependency, and refuses a null result.
 */
package filters.propertytype.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.talvotro.api.entity.item.PropertyType;

public final class PropertyTypeSourceFactory implements Factory {
    public final PropertyTypeModule module;

    public PropertyTypeSourceFactory(PropertyTypeModule propertyTypeModule) {
        this.module = propertyTypeModule;
    }

    @Override
    public Object get() {
        p1.c.a.a0.v0.a<PropertyType> createPropertyTypeClicks = this.module.createPropertyTypeClicks();
        // A null return throws NullPointerException here with this message; no result is kept, so
        // each get() calls the module again.
        Preconditions.checkNotNull(createPropertyTypeClicks, "Cannot return null from a non-@Nullable @Provides method");
        return createPropertyTypeClicks;
    }
}
