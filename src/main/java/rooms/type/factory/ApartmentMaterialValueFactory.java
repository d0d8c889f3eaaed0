/*
 * Dagger factory with no provider inputs. It returns the p1.c.a.a0.v0.a<ApartmentMaterial> made by
 * the module's createClicks.
 */
package rooms.type.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.talvotro.api.entity.item.ApartmentMaterial;

public final class ApartmentMaterialValueFactory implements Factory {
    public final ApartmentMaterialFactory module;

    public ApartmentMaterialValueFactory(ApartmentMaterialFactory materialFactory) {
        this.module = materialFactory;
    }

    @Override
    public Object get() {
        // Each get() calls createClicks anew, and a null result throws NullPointerException here.
        p1.c.a.a0.v0.a<ApartmentMaterial> clicks = module.createClicks();
        Preconditions.checkNotNull(clicks, "Cannot return null from a non-@Nullable @Provides method");
        return clicks;
    }
}
