/*
 * Returns the p1.c.a.a0.v0.a<HouseDescription> from HouseTypeModule.createClicks, the type
 * HouseDescriptionItemProvider consumes.
 */
package app.filters.housedescription.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.talvotro.api.entity.item.HouseDescription;

public final class HouseDescriptionProvider implements Factory {
    public final HouseTypeModule module;

    public HouseDescriptionProvider(HouseTypeModule houseTypeModule) {
        this.module = houseTypeModule;
    }

    @Override
    public Object get() {
        p1.c.a.a0.v0.a<HouseDescription> createClicks = this.module.createClicks();
        // A null value from createClicks ends in a NullPointerException with this message.
        Preconditions.checkNotNull(createClicks, "Cannot return null from a non-@Nullable @Provides method");
        return createClicks;
    }
}
