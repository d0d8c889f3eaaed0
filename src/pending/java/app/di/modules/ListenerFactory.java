/*
 * Returns a new GraphStore on every get(), while InstanceHolder supplies a single shared factory.
 */
package app.di.modules;

import dagger.internal.Factory;

public final class ListenerFactory implements Factory {
  @Override
  public Object get() {
    return new GraphStore();
  }

  public static final class InstanceHolder {
    public static final ListenerFactory INSTANCE = new ListenerFactory();
  }
}
