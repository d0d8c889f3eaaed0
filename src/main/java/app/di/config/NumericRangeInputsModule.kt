/*
 * Provides two separate DismissConsumer channels of NumericRangeChange, named for the from and to
 * inputs, so each field's edits can be injected apart.
 */
package app.di.config

import app.numericrange.NumericRangeChange
import p1.c.a.a0.v0.DismissConsumer
import javax.inject.Named

class NumericRangeInputsModule {

    @Named("from_numeric_range_input_changes")
    fun provideFromInputChanges(): DismissConsumer<NumericRangeChange> = DismissConsumer()

    @Named("to_numeric_range_input_changes")
    fun provideToInputChanges(): DismissConsumer<NumericRangeChange> = DismissConsumer()
}
