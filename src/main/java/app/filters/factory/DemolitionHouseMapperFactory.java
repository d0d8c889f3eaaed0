/*
 * Dagger factory returning a new DemolitionHouseMapperImpl on each get call.
 */
package app.filters.factory;

import dagger.internal.Factory;

public final class DemolitionHouseMapperFactory implements Factory {
  @Override
  public Object get() {
    return new DemolitionHouseMapperImpl();
  }

  /**
   * The nested holder delays creating the shared INSTANCE until it is first read.
   */
  public static final class DemolitionHouseMapperFactoryHolder {
    public static final DemolitionHouseMapperFactory INSTANCE = new DemolitionHouseMapperFactory();
  }
}
