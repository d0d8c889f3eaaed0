package app.filters.di.lease

import app.filters.di.NumericInputEvent
import app.filters.di.NumericRangePresenter
import app.filters.di.NumericRangePresenterImpl
import app.quaverel.QuaveRelDelegate
import app.quaverel.QuaveRelItem
import p1.c.a.a0.v0.a
import p1.c.c.c.b
import javax.inject.Named

class QuaveRelModule {
    /**
     * The name must match the qualifier on provideQuaveRelDelegate's parameter so the delegate
     * receives this presenter.
     */
    @Named("house_square_presenter")
    fun provideQuaveRelPresenter(
            @Named("from_numeric_range_input_changes")
            fromNumericRangeInputChanges: a<NumericInputEvent>,
            @Named("to_numeric_range_input_changes")
            toNumericRangeInputChanges: a<NumericInputEvent>
    ): NumericRangePresenter {
        // QuaveRelItem::class is the same item type that QuaveRelDelegate's a(item) checks
        // for.
        return NumericRangePresenterImpl(fromNumericRangeInputChanges, toNumericRangeInputChanges, QuaveRelItem::class)
    }

    fun provideQuaveRelDelegate(@Named("house_square_presenter") presenter: NumericRangePresenter): b<*, *> {
        return QuaveRelDelegate(presenter)
    }
}
