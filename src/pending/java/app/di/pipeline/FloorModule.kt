/*
 * Wires the floor filter. providePresenter gives FloorPresenterImpl the from and to range-change
 * consumers, named as in NumericRangeInputsModule, plus a Boolean consumer for the checkbox.
 * provideDelegate wraps that presenter in a FloorDelegate, returned as a Blueprint.
 */
package app.di.pipeline

import app.numericrange.NumericRangeChange
import p1.c.a.a0.v0.DismissConsumer
import filters.floor.ui.FloorDelegate
import filters.floor.ui.FloorPresenter
import filters.floor.ui.FloorPresenterImpl
import javax.inject.Named
import p1.c.c.c.Blueprint

class FloorModule {

    fun provideDelegate(presenter: FloorPresenter): Blueprint<*, *> = FloorDelegate(presenter)

    fun providePresenter(
        @Named("from_numeric_range_input_changes") fromNumericRangeInputChanges: DismissConsumer<NumericRangeChange>,
        @Named("to_numeric_range_input_changes") toNumericRangeInputChanges: DismissConsumer<NumericRangeChange>,
        @Named("is_not_last_floor_changes") isNotLastFloorConsumer: DismissConsumer<Boolean>
    ): FloorPresenter = FloorPresenterImpl(
        fromConsumer = fromNumericRangeInputChanges,
        toConsumer = toNumericRangeInputChanges,
        isNotLastFloorConsumer = isNotLastFloorConsumer
    )

    /**
     * The qualifier matches the one on providePresenter's third parameter, which is how that
     * Boolean consumer gets resolved.
     */
    @Named("is_not_last_floor_changes")
    fun provideIsNotLastFloorChanges(): DismissConsumer<Boolean> = DismissConsumer()
}
