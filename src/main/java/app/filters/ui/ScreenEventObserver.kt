/*
 * Routes a numeric input event to the view model setter for the field named by its type. The value
 * is cast to NumericInputEvent? and then forced non-null, so null throws NullPointerException and
 * any other type throws ClassCastException. The when compares event.type by KClass equality, and a
 * type with no branch is dropped without effect. Each branch passes event.value unchanged, mostly
 * as the lower bound of a range.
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
import app.numeric.range.NumericRangeItem as StyledRangeItem
import app.numericrange2.NumericRange2Item as ViewTypeRangeItem
import androidx.lifecycle.Observer
import ru.talvotro.filters.all_filters.FiltersActivity

class ScreenEventObserver<T> (private val activity: FiltersActivity): Observer<Any?> {
    override fun onChanged(o: Any?) {
        (o as NumericInputEvent?)!!.let { event ->
            when (event.type) {
                BuildingYearItem::class -> {
                    activity.viewModel.setBuildYearFrom(event.value)
                }

                CostItem::class -> {
                    activity.viewModel.setPriceFrom(event.value)
                }

                RangeItem::class -> {
                    activity.viewModel.setFloorAreaFrom(event.value)
                }

                CalneNiaItem::class -> {
                    activity.viewModel.setKitchenAreaFrom(event.value)
                }

                // Three distinct classes share the simple name NumericRangeItem. The import
                // aliases StyledRangeItem and ViewTypeRangeItem keep them apart, and the three
                // reach different setters: floors count, plot area and living area.
                NumericRangeItem::class -> {
                    activity.viewModel.setFloorsCountFrom(event.value)
                }

                ViewTypeRangeItem::class -> {
                    activity.viewModel.setLivingAreaFrom(event.value)
                }

                // QuaveRelItem writes through setAreaFrom, while RangeItem above uses
                // setFloorAreaFrom, so the two are separate calls.
                QuaveRelItem::class -> {
                    activity.viewModel.setAreaFrom(event.value)
                }

                StyledRangeItem::class -> {
                    activity.viewModel.setPlotAreaFrom(event.value)
                }

                // CostAreaItem and CostItem share setPriceFrom, so both write through the same setter.
                CostAreaItem::class -> {
                    activity.viewModel.setPriceFrom(event.value)
                }

                FloorItem::class -> {
                    activity.viewModel.setFloorFrom(event.value)
                }

                // LeaseTimeItem calls setLeaseTime, the one setter here without a From suffix.
                LeaseTimeItem::class -> {
                    activity.viewModel.setLeaseTime(event.value)
                }

                CityDistanceItem::class -> {
                    activity.viewModel.setDistanceToCityFrom(event.value)
                }
            }
        }
    }

}
