/*
 * Wires the cost-area filter. providePresenter builds a CostAreaPresenterImpl from the two named
 * range-change consumers and a click consumer. provideDelegate wraps that presenter in a
 * CostAreaAdapterDelegate, which it returns as a Blueprint. The qualifier strings on the first two
 * parameters match those declared in NumericRangeInputsModule.
 */
package app.di.filters.costarea.providers

import app.di.filters.costarea.CostAreaAdapterDelegate
import app.di.filters.costarea.CostAreaPresenter
import app.di.filters.costarea.CostAreaPresenterImpl
import app.numericrange.NumericRangeChange
import p1.c.a.a0.v0.DismissConsumer
import javax.inject.Named
import p1.c.c.c.Blueprint
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea

class CostAreaModule {

    fun provideDelegate(presenter: CostAreaPresenter): Blueprint<*, *> =
        CostAreaAdapterDelegate(presenter)

    fun providePresenter(
        @Named("from_numeric_range_input_changes") fromNumericRangeInputChanges: DismissConsumer<NumericRangeChange>,
        @Named("to_numeric_range_input_changes") toNumericRangeInputChanges: DismissConsumer<NumericRangeChange>,
        costAreaClicks: DismissConsumer<CostArea>
    ): CostAreaPresenter = CostAreaPresenterImpl(
        fromConsumer = fromNumericRangeInputChanges,
        toConsumer = toNumericRangeInputChanges,
        costAreaClicksConsumer = costAreaClicks
    )

    /**
     * Builds a fresh consumer on each call; it is the unnamed DismissConsumer of CostArea that
     * providePresenter takes as costAreaClicks.
     */
    fun provideCostAreaClicks(): DismissConsumer<CostArea> = DismissConsumer()
}
