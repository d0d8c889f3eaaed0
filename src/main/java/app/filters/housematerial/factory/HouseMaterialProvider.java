/*
 * Returns the p1.c.a.a0.v0.a<HouseMaterial> made by HouseMaterialFactory.createClicks. It needs
 * only the module, and its result type is what HouseMaterialItemProvider consumes.
 */
package app.filters.housematerial.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.talvotro.api.entity.item.HouseMaterial;

public final class HouseMaterialProvider implements Factory {
    public final HouseMaterialFactory module;

    public HouseMaterialProvider(HouseMaterialFactory houseMaterialFactory) {
        this.module = houseMaterialFactory;
    }

    @Override
    public Object get() {
        p1.c.a.a0.v0.a<HouseMaterial> createClicks = this.module.createClicks();
        // A null from createClicks ends in a NullPointerException here.
        Preconditions.checkNotNull(createClicks, "Cannot return null from a non-@Nullable @Provides method");
        return createClicks;
    }
}
