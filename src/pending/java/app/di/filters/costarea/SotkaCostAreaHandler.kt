/*
 * Callback the presenter attaches to the SOTKA button; each call hands CostArea.SOTKA to
 * costAreaConsumer through b.
 */
package app.di.filters.costarea

import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea

internal class SotkaCostAreaHandler(
    private val presenter: CostAreaPresenterImpl,
    item: CostAreaItem
) : () -> Unit {

    override fun invoke() {
        presenter.costAreaConsumer.b(CostArea.SOTKA)
    }
}
