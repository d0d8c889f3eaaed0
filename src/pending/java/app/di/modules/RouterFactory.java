package app.di.modules;

import dagger.internal.Factory;

public final class RouterFactory implements Factory {
  @Override
  public Object get() {
    return new NavigationState();
  }

  /**
   * Shared stateless factory; each get() returns a new NavigationState.
   */
  public static final class InstanceHolder {
    public static final RouterFactory INSTANCE = new RouterFactory();
  }
}
