/*
 * Creates the two named inputs for the lower and upper ends of a numeric range; each call returns
 * a new p1.c.a.a0.v0.a instance.
 */
package app.filters.di.common

import app.filters.di.NumericInputEvent
import javax.inject.Named

class FloorChangesModule {

    @Named("from_numeric_range_input_changes")
    fun provideFromNumericRangeInputChanges(): p1.c.a.a0.v0.a<NumericInputEvent> {
        return p1.c.a.a0.v0.a()
    }

    @Named("to_numeric_range_input_changes")
    fun provideToNumericRangeInputChanges(): p1.c.a.a0.v0.a<NumericInputEvent> {
        return p1.c.a.a0.v0.a()
    }
}
