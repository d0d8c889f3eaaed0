/*
 * Wires the cost-area filter row. Two named numeric inputs and a CostArea click input go into
 * CostAreaPresenterImpl, and that presenter is wrapped in a CostAreaAdapterDelegate returned as
 * p1.c.c.c.b. The range inputs use the same qualifier names that FloorPresenterModule requests.
 */
package app.filters.di.costarea.provider

import app.filters.di.NumericInputEvent
import app.filters.di.costarea.CostAreaAdapterDelegate
import app.filters.di.costarea.CostAreaPresenter
import app.filters.di.costarea.CostAreaPresenterImpl
import javax.inject.Named
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea

class NumericRangeModule {

    fun provideDelegate(presenter: CostAreaPresenter): p1.c.c.c.b<*, *> {
        return CostAreaAdapterDelegate(
            presenter
        )
    }

    fun providePresenter(
        @Named("from_numeric_range_input_changes")
        fromNumericRangeInputChanges: p1.c.a.a0.v0.a<NumericInputEvent>,
        @Named("to_numeric_range_input_changes")
        toNumericRangeInputChanges: p1.c.a.a0.v0.a<NumericInputEvent>,
        costAreaClicks: p1.c.a.a0.v0.a<CostArea>
    ): CostAreaPresenter {
        return CostAreaPresenterImpl(
            fromNumericRangeInputChanges,
            toNumericRangeInputChanges,
            costAreaClicks
        )
    }

    /**
     * This input has no qualifier, unlike the range inputs, so it is matched by type alone.
     */
    fun provideCostAreaClicks(): p1.c.a.a0.v0.a<CostArea> {
        return p1.c.a.a0.v0.a()
    }
}
