/*
 * Second router for numeric input events. It uses the same item classes as FilterChangeObserver,
 * but maps each one to a different view model setter that receives the event's value. Dispatch
 * compares the event's type with each KClass for exact equality, checked top to bottom. The first
 * matching branch wins, and unlisted types, including subclasses, do nothing.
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

class FilterValueObserver<T : NumericInputEvent?>(
    val activity: ChangeSavedSearchFiltersActivity
) : Observer<T> {
    override fun onChanged(numberEvent: T) {
        // Non-null assertion: a null event throws NullPointerException and no setter is called.
        when (numberEvent!!.type) {
            BuildingYearItem::class -> {
                activity.viewModel.setFilterO(numberEvent.value)
            }

            CostItem::class -> {
                activity.viewModel.setFilterF2(numberEvent.value)
            }

            RangeItem::class -> {
                activity.viewModel.setFilterQ3(numberEvent.value)
            }

            CalneNiaItem::class -> {
                activity.viewModel.setFilterS(numberEvent.value)
            }

            NumericRangeItem::class -> {
                activity.viewModel.setFilterJ(numberEvent.value)
            }

            // Only NumericRange2Item itself matches. It is referenced by its full name, without an
            // import.
            app.numericrange2.NumericRange2Item::class -> {
                activity.viewModel.setFilterG(numberEvent.value)
            }

            QuaveRelItem::class -> {
                activity.viewModel.setFilterQ(numberEvent.value)
            }

            // Fully qualified to tell it apart from the imported numericrange.presentation
            // NumericRangeItem, which is handled above with setFilterJ.
            app.numeric.range.NumericRangeItem::class -> {
                activity.viewModel.setFilterC(numberEvent.value)
            }

            CostAreaItem::class -> {
                activity.viewModel.setFilterF2(numberEvent.value)
            }

            FloorItem::class -> {
                activity.viewModel.setFilterQ2(numberEvent.value)
            }

            LeaseTimeItem::class -> {
                activity.viewModel.setFilterE2(numberEvent.value)
            }

            CityDistanceItem::class -> {
                activity.viewModel.setFilterM(numberEvent.value)
            }
        }
    }
}
