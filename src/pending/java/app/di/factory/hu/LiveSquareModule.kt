/*
 * Same wiring as the plot-square module, but for the live square filter. providePresenter builds a
 * presenter from the two named input-change objects and the app.numeric.livesquare item class and
 * binds it as live_square_presenter. createDelegate then wraps it in the livesquare
 * NumericRangeDelegate.
 */
package app.di.factory.hu

import app.filters.di.NumericRangePresenter
import app.filters.di.NumericRangePresenterImpl
import app.filters.di.NumericInputEvent
import app.numeric.livesquare.NumericRangeDelegate
import app.numeric.livesquare.NumericRangeItem
import javax.inject.Named

class LiveSquareModule {

    fun createDelegate(
        @Named("live_square_presenter") liveSquarePresenter: NumericRangePresenter
    ): p1.c.c.c.b<*, *> {
        return NumericRangeDelegate(
            presenter = liveSquarePresenter
        )
    }

    @Named("live_square_presenter")
    fun providePresenter(
        @Named("from_numeric_range_input_changes") fromNumericRangeInputChanges: p1.c.a.a0.v0.a<NumericInputEvent>,
        @Named("to_numeric_range_input_changes") toNumericRangeInputChanges: p1.c.a.a0.v0.a<NumericInputEvent>
    ): NumericRangePresenter {
        // The input qualifiers match the plot-square module's, and only the item class and
        // presenter name differ; live_square_presenter must match createDelegate's parameter.
        return NumericRangePresenterImpl(
            fromNumericRangeInputChanges,
            toNumericRangeInputChanges,
            NumericRangeItem::class
        )
    }
}
