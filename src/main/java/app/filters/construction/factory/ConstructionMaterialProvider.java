/*
 * Returns the p1.c.a.a0.v0.a<ConstructionMaterial> from
 * MaterialTypeModule.provideMaterialTypeClicks, with no other input. This is the type
 * ConstructionItemProvider's provider yields.
 */
package app.filters.construction.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.talvotro.api.entity.item.ConstructionMaterial;

public final class ConstructionMaterialProvider implements Factory {
    public final MaterialTypeModule module;

    public ConstructionMaterialProvider(MaterialTypeModule materialTypeModule) {
        this.module = materialTypeModule;
    }

    @Override
    public Object get() {
        p1.c.a.a0.v0.a<ConstructionMaterial> provideMaterialTypeClicks = this.module.provideMaterialTypeClicks();
        // A null from the module throws a NullPointerException here.
        Preconditions.checkNotNull(provideMaterialTypeClicks, "Cannot return null from a non-@Nullable @Provides method");
        return provideMaterialTypeClicks;
    }
}
