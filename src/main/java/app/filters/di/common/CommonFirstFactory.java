/*
 * Adapts FloorChangesModule.provideFromNumericRangeInputChanges to Dagger's Factory interface. The
 * graph can then obtain that p1.c.a.a0.v0.a<NumericInputEvent> value on demand, and the module is
 * asked again on every get().
 */
package app.filters.di.common;

import app.filters.di.NumericInputEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonFirstFactory implements Factory {
    public final FloorChangesModule module;

    public CommonFirstFactory(FloorChangesModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        p1.c.a.a0.v0.a<NumericInputEvent> provideFromNumericRangeInputChanges = this.module.provideFromNumericRangeInputChanges();
        // A null from the module throws NullPointerException with this message instead of reaching
        // consumers.
        Preconditions.checkNotNull(provideFromNumericRangeInputChanges, "Cannot return null from a non-@Nullable @Provides method");
        return provideFromNumericRangeInputChanges;
    }
}
