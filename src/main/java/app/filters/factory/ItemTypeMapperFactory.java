/*
 * Dagger factory producing a new ItemTypeMapperImpl on each get call; the nested holder supplies
 * one shared factory instance.
 */
package app.filters.factory;

import dagger.internal.Factory;

public final class ItemTypeMapperFactory implements Factory {
  @Override
  public Object get() {
    return new ItemTypeMapperImpl();
  }

  public static final class ItemTypeMapperFactoryHolder {
    public static final ItemTypeMapperFactory INSTANCE = new ItemTypeMapperFactory();
  }
}
