/*
 * Creates an ApartmentMaterialPresenter by passing a p1.c.a.a0.v0.a<HouseMaterial> from its
 * provider to HouseMaterialFactory.createPresenter. Its input has the type HouseMaterialProvider
 * returns, and its output has the type HouseMaterialFactory2's provider hands out.
 */
package app.filters.housematerial.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.talvotro.api.entity.item.HouseMaterial;
import app.newbuilding.materials.ApartmentMaterialPresenter;

public final class HouseMaterialItemProvider implements Factory {
    public final HouseMaterialFactory module;
    /**
     * Pulled lazily inside get(), so the input is built only when a presenter is requested.
     */
    public final Provider<p1.c.a.a0.v0.a<HouseMaterial>> dependencyProvider;

    public HouseMaterialItemProvider(HouseMaterialFactory houseMaterialFactory, Provider<p1.c.a.a0.v0.a<HouseMaterial>> provider) {
        this.module = houseMaterialFactory;
        this.dependencyProvider = provider;
    }

    @Override
    public Object get() {
        HouseMaterialFactory houseMaterialFactory = this.module;
        p1.c.a.a0.v0.a<HouseMaterial> dismissConsumer = this.dependencyProvider.get();
        ApartmentMaterialPresenter createPresenter = houseMaterialFactory.createPresenter(dismissConsumer);
        // Refuses a null presenter by throwing a NullPointerException with this message.
        Preconditions.checkNotNull(createPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return createPresenter;
    }
}
