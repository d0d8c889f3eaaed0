/*
 * Observes NumericInputEvent values and calls the filters view model setter that matches the
 * KClass carried in each event's type, passing the event's value. The when compares KClass objects
 * by equality, so only the exact listed class matches and a subclass of a listed item class
 * matches no branch. The when has no else, so an event whose type is not listed is dropped with no
 * effect and no error. Several item classes can share one setter.
 */
package app.filters.ui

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
import ru.talvotro.filters.all_filters.FiltersActivity

class ItemChangeHandler(private val activity: FiltersActivity) :
    androidx.lifecycle.Observer<Any?> {

    // Routes a numeric input to the setter of the item class that produced it
    override fun onChanged(obj: Any?) {
        // A null or non-NumericInputEvent value makes this cast throw; after it, obj is smart-cast
        // so the when below can read type and value.
        obj as NumericInputEvent
        when (obj.type) {
            BuildingYearItem::class -> {
                activity.viewModel.setBuildYearTo(obj.value)
            }
            CostItem::class -> {
                activity.viewModel.setPriceTo(obj.value)
            }
            RangeItem::class -> {
                activity.viewModel.setFloorAreaTo(obj.value)
            }
            CalneNiaItem::class -> {
                activity.viewModel.setKitchenAreaTo(obj.value)
            }
            // This is the imported numericrange.presentation.NumericRangeItem; the
            // app.numeric.range class with the same simple name further down is a separate branch
            // that sets plot area.
            NumericRangeItem::class -> {
                activity.viewModel.setFloorsCountTo(obj.value)
            }
            app.numericrange2.NumericRange2Item::class -> {
                activity.viewModel.setLivingAreaTo(obj.value)
            }
            QuaveRelItem::class -> {
                activity.viewModel.setAreaTo(obj.value)
            }
            app.numeric.range.NumericRangeItem::class -> {
                activity.viewModel.setPlotAreaTo(obj.value)
            }
            // CostAreaItem shares setPriceTo with CostItem, so both write the same filter.
            CostAreaItem::class -> {
                activity.viewModel.setPriceTo(obj.value)
            }
            FloorItem::class -> {
                activity.viewModel.setFloorTo(obj.value)
            }
            LeaseTimeItem::class -> {
                activity.viewModel.setLeaseTimeFilter(obj.value)
            }
            CityDistanceItem::class -> {
                activity.viewModel.setDistanceToCityTo(obj.value)
            }
        }
    }
}
