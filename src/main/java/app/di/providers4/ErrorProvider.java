/*
 * Returns what p1.b.a.a.a.b gives for a fixed message on each get(). InstanceHolder shares one
 * factory.
 */
package app.di.providers4;

import dagger.internal.Factory;

public final class ErrorProvider implements Factory {
  @Override
  public Object get() {
    return p1.b.a.a.a.b("Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static final ErrorProvider INSTANCE = new ErrorProvider();
  }
}
