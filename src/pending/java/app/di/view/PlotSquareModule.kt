/*
 * Dagger module that registers a NumericRangeBlueprint under PlotSquareItem in the class-keyed
 * map. Its presenter is a NumericRangeDelegate for PlotSquareItem, built from the same named from
 * and to range-change bindings that LiveSquareModule uses. The blueprint reaches it through the
 * "plot_square_presenter" qualifier.
 */
package app.di.view

import app.numericrange.NumericRangeChange
import app.numericrange.NumericRangeDelegate
import app.numericrange.NumericRangePresenter
import app.square.numeric.NumericRangeBlueprint
import app.square.numeric.PlotSquareItem
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Named

@Module
class PlotSquareModule {

    @IntoMap
    @ClassKey(PlotSquareItem::class)
    @Provides
    fun provideSquarePlotBlueprint(
        @Named("plot_square_presenter") presenter: NumericRangePresenter,
    ): p1.c.c.c.b<*, *> {
        // Dagger allows one entry per class key, so a second PlotSquareItem entry in the same map
        // fails the build.
        return NumericRangeBlueprint(
            presenter = presenter
        )
    }

    @Provides
    @Named("plot_square_presenter")
    fun providePlotSquarePresenter(
            @Named("from_numeric_range_input_changes") fromNumericRangeInputChanges: p1.c.a.a0.v0.a<NumericRangeChange>,
            @Named("to_numeric_range_input_changes") toNumericRangeInputChanges: p1.c.a.a0.v0.a<NumericRangeChange>
    ): NumericRangePresenter {
        return NumericRangeDelegate(
                fromChangesConsumer = fromNumericRangeInputChanges,
                toChangesConsumer = toNumericRangeInputChanges,
                itemClass = PlotSquareItem::class
        )
    }
}
