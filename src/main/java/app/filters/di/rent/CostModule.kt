/*
 * Dagger module that wires the plain cost range row. It builds a NumericRangePresenter fed by the
 * named from/to input streams and tags its events with CostItem::class. It then wraps that
 * presenter in a CostAdapterDelegate exposed as b<*, *>.
 */
package app.filters.di.rent

import app.filters.di.NumericInputEvent
import app.filters.di.NumericRangePresenter
import app.filters.di.NumericRangePresenterImpl
import i.a.d.e.h.cost.CostAdapterDelegate
import i.a.d.e.h.cost.CostItem
import dagger.Module
import dagger.Provides
import javax.inject.Named
import p1.c.a.a0.v0.a
import p1.c.c.c.b

@Module
class CostModule {

    @Provides
    fun costAdapterDelegate(
            @Named("cost_presenter")
            presenter: NumericRangePresenter
    ): b<*, *> {
        return CostAdapterDelegate(presenter)
    }

    @Provides
    @Named("cost_presenter")
    fun costPresenter(
            @Named("from_numeric_range_input_changes")
            fromNumericRangeInputChanges: a<NumericInputEvent>,
            @Named("to_numeric_range_input_changes")
            toNumericRangeInputChanges: a<NumericInputEvent>
    ): NumericRangePresenter {
        // The "cost_presenter" qualifier keeps this presenter apart from others built from the
        // same two named streams.
        return NumericRangePresenterImpl(fromNumericRangeInputChanges, toNumericRangeInputChanges, CostItem::class)
    }
}
