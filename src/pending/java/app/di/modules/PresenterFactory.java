/*
 * Returns a new CacheCleaner on every get(), while InstanceHolder supplies a single shared
 * factory.
 */
package app.di.modules;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory {
  @Override
  public Object get() {
    return new CacheCleaner();
  }

  public static final class InstanceHolder {
    public static final PresenterFactory INSTANCE = new PresenterFactory();
  }
}
