/*
 * Each get hands a fixed null-return message to Outlines.provide and returns its result, and
 * InstanceHolder.INSTANCE holds one shared factory.
 */
package app.di.footer.nullcheck;

import app.outline.Outlines;
import dagger.internal.Factory;

public final class NullCheckFactory3 implements Factory {
  @Override
  public Object get() {
    return Outlines.provide(
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static final NullCheckFactory3 INSTANCE = new NullCheckFactory3();
  }
}
