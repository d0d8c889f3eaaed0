/*
 * Dagger factory that returns a new UiComponentFactory on every get. SingletonHolder keeps one
 * shared DefaultFactory, created when that holder class is first accessed.
 */
package app.di;

import dagger.internal.Factory;

public final class DefaultFactory implements Factory {
  @Override
  public Object get() {
    return new UiComponentFactory();
  }

  public static final class SingletonHolder {
    public static final DefaultFactory INSTANCE = new DefaultFactory();
  }
}
