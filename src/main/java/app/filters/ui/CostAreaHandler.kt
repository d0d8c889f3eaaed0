/*
 * Observer that casts each emitted value to CostArea and passes it to selectCostArea; a null or
 * other value makes the cast throw.
 */
package app.filters.ui

import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea
import ru.talvotro.filters.all_filters.FiltersActivity

class CostAreaHandler(private val activity: FiltersActivity) : androidx.lifecycle.Observer<Any?> {
    override fun onChanged(obj: Any?) {
        activity.viewModel.selectCostArea(obj as CostArea)
    }
}
