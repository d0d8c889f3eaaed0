package app.search.viewmodel;

import app.text.format.AttributedTextFormatter;

public final class EmptyStateFactory implements q1.c.b {
  @Override
  public Object get() {
    // Both constructor arguments take their default values
    AttributedTextFormatter formatter = new AttributedTextFormatter(null, null, 3);
    p1.i.a.c.f.l.r.b.b(formatter, "Cannot return null from a non-@Nullable @Provides method");
    return formatter;
  }

  /**
   * The factory takes no providers, so a single shared instance is enough. Each get() still
   * returns a new formatter.
   */
  public static final class InstanceHolder {
    public static final EmptyStateFactory INSTANCE = new EmptyStateFactory();
  }
}
