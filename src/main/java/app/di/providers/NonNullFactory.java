/*
 * Each get() returns the result of calling p1.b.a.a.a.b with a fixed message; SingletonHolder
 * keeps one shared instance.
 */
package app.di.providers;

import dagger.internal.Factory;

public final class NonNullFactory implements Factory {
  @Override
  public Object get() {
    return p1.b.a.a.a.b("Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static final class SingletonHolder {
    public static final NonNullFactory INSTANCE = new NonNullFactory();
  }
}
