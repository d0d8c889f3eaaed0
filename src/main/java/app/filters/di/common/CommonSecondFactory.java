/*
 * Adapts FloorChangesModule.provideToNumericRangeInputChanges to Dagger's Factory interface. Each
 * get() calls the module again, and the factory itself keeps no cached value.
 */
package app.filters.di.common;

import app.filters.di.NumericInputEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonSecondFactory implements Factory {
    public final FloorChangesModule module;

    public CommonSecondFactory(FloorChangesModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        p1.c.a.a0.v0.a<NumericInputEvent> provideToNumericRangeInputChanges = this.module.provideToNumericRangeInputChanges();
        // Fails fast with NullPointerException if the module breaks its non-null contract, rather
        // than returning null.
        Preconditions.checkNotNull(provideToNumericRangeInputChanges, "Cannot return null from a non-@Nullable @Provides method");
        return provideToNumericRangeInputChanges;
    }
}
