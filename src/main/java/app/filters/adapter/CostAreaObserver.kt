/*
 * LiveData observer that forwards each emitted CostArea to the view model's setCostArea, unchanged
 * and in emission order.
 */
package app.filters.adapter

import androidx.lifecycle.Observer
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea
import ru.talvotro.saved_search.change_saved_search.ChangeSavedSearchFiltersActivity

class CostAreaObserver<T : CostArea>(
    val activity: ChangeSavedSearchFiltersActivity
) : Observer<T> {
    override fun onChanged(value: T) {
        activity.viewModel.setCostArea(value)
    }
}
