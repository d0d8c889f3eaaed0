/*
 * Exposes the Boolean-typed value from FloorModule.provideIsNotLastFloorChanges() to the graph. It
 * calls the module on each get() and throws NullPointerException if the module returns null.
 */
package app.di.pipeline;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlagFactory implements Factory {
  public final FloorModule module;

  public FlagFactory(FloorModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    p1.c.a.a0.v0.a<Boolean> changes = module.provideIsNotLastFloorChanges();
    Preconditions.checkNotNull(changes, "Cannot return null from a non-@Nullable @Provides method");
    return changes;
  }
}
