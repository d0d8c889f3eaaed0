/*
 * Dagger module that provides the common-square row's presenter and adapter delegate. The
 * presenter is a NumericRangeDelegate over the shared named from/to input-change consumers, with
 * itemClass set to CommonSquareItem::class. It is bound as common_square_presenter, and that name
 * is what CommonSquareAdapterDelegate receives.
 */
package app.di.filters.items.third

import app.numericrange.NumericRangeChange
import app.numericrange.NumericRangeDelegate
import app.numericrange.NumericRangePresenter
import dagger.Module
import dagger.Provides
import filters.numeric.common_square.CommonSquareAdapterDelegate
import filters.numeric.common_square.CommonSquareItem
import javax.inject.Named

@Module
class CommonSquareModule {

    /**
     * The common_square_presenter qualifier keeps this delegate from receiving the cost or
     * city-distance presenter, which have the same type.
     */
    @Provides
    fun provideCommonSquareAdapterDelegate(
        @Named("common_square_presenter") presenter: NumericRangePresenter
    ): p1.c.c.c.b<*, *> = CommonSquareAdapterDelegate(presenter)

    /**
     * Uses the same from/to consumer names as the cost and city-distance modules, so changes from
     * all of them arrive on one pair of consumers.
     */
    @Named("common_square_presenter")
    @Provides
    fun provideCommonSquarePresenter(
        @Named("from_numeric_range_input_changes") fromNumericRangeInputChanges: p1.c.a.a0.v0.a<NumericRangeChange>,
        @Named("to_numeric_range_input_changes") toNumericRangeInputChanges: p1.c.a.a0.v0.a<NumericRangeChange>
    ): NumericRangePresenter = NumericRangeDelegate(
        fromNumericRangeInputChanges = fromNumericRangeInputChanges,
        toNumericRangeInputChanges = toNumericRangeInputChanges,
        itemClass = CommonSquareItem::class
    )
}
