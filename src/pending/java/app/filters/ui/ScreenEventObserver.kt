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
import app.main.filters.items.numeric.numericrange.NumericRangeItem
import i.a.d.e.numericrange.rangedelegate.RangeItem
import app.main.filters.items.numeric.styledrange.StyledRangeItem
import app.main.filters.items.numeric.viewtyperange.ViewTypeRangeItem
import n1.m.p
import ru.talvotro.filters.all_filters.FiltersActivity

/**
 * Forwards numeric range input to the view model setter chosen by the item class that raised it.
 */
class ScreenEventObserver<T> (private val activity: FiltersActivity): p<Any?> {
    override fun a(o: Any?) {
        (o as NumericInputEvent?)!!.let { event ->
            when (event.type) {
                BuildingYearItem::class -> {
                    activity.viewModel.setBuildingYear(event.value)
                }

                CostItem::class -> {
                    activity.viewModel.setCost(event.value)
                }

                RangeItem::class -> {
                    activity.viewModel.setRange(event.value)
                }

                CalneNiaItem::class -> {
                    activity.viewModel.setCalneNia(event.value)
                }

                NumericRangeItem::class -> {
                    activity.viewModel.setNumericRange(event.value)
                }

                ViewTypeRangeItem::class -> {
                    activity.viewModel.setViewTypeRange(event.value)
                }

                QuaveRelItem::class -> {
                    activity.viewModel.setQuaveRel(event.value)
                }

                StyledRangeItem::class -> {
                    activity.viewModel.setStyledRange(event.value)
                }

                // CostAreaItem and CostItem share setCost, so both write through the same setter.
                CostAreaItem::class -> {
                    activity.viewModel.setCost(event.value)
                }

                FloorItem::class -> {
                    activity.viewModel.setFloorAreaFrom(event.value)
                }

                LeaseTimeItem::class -> {
                    activity.viewModel.setLeaseTime(event.value)
                }

                CityDistanceItem::class -> {
                    activity.viewModel.setCityDistance(event.value)
                }
            }
        }
    }

}
