/*
 * Dagger factory that builds a RoomsTypePresenter by passing the p1.c.a.a0.v0.a<RoomsType> from
 * its provider to RoomsTypeFactory.createPresenter. RoomsCatalogFactory in turn needs a presenter
 * of this type.
 */
package rooms.type.factory;

import javax.inject.Provider;

import app.rooms.type.ui.RoomsTypePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.talvotro.filters.adapter.rooms_type.RoomsType;

public final class RoomsTypeCatalogFactory implements Factory {
    public final RoomsTypeFactory module;
    public final Provider<p1.c.a.a0.v0.a<RoomsType>> clicksProvider;

    public RoomsTypeCatalogFactory(RoomsTypeFactory typeFactory, Provider<p1.c.a.a0.v0.a<RoomsType>> provider) {
        this.module = typeFactory;
        this.clicksProvider = provider;
    }

    @Override
    public Object get() {
        // The clicks provider is read before createPresenter on every get(). This class keeps no
        // result, and a null presenter throws NullPointerException here.
        RoomsTypePresenter presenter = module.createPresenter(clicksProvider.get());
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
