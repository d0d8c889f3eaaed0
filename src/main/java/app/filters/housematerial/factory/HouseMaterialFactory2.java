/*
 * Yields a p1.c.c.c.b by giving an ApartmentMaterialPresenter, fetched from its provider, to
 * HouseMaterialFactory.createDelegate. Each get() call fetches again and calls the module again,
 * and nothing is stored between calls.
 */
package app.filters.housematerial.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.newbuilding.materials.ApartmentMaterialPresenter;

public final class HouseMaterialFactory2 implements Factory {
    public final HouseMaterialFactory module;
    /**
     * Neither this field nor module is null-checked in the constructor, so a null one shows up
     * only as a NullPointerException in get().
     */
    public final Provider<ApartmentMaterialPresenter> dependencyProvider;

    public HouseMaterialFactory2(HouseMaterialFactory houseMaterialFactory, Provider<ApartmentMaterialPresenter> provider) {
        this.module = houseMaterialFactory;
        this.dependencyProvider = provider;
    }

    @Override
    public Object get() {
        HouseMaterialFactory houseMaterialFactory = this.module;
        ApartmentMaterialPresenter apartmentMaterialPresenter = this.dependencyProvider.get();
        p1.c.c.c.b createDelegate = houseMaterialFactory.createDelegate(apartmentMaterialPresenter);
        // A null delegate is turned into a NullPointerException carrying this message.
        Preconditions.checkNotNull(createDelegate, "Cannot return null from a non-@Nullable @Provides method");
        return createDelegate;
    }
}
