package app.di.modules;

import dagger.internal.Factory;

public final class RouterFactory implements Factory {
  @Override
  public Object get() {
    return new MapKitInitializer();
  }

  /**
   * Shared stateless factory; each get() returns a new MapKitInitializer.
   */
  public static final class InstanceHolder {
    public static final RouterFactory INSTANCE = new RouterFactory();
  }
}
