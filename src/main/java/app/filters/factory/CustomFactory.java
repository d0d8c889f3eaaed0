/*
 * Dagger factory creating a fresh SaleTypeMapperImpl on each get call; the nested holder keeps one
 * shared factory.
 */
package app.filters.factory;

import dagger.internal.Factory;

public final class CustomFactory implements Factory {
  @Override
  public Object get() {
    return new SaleTypeMapperImpl();
  }

  public static final class CustomFactoryHolder {
    public static final CustomFactory INSTANCE = new CustomFactory();
  }
}
