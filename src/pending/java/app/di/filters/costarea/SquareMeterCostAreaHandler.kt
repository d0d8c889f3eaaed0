/*
 * Callback the presenter attaches to the square-meter button; each call hands
 * CostArea.SQUARE_METER to costAreaConsumer through b.
 */
package app.di.filters.costarea

import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea

internal class SquareMeterCostAreaHandler(
    private val presenter: CostAreaPresenterImpl,
    item: CostAreaItem
) : () -> Unit {

    override fun invoke() {
        presenter.costAreaConsumer.b(CostArea.SQUARE_METER)
    }
}
