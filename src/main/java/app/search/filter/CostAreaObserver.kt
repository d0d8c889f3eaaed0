/*
 * Forwards every CostArea the fragment observes straight to the view model's setCostArea, with no
 * filtering.
 */
package app.search.filter

import androidx.lifecycle.Observer
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea

class CostAreaObserver(private val fragment: MainFiltersFragment) : Observer<CostArea> {

    override fun onChanged(area: CostArea) {
        fragment.viewModel.setCostArea(area)
    }
}
