/*
 * Dagger factory whose get call returns a fresh PropertyTypeMapperImpl each time; the holder
 * provides one shared factory.
 */
package app.filters.factory;

import dagger.internal.Factory;

public final class PropertyTypeMapperFactory implements Factory {
  @Override
  public Object get() {
    return new PropertyTypeMapperImpl();
  }

  public static final class PropertyTypeMapperFactoryHolder {
    public static final PropertyTypeMapperFactory INSTANCE = new PropertyTypeMapperFactory();
  }
}
