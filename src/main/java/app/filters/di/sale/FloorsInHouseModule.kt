/*
 * Wires the floors-in-house filter: a presenter built from the shared from/to numeric input
 * streams plus an item class, and a delegate that receives that presenter through the
 * floors_in_house_presenter name.
 */
package app.filters.di.sale

import app.filters.di.NumericInputEvent
import app.filters.di.NumericRangePresenter
import app.filters.di.NumericRangePresenterImpl
import numericrange.presentation.NumericRangeItem as FloorsInHouseItem
import numericrange.presentation.NumericRangeAdapterDelegate
import p1.c.a.a0.v0.a
import p1.c.c.c.b
import javax.inject.Named

class FloorsInHouseModule {

    @Named("floors_in_house_presenter")
    fun provideFloorsInHousePresenter(
            @Named("from_numeric_range_input_changes")
            fromNumericRangeInputChanges: a<NumericInputEvent>,
            @Named("to_numeric_range_input_changes")
            toNumericRangeInputChanges: a<NumericInputEvent>
    ): NumericRangePresenter {
        // FloorsInHouseItem is an import alias, so the class passed here is
        // numericrange.presentation.NumericRangeItem itself.
        return NumericRangePresenterImpl(fromNumericRangeInputChanges, toNumericRangeInputChanges, FloorsInHouseItem::class)
    }

    fun provideFloorsInHouseDelegate(@Named("floors_in_house_presenter") presenter: NumericRangePresenter): b<*, *> {
        return NumericRangeAdapterDelegate(presenter)
    }
}
