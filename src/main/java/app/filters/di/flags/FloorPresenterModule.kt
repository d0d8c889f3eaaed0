/*
 * Builds the floor filter row. It creates the not-last-floor input and hands it, with the two
 * named range inputs, to FloorPresenterImpl, then wraps that presenter in a FloorAdapterDelegate.
 * The presenter pushes parsed range values and checkbox states into these three inputs.
 */
package app.filters.di.flags

import app.filters.di.NumericInputEvent
import floor.presentation.FloorAdapterDelegate
import floor.presentation.FloorPresenter
import floor.presentation.FloorPresenterImpl
import javax.inject.Named

class FloorPresenterModule {

    @Named("is_not_last_floor_changes")
    fun provideNotLastFloorClicks(): p1.c.a.a0.v0.a<Boolean> {
        return p1.c.a.a0.v0.a()
    }

    fun providePresenter(
        @Named("from_numeric_range_input_changes")
        fromNumericRangeInputChanges: p1.c.a.a0.v0.a<NumericInputEvent>,
        @Named("to_numeric_range_input_changes")
        toNumericRangeInputChanges: p1.c.a.a0.v0.a<NumericInputEvent>,
        @Named("is_not_last_floor_changes")
        isNotLastFloorConsumer: p1.c.a.a0.v0.a<Boolean>
    ): FloorPresenter {
        // The order of the arguments matters, because FloorPresenterImpl takes the from, to and
        // flag inputs by position.
        return FloorPresenterImpl(
            fromNumericRangeInputChanges,
            toNumericRangeInputChanges,
            isNotLastFloorConsumer
        )
    }

    fun provideDelegate(presenter: FloorPresenter): p1.c.c.c.b<*, *> {
        return FloorAdapterDelegate(
            presenter
        )
    }
}
