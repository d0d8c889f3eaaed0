/*
 * Dagger factory returning RoomsTypeModule.provideRoomsTypeClicks, which is the same type that
 * RoomsFilterFromTypeFactory's provider supplies. The module is called on each get, and a null
 * throws NullPointerException.
 */
package app.filters.rooms.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.talvotro.filters.adapter.rooms_type.RoomsType;

public final class RoomsTypeValueFactory implements Factory {
  public final RoomsTypeModule module;

  public RoomsTypeValueFactory(RoomsTypeModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    p1.c.a.a0.v0.a<RoomsType> result = module.provideRoomsTypeClicks();
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
