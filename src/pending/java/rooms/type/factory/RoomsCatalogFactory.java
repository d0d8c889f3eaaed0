/*
 * Dagger factory that builds a p1.c.c.c.b, not a presenter. It passes a RoomsTypePresenter from
 * its provider to RoomsTypeFactory.createDelegate.
 */
package rooms.type.factory;

import javax.inject.Provider;

import app.rooms.type.ui.RoomsTypePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomsCatalogFactory implements Factory {
    public final RoomsTypeFactory module;
    public final Provider<RoomsTypePresenter> presenterProvider;

    public RoomsCatalogFactory(RoomsTypeFactory typeFactory, Provider<RoomsTypePresenter> provider) {
        this.module = typeFactory;
        this.presenterProvider = provider;
    }

    @Override
    public Object get() {
        // The provider and createDelegate both run on every get(), and no result is stored. A null
        // return throws NullPointerException.
        p1.c.c.c.b blueprint = module.createDelegate(presenterProvider.get());
        Preconditions.checkNotNull(blueprint, "Cannot return null from a non-@Nullable @Provides method");
        return blueprint;
    }
}
