/*
 * Dagger factory that builds a RoomsListPresenter. Each get call takes a fresh value from the
 * RoomsType-typed provider and hands it to RoomsTypeModule.createPresenter.
 */
package app.filters.rooms.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.filters.rooms.RoomsListPresenter;
import ru.talvotro.filters.adapter.rooms_type.RoomsType;

public final class RoomsFilterFromTypeFactory implements Factory {
  public final RoomsTypeModule module;

  public final Provider<p1.c.a.a0.v0.a<RoomsType>> provider;

  public RoomsFilterFromTypeFactory(RoomsTypeModule module,
                                    Provider<p1.c.a.a0.v0.a<RoomsType>> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    RoomsListPresenter result = module.createPresenter(provider.get());
    // A null presenter from the module throws a NullPointerException here instead of being
    // injected.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
