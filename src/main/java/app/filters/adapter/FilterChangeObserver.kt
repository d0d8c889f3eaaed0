/*
 * Routes numeric input events to the view model by the item class that produced them. Each listed
 * class maps to one setFilter method, which receives the event's value. Matching is exact KClass
 * equality, so subclasses of a listed item and unlisted types fall through and are ignored.
 * FilterValueObserver follows the same routing with a different setter for each class.
 */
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
import numericrange.presentation.NumericRangeItem
import i.a.d.e.numericrange.rangedelegate.RangeItem
import ru.talvotro.saved_search.change_saved_search.ChangeSavedSearchFiltersActivity

class FilterChangeObserver<T : NumericInputEvent?>(
    val activity: ChangeSavedSearchFiltersActivity
) : Observer<T> {
    override fun onChanged(numberEvent: T) {
        // A null event throws NullPointerException here, before any setter runs.
        when (numberEvent!!.type) {
            BuildingYearItem::class -> {
                activity.viewModel.setFilterN(numberEvent.value)
            }

            CostItem::class -> {
                activity.viewModel.setFilterE(numberEvent.value)
            }

            RangeItem::class -> {
                activity.viewModel.setFilterP(numberEvent.value)
            }

            CalneNiaItem::class -> {
                activity.viewModel.setFilterR(numberEvent.value)
            }

            // The imported NumericRangeItem, from numericrange.presentation, takes this branch and
            // goes to setFilterI.
            NumericRangeItem::class -> {
                activity.viewModel.setFilterI(numberEvent.value)
            }

            app.numericrange2.NumericRange2Item::class -> {
                activity.viewModel.setFilterF(numberEvent.value)
            }

            QuaveRelItem::class -> {
                activity.viewModel.setFilterP2(numberEvent.value)
            }

            // This is fully qualified because a NumericRangeItem from another package is imported.
            // The two classes are separate keys.
            app.numeric.range.NumericRangeItem::class -> {
                activity.viewModel.setFilterB(numberEvent.value)
            }

            CostAreaItem::class -> {
                activity.viewModel.setFilterE(numberEvent.value)
            }

            FloorItem::class -> {
                activity.viewModel.setFilterP3(numberEvent.value)
            }

            LeaseTimeItem::class -> {
                activity.viewModel.setFilterD(numberEvent.value)
            }

            CityDistanceItem::class -> {
                activity.viewModel.setFilterL(numberEvent.value)
            }
        }
    }
}
