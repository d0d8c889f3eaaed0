/*
 * Stateless factory; get() returns whatever p1.b.a.a.a.b yields for the non-null message.
 */
package app.search.viewmodel;

import dagger.internal.Factory;

public final class EmptyModuleFactory implements Factory {
  @Override
  public Object get() {
    return p1.b.a.a.a.b("Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * INSTANCE is created on first use of this holder.
   */
  public static final class InstanceHolder {
    public static final EmptyModuleFactory INSTANCE = new EmptyModuleFactory();
  }
}
