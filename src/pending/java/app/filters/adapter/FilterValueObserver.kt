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
 * Upper-bound counterpart of FilterChangeObserver, using the same item classes with setters ending
 * in To.
 */
class FilterValueObserver<in T : NumericInputEvent?>(
    val activity: ChangeSavedSearchFiltersActivity
) : Observer<T> {
    override fun onChanged(numberEvent: T) {
        // A null event throws NullPointerException. Classes not listed below are ignored.
        when (numberEvent!!.type) {
            BuildingYearItem::class -> {
                activity.viewModel.setBuildingYearTo(numberEvent.value)
            }

            CostItem::class -> {
                activity.viewModel.setCostTo(numberEvent.value)
            }

            RangeItem::class -> {
                activity.viewModel.setRangeTo(numberEvent.value)
            }

            CalneNiaItem::class -> {
                activity.viewModel.setCalneNiaTo(numberEvent.value)
            }

            NumericRangeItem::class -> {
                activity.viewModel.setNumericRangeTo(numberEvent.value)
            }

            app.search.items.numeric.natureview.NumericRangeItem::class -> {
                activity.viewModel.setNatureViewTo(numberEvent.value)
            }

            QuaveRelItem::class -> {
                activity.viewModel.setQuaveRelTo(numberEvent.value)
            }

            // The fully qualified name tells this class apart from the other two NumericRangeItem
            // classes.
            app.search.items.numeric.valuerange.NumericRangeItem::class -> {
                activity.viewModel.setValueRangeTo(numberEvent.value)
            }

            // CostAreaItem writes through setCostTo, the same setter as CostItem.
            CostAreaItem::class -> {
                activity.viewModel.setCostTo(numberEvent.value)
            }

            FloorItem::class -> {
                activity.viewModel.setFloorTo(numberEvent.value)
            }

            LeaseTimeItem::class -> {
                activity.viewModel.setLeaseTimeTo(numberEvent.value)
            }

            CityDistanceItem::class -> {
                activity.viewModel.setCityDistanceTo(numberEvent.value)
            }
        }
    }
}
