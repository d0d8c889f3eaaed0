/*
 * Dagger module that provides the cost row's presenter and adapter delegate. The presenter is a
 * NumericRangeDelegate over the from/to input-change consumers, with itemClass set to
 * CostItem::class, and it is bound under the name cost_presenter.
 */
package app.di.filters.items.fourth

import app.numericrange.NumericRangeChange
import app.numericrange.NumericRangeDelegate
import app.numericrange.NumericRangePresenter
import dagger.Module
import dagger.Provides
import filters.numeric.cost.CostAdapterDelegate
import filters.numeric.cost.CostItem
import javax.inject.Named

@Module
class CostModule {

    /**
     * The cost_presenter qualifier picks this module's presenter rather than other
     * NumericRangePresenter providers such as common_square_presenter.
     */
    @Provides
    fun provideCostAdapterDelegate(
        @Named("cost_presenter") presenter: NumericRangePresenter
    ): p1.c.c.c.b<*, *> = CostAdapterDelegate(presenter)

    /**
     * Asks for the from/to consumers by the same names the common-square and city-distance modules
     * use; only itemClass tells these presenters apart.
     */
    @Named("cost_presenter")
    @Provides
    fun provideCostPresenter(
        @Named("from_numeric_range_input_changes") fromNumericRangeInputChanges: p1.c.a.a0.v0.a<NumericRangeChange>,
        @Named("to_numeric_range_input_changes") toNumericRangeInputChanges: p1.c.a.a0.v0.a<NumericRangeChange>
    ): NumericRangePresenter = NumericRangeDelegate(
        fromNumericRangeInputChanges = fromNumericRangeInputChanges,
        toNumericRangeInputChanges = toNumericRangeInputChanges,
        itemClass = CostItem::class
    )
}
