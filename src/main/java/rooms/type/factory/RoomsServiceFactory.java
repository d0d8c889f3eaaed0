/*
 * Dagger factory that builds a p1.c.c.c.b. It passes a MaterialPresenter from its provider to
 * ApartmentMaterialFactory.createDelegate, the same module that ApartmentMaterialServiceFactory
 * uses to make that presenter.
 */
package rooms.type.factory;

import javax.inject.Provider;

import app.square.material.MaterialPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomsServiceFactory implements Factory {
    public final ApartmentMaterialFactory module;
    public final Provider<MaterialPresenter> presenterProvider;

    public RoomsServiceFactory(ApartmentMaterialFactory materialFactory, Provider<MaterialPresenter> provider) {
        this.module = materialFactory;
        this.presenterProvider = provider;
    }

    @Override
    public Object get() {
        // The presenter provider and createDelegate both run on every get(), and no result is
        // kept. A null return throws NullPointerException.
        p1.c.c.c.b blueprint = module.createDelegate(presenterProvider.get());
        Preconditions.checkNotNull(blueprint, "Cannot return null from a non-@Nullable @Provides method");
        return blueprint;
    }
}
