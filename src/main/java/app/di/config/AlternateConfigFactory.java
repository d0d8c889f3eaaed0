/*
 * Hands the graph the value of NumericRangeInputsModule.provideToInputChanges(), calling the
 * module anew on each get().
 */
package app.di.config;

import app.numericrange.NumericRangeChange;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlternateConfigFactory implements Factory {
  public final NumericRangeInputsModule module;

  public AlternateConfigFactory(NumericRangeInputsModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    p1.c.a.a0.v0.a<NumericRangeChange> changes = module.provideToInputChanges();
    // If the module returns null, Dagger's Preconditions throws NullPointerException with this
    // message, so the failure appears at injection time.
    Preconditions.checkNotNull(changes, "Cannot return null from a non-@Nullable @Provides method");
    return changes;
  }
}
