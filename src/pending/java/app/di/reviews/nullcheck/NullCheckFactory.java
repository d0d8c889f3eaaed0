/*
 * Each get returns whatever Outlines.provide gives for a fixed null-return message, and
 * InstanceHolder.INSTANCE holds one shared factory.
 */
package app.di.reviews.nullcheck;

import app.outline.Outlines;
import dagger.internal.Factory;

public final class NullCheckFactory implements Factory {
  @Override
  public Object get() {
    return Outlines.provide(
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static final NullCheckFactory INSTANCE = new NullCheckFactory();
  }
}
