/*
 * Sends numeric values from cost and cost-area items to the view model's setMinArea; events of any
 * other type do nothing, and a null event throws NullPointerException.
 */
package app.search.filter

import androidx.lifecycle.Observer
import app.filters.di.NumericInputEvent
import i.a.d.e.h.cost.CostItem
import app.filters.di.costarea.CostAreaItem

class ItemSelectionObserver(private val fragment: MainFiltersFragment) : Observer<NumericInputEvent?> {
    override fun onChanged(event: NumericInputEvent?) {
        when (event!!.type) {
            CostItem::class -> fragment.viewModel.setMinArea(event.value)
            CostAreaItem::class -> fragment.viewModel.setMinArea(event.value)
        }
    }
}
