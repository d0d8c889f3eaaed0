/*
 * Stateless factory that creates a new AttributedTextFormatter on each get(); the shared INSTANCE
 * in InstanceHolder spares creating more factory objects.
 */
package app.search.viewmodel;

import app.text.format.AttributedTextFormatter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyStateFactory implements Factory {
  @Override
  public Object get() {
    // Both constructor arguments take their default values
    AttributedTextFormatter formatter = new AttributedTextFormatter(null, null, 3);
    Preconditions.checkNotNull(formatter, "Cannot return null from a non-@Nullable @Provides method");
    return formatter;
  }

  /**
   * INSTANCE is created only when InstanceHolder is first touched.
   */
  public static final class InstanceHolder {
    public static final EmptyStateFactory INSTANCE = new EmptyStateFactory();
  }
}
