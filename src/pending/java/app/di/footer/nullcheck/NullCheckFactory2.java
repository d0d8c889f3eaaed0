/*
 * Each get returns the result of Outlines.provide for a fixed null-return message, and
 * InstanceHolder.INSTANCE holds one shared factory.
 */
package app.di.footer.nullcheck;

import app.outline.Outlines;
import dagger.internal.Factory;

public final class NullCheckFactory2 implements Factory {
  @Override
  public Object get() {
    return Outlines.provide(
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static final NullCheckFactory2 INSTANCE = new NullCheckFactory2();
  }
}
