/*
 * Returns a new MetroPresenterImpl on every get, and InstanceHolder.INSTANCE holds one shared
 * factory.
 */
package app.di.station;

import dagger.internal.Factory;

public final class EmptyFactory implements Factory {
  @Override
  public Object get() {
    return new MetroPresenterImpl();
  }

  public static final class InstanceHolder {
    public static final EmptyFactory INSTANCE = new EmptyFactory();
  }
}
