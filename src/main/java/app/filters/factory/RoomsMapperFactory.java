/*
 * Dagger factory returning a new RoomsMapperImpl from each get call; the holder keeps one shared
 * factory.
 */
package app.filters.factory;

import dagger.internal.Factory;

public final class RoomsMapperFactory implements Factory {
  @Override
  public Object get() {
    return new RoomsMapperImpl();
  }

  public static final class RoomsMapperFactoryHolder {
    public static final RoomsMapperFactory INSTANCE = new RoomsMapperFactory();
  }
}
