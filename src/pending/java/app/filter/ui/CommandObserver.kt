/*
 * Receives numeric range changes from a LiveData and passes each value to the matching "From"
 * setter on the fragment's view model. Each change names the class of the filter item as its type,
 * so the when matches on class objects. EffectObserver does the same for the "To" setters, so the
 * two observers together carry both ends of a range into the view model.
 */
package app.filter.ui

import app.numericrange.NumericRangePresenter.NumericRangeChange
import app.numericrange.list.ListItem
import filters.numeric.common_square.CommonSquareItem
import filters.numeric.cost.CostItem
import app.di.filters.costarea.CostAreaItem
import filters.floor.ui.FloorItem
import app.filters.numericrange.ui.NumericRangeItem
import app.square.numeric.NumericRangeItem as SquareNumericRangeItem
import house.square.QuaveRelItem
import kitchen.square.CalneNiaItem
import lease.time.LeaseTimeItem
import extra.ExtraItem
import androidx.lifecycle.Observer

class CommandObserver<T>(val fragment: ChangeSavedSearchFiltersFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // A null value, or one that is not a NumericRangeChange, throws here instead of being
        // skipped, so the source must emit only non-null changes.
        val change = (t as NumericRangeChange?)!!
        val type = change.type
        // Forwards the changed value to the view model by the class of the filter item
        when (type) {
            // Matching is by exact class. Any class not listed, including a subclass of a listed
            // item, matches no branch and changes nothing, because the when has no else branch.
            CostItem::class -> fragment.viewModel.setCostFrom(change.value)
            CommonSquareItem::class -> fragment.viewModel.setCommonSquareFrom(change.value)
            CalneNiaItem::class -> fragment.viewModel.setCalneNiaFrom(change.value)
            ExtraItem::class -> fragment.viewModel.setExtraFrom(change.value)
            QuaveRelItem::class -> fragment.viewModel.setQuaveRelFrom(change.value)
            SquareNumericRangeItem::class -> fragment.viewModel.setSquareRangeFrom(change.value)
            FloorItem::class -> fragment.viewModel.setFloorFrom(change.value)
            NumericRangeItem::class -> fragment.viewModel.setNumericRangeFrom(change.value)
            ListItem::class -> fragment.viewModel.setListFrom(change.value)
            // CostAreaItem goes to the same cost setter as CostItem, so both items write one
            // shared value.
            CostAreaItem::class -> fragment.viewModel.setCostFrom(change.value)
            LeaseTimeItem::class -> fragment.viewModel.setLeaseTimeFrom(change.value)
        }
    }
}
