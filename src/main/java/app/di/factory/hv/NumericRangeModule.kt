/*
 * Wires the plot-square numeric range filter. providePresenter builds a presenter from the two
 * named input-change objects and the app.numeric.range item class. createDelegate wraps whatever
 * presenter is bound as plot_square_presenter in a NumericRangeDelegate, so both qualifiers must
 * stay identical.
 */
package app.di.factory.hv

import app.filters.di.NumericRangePresenter
import app.filters.di.NumericRangePresenterImpl
import app.filters.di.NumericInputEvent
import app.numeric.range.NumericRangeDelegate
import app.numeric.range.NumericRangeItem
import javax.inject.Named

class NumericRangeModule {

    fun createDelegate(
        @Named("plot_square_presenter") plotSquarePresenter: NumericRangePresenter
    ): p1.c.c.c.b<*, *> {
        return NumericRangeDelegate(
            presenter = plotSquarePresenter
        )
    }

    @Named("plot_square_presenter")
    fun providePresenter(
        @Named("from_numeric_range_input_changes") fromNumericRangeInputChanges: p1.c.a.a0.v0.a<NumericInputEvent>,
        @Named("to_numeric_range_input_changes") toNumericRangeInputChanges: p1.c.a.a0.v0.a<NumericInputEvent>
    ): NumericRangePresenter {
        // The from object goes first and the to object second; the item class here is the
        // app.numeric.range subclass, not the app.filters.di base.
        return NumericRangePresenterImpl(
            fromNumericRangeInputChanges,
            toNumericRangeInputChanges,
            NumericRangeItem::class
        )
    }
}
