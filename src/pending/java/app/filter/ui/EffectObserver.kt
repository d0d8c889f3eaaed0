/*
 * Receives numeric range changes and passes each value to the matching "To" setter on the
 * fragment's view model. CommandObserver feeds the "From" setters for the same item classes. The
 * two class lists must be kept in step: an item class added to only one of them has only one end
 * of its range forwarded.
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

class EffectObserver<T>(val fragment: ChangeSavedSearchFiltersFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // A null value, or one that is not a NumericRangeChange, throws here.
        val change = (t as NumericRangeChange?)!!
        val number = change.type
        // Forwards the changed value to the view model by the class of the filter item
        when(number) {
            // Matching is by exact class. Any class not listed matches no branch and changes
            // nothing, because the when has no else branch.
            CostItem::class -> fragment.viewModel.setCostTo(change.value)
            CommonSquareItem::class -> fragment.viewModel.setCommonSquareTo(change.value)
            CalneNiaItem::class -> fragment.viewModel.setCalneNiaTo(change.value)
            ExtraItem::class -> fragment.viewModel.setExtraTo(change.value)
            QuaveRelItem::class -> fragment.viewModel.setQuaveRelTo(change.value)
            SquareNumericRangeItem::class -> fragment.viewModel.setSquareRangeTo(change.value)
            FloorItem::class -> fragment.viewModel.setFloorTo(change.value)
            NumericRangeItem::class -> fragment.viewModel.setNumericRangeTo(change.value)
            ListItem::class -> fragment.viewModel.setListTo(change.value)
            // CostAreaItem shares the cost setter with CostItem, so both items write one value.
            CostAreaItem::class -> fragment.viewModel.setCostTo(change.value)
            LeaseTimeItem::class -> fragment.viewModel.setLeaseTimeTo(change.value)
        }
    }
}
