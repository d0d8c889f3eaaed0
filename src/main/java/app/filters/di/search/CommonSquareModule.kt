/*
 * Dagger module for the common square range row, built like CostModule. Its NumericRangePresenter
 * reads the same named from/to streams but tags events with RangeItem::class and is wrapped in a
 * RangeDelegate.
 */
package app.filters.di.search

import app.filters.di.NumericInputEvent
import app.filters.di.NumericRangePresenter
import app.filters.di.NumericRangePresenterImpl
import i.a.d.e.numericrange.rangedelegate.RangeDelegate
import i.a.d.e.numericrange.rangedelegate.RangeItem
import dagger.Module
import dagger.Provides
import javax.inject.Named
import p1.c.a.a0.v0.a
import p1.c.c.c.b

@Module
class CommonSquareModule {

    @Provides
    fun adapterDelegate(
            @Named("common_square_presenter")
            presenter: NumericRangePresenter
    ): b<*, *> {
        return RangeDelegate(presenter)
    }

    @Provides
    @Named("common_square_presenter")
    fun commonSquarePresenter(
            @Named("from_numeric_range_input_changes")
            fromNumericRangeInputChanges: a<NumericInputEvent>,
            @Named("to_numeric_range_input_changes")
            toNumericRangeInputChanges: a<NumericInputEvent>
    ): NumericRangePresenter {
        // Only the item class differs from the cost presenter, so events from the two rows go to
        // the same named streams but carry different tags.
        return NumericRangePresenterImpl(fromNumericRangeInputChanges, toNumericRangeInputChanges, RangeItem::class)
    }
}
