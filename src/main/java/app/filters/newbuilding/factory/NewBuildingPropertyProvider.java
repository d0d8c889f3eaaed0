/*
 * Returns the p1.c.a.a0.v0.a<NewBuildingPropertyType> from PropertyTypeModule.createClicks,
 * matching the type NewBuildingItemProvider takes.
 */
package app.filters.newbuilding.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.talvotro.filters.all_filters.NewBuildingPropertyType;

public final class NewBuildingPropertyProvider implements Factory {
    public final PropertyTypeModule module;

    public NewBuildingPropertyProvider(PropertyTypeModule propertyTypeModule) {
        this.module = propertyTypeModule;
    }

    @Override
    public Object get() {
        p1.c.a.a0.v0.a<NewBuildingPropertyType> createClicks = this.module.createClicks();
        // A null from createClicks throws a NullPointerException with this message.
        Preconditions.checkNotNull(createClicks, "Cannot return null from a non-@Nullable @Provides method");
        return createClicks;
    }
}
