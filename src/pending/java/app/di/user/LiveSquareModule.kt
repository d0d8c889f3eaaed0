/*
 * Dagger module that puts an ExtraDelegate for LiveSquareItem into a map keyed by item class. The
 * delegate receives a NumericRangeDelegate built from the named from and to range-change bindings.
 * The "live_square_presenter" qualifier keeps that presenter apart from other
 * NumericRangePresenter bindings.
 */
package app.di.user

import app.numericrange.NumericRangeChange
import app.numericrange.NumericRangeDelegate
import app.numericrange.NumericRangePresenter
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import extra.ExtraDelegate
import extra.LiveSquareItem
import javax.inject.Named

@Module
class LiveSquareModule {

    @Provides
    @IntoMap
    @ClassKey(LiveSquareItem::class)
    fun provideLiveSquareBlueprint(
        @Named("live_square_presenter") presenter: NumericRangePresenter,
    ): p1.c.c.c.b<*, *> {
        // The star-projected return type lets entries with different type arguments share one map
        // value type.
        return ExtraDelegate(presenter)
    }

    @Named("live_square_presenter")
    @Provides
    fun provideLiveSquarePresenter(
        @Named("from_numeric_range_input_changes") fromNumericRangeInputChanges: p1.c.a.a0.v0.a<NumericRangeChange>,
        @Named("to_numeric_range_input_changes") toNumericRangeInputChanges: p1.c.a.a0.v0.a<NumericRangeChange>,
    ): NumericRangePresenter {
        return NumericRangeDelegate(
            fromChangesConsumer = fromNumericRangeInputChanges,
            toChangesConsumer = toNumericRangeInputChanges,
            itemClass = LiveSquareItem::class,
        )
    }
}
