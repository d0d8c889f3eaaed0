/*
 * Supplies a new RxErrorHandlerInitializer on each get(), while InstanceHolder keeps one shared
 * factory for every caller.
 */
package app.di.modules;

import dagger.internal.Factory;

public final class ControllerFactory implements Factory {
  @Override
  public Object get() {
    return new RxErrorHandlerInitializer();
  }

  public static final class InstanceHolder {
    public static final ControllerFactory INSTANCE = new ControllerFactory();
  }
}
