/*
 * Dagger factory returning a new FilterQueryFactoryImpl on each get call; it needs no
 * dependencies.
 */
package app.filters.factory;

import dagger.internal.Factory;

public final class FilterQueryFactoryImplFactory implements Factory {
  @Override
  public Object get() {
    return new FilterQueryFactoryImpl();
  }

  /**
   * The holder keeps one shared instance, created on first access.
   */
  public static final class FilterQueryFactoryImplFactoryHolder {
    public static final FilterQueryFactoryImplFactory INSTANCE = new FilterQueryFactoryImplFactory();
  }
}
