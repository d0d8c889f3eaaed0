/*
 * Routes numeric input events for cost and cost-area items to the view model's setMaxArea; events
 * of other types are ignored, and a null event throws NullPointerException.
 */
package app.search.filter

import androidx.lifecycle.Observer
import app.filters.di.NumericInputEvent
import i.a.d.e.h.cost.CostItem
import app.filters.di.costarea.CostAreaItem

class ItemFilterObserver(private val fragment: MainFiltersFragment) : Observer<NumericInputEvent?> {
    override fun onChanged(event: NumericInputEvent?) {
        when (event!!.type) {
            CostItem::class -> fragment.viewModel.setMaxArea(event.value)
            CostAreaItem::class -> fragment.viewModel.setMaxArea(event.value)
        }
    }
}
