package app.di.factory.hs

import app.filters.di.NumericInputEvent
import app.filters.di.NumericRangePresenter
import app.filters.di.NumericRangePresenterImpl
import app.calnenia.CalneNiaDelegate
import app.calnenia.CalneNiaItem
import p1.c.a.a0.v0.a
import p1.c.c.c.b
import javax.inject.Named

class CalneNiaModule {

    /**
     * The name must match the qualifier on provideCalneNiaDelegate's parameter so the
     * delegate receives this presenter.
     */
    @Named("kitchen_square_presenter")
    fun provideCalneNiaPresenter(
            @Named("from_numeric_range_input_changes")
            fromNumericRangeInputChanges: a<NumericInputEvent>,
            @Named("to_numeric_range_input_changes")
            toNumericRangeInputChanges: a<NumericInputEvent>
    ): NumericRangePresenter {
        // CalneNiaItem::class is the same item type that CalneNiaDelegate's a(item)
        // checks for.
        return NumericRangePresenterImpl(
            fromNumericRangeInputChanges,
            toNumericRangeInputChanges,
            CalneNiaItem::class
        )
    }

    fun provideCalneNiaDelegate(@Named("kitchen_square_presenter") presenter: NumericRangePresenter): b<*, *> {
        return CalneNiaDelegate(presenter)
    }
}
