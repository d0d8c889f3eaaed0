/*
 * Callback the presenter attaches to the All button; each call hands CostArea.ALL to the
 * presenter's costAreaConsumer through b.
 */
package app.di.filters.costarea

import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea

internal class AllCostAreaHandler(
    private val presenter: CostAreaPresenterImpl,
    item: CostAreaItem
) : () -> Unit {

    override fun invoke() {
        presenter.costAreaConsumer.b(CostArea.ALL)
    }
}
