package filters.propertytype.di;

import ru.talvotro.api.entity.item.PropertyType;

/**
 * Needs no providers. Each get calls createPropertyTypeClicks again, and nothing is cached here.
 */
public final class PropertyTypeSourceFactory implements q1.c.b {
    public final PropertyTypeModule module;

    public PropertyTypeSourceFactory(PropertyTypeModule propertyTypeModule) {
        this.module = propertyTypeModule;
    }

    @Override
    public Object get() {
        // The element type is PropertyType, matching the Provider type that
        // PropertyTypePairFactory expects.
        p1.c.a.a0.v0.a<PropertyType> createPropertyTypeClicks = this.module.createPropertyTypeClicks();
        p1.i.a.c.f.l.r.b.b(createPropertyTypeClicks, "Cannot return null from a non-@Nullable @Provides method");
        return createPropertyTypeClicks;
    }
}
