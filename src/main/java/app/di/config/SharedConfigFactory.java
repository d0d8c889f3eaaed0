/*
 * Hands the graph the value of NumericRangeInputsModule.provideFromInputChanges(), calling the
 * module anew on each get().
 */
package app.di.config;

import app.numericrange.NumericRangeChange;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedConfigFactory implements Factory {
  public final NumericRangeInputsModule module;

  public SharedConfigFactory(NumericRangeInputsModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    p1.c.a.a0.v0.a<NumericRangeChange> changes = module.provideFromInputChanges();
    // If the module returns null, Dagger's Preconditions throws NullPointerException with this
    // message, so the failure appears at injection time.
    Preconditions.checkNotNull(changes, "Cannot return null from a non-@Nullable @Provides method");
    return changes;
  }
}
