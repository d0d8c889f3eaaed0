/*
 * Dagger factory that builds a MaterialPresenter by passing the p1.c.a.a0.v0.a<ApartmentMaterial>
 * from its provider to ApartmentMaterialFactory.createPresenter. That type is what
 * ApartmentMaterialValueFactory returns from the module's createClicks.
 */
package rooms.type.factory;

import javax.inject.Provider;

import app.square.material.MaterialPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.talvotro.api.entity.item.ApartmentMaterial;

public final class ApartmentMaterialServiceFactory implements Factory {
    public final ApartmentMaterialFactory module;
    public final Provider<p1.c.a.a0.v0.a<ApartmentMaterial>> clicksProvider;

    public ApartmentMaterialServiceFactory(ApartmentMaterialFactory materialFactory, Provider<p1.c.a.a0.v0.a<ApartmentMaterial>> provider) {
        this.module = materialFactory;
        this.clicksProvider = provider;
    }

    @Override
    public Object get() {
        // The provider is called first, then createPresenter, on every get(). This class reuses no
        // result between calls.
        MaterialPresenter presenter = module.createPresenter(clicksProvider.get());
        // If the module returns null, checkNotNull throws NullPointerException with this message
        // instead of returning it.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
