package app.filters.adapter

import androidx.lifecycle.Observer
import app.filters.di.NumericInputEvent
import i.a.d.e.numericrange.buildingyear.BuildingYearItem
import i.a.d.e.numericrange.citydistance.CityDistanceItem
import i.a.d.e.h.cost.CostItem
import app.filters.di.costarea.CostAreaItem
import floor.presentation.FloorItem
import app.quaverel.QuaveRelItem
import app.calnenia.CalneNiaItem
import app.leasetime.LeaseTimeItem
import app.search.items.numeric.numericrange.NumericRangeItem
import i.a.d.e.numericrange.rangedelegate.RangeItem
import ru.talvotro.saved_search.change_saved_search.ChangeSavedSearchFiltersActivity

/**
 * Routes each lower-bound value to the "From" setter of the item class that sent it.
 * FilterValueObserver does the same for upper bounds.
 */
class FilterChangeObserver<in T : NumericInputEvent?>(
    val activity: ChangeSavedSearchFiltersActivity
) : Observer<T> {
    override fun onChanged(numberEvent: T) {
        // A null event throws NullPointerException. Classes not listed below are ignored.
        when (numberEvent!!.type) {
            BuildingYearItem::class -> {
                activity.viewModel.setBuildingYearFrom(numberEvent.value)
            }

            CostItem::class -> {
                activity.viewModel.setCostFrom(numberEvent.value)
            }

            RangeItem::class -> {
                activity.viewModel.setRangeFrom(numberEvent.value)
            }

            CalneNiaItem::class -> {
                activity.viewModel.setCalneNiaFrom(numberEvent.value)
            }

            NumericRangeItem::class -> {
                activity.viewModel.setNumericRangeFrom(numberEvent.value)
            }

            // Three classes are named NumericRangeItem, and the qualified names keep their
            // branches apart.
            app.search.items.numeric.natureview.NumericRangeItem::class -> {
                activity.viewModel.setNatureViewFrom(numberEvent.value)
            }

            QuaveRelItem::class -> {
                activity.viewModel.setQuaveRelFrom(numberEvent.value)
            }

            app.search.items.numeric.valuerange.NumericRangeItem::class -> {
                activity.viewModel.setValueRangeFrom(numberEvent.value)
            }

            // CostAreaItem shares setCostFrom with CostItem, so both write the same lower bound.
            CostAreaItem::class -> {
                activity.viewModel.setCostFrom(numberEvent.value)
            }

            FloorItem::class -> {
                activity.viewModel.setFloorFrom(numberEvent.value)
            }

            LeaseTimeItem::class -> {
                activity.viewModel.setLeaseTimeFrom(numberEvent.value)
            }

            CityDistanceItem::class -> {
                activity.viewModel.setCityDistanceFrom(numberEvent.value)
            }
        }
    }
}
