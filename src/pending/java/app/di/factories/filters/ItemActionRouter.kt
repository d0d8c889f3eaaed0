/*
 * Copies the value of a NumericRangeChange into the view model property chosen by the change's
 * `type`. For example, a change with type FloorItem::class and value v sets `kitchenArea = v`.
 * Types that are not listed are ignored. Matching is by exact KClass equality.
 */
package app.di.factories.filters

import androidx.lifecycle.Observer
import app.numericrange.NumericRangeChange
import app.redesign.choice.ChoiceItem
import filters.numeric.common_square.CommonSquareItem
import app.redesign.demolition.house.DemolitionHouseItem
import extra.ExtraItem
import filters.floor.ui.FloorItem
import house.square.QuaveRelItem
import lease.time.LeaseTimeItem
import app.redesign.choice.legacy.LegacyChoiceItem
import app.numericrange.list.ListItem
import app.di.factories.filters.items.range.numeric.NumericItem
import app.di.factories.filters.items.range.numericrange.NumericRangeItem
import app.numericrange.presentation.PresentationItem

class ItemActionRouter(private val fragment: SearchFiltersFragment) : Observer<NumericRangeChange> {
    override fun onChanged(i: NumericRangeChange?) {
        with(fragment.viewModel) {
            // The `!!` throws NullPointerException if the observed value is null.
            when (i!!.type) {
                // DemolitionHouseItem and CommonSquareItem both write `cost`, so whichever change
                // arrives last decides its value.
                DemolitionHouseItem::class -> cost = i.value
                ChoiceItem::class -> totalArea = i.value
                LegacyChoiceItem::class -> livingArea = i.value
                FloorItem::class -> kitchenArea = i.value
                ExtraItem::class -> floorNumber = i.value
                NumericItem::class -> houseFloorNumber = i.value
                NumericRangeItem::class -> roomCount = i.value
                LeaseTimeItem::class -> priceUnit = i.value
                ListItem::class -> landAreaType = i.value
                CommonSquareItem::class -> cost = i.value
                PresentationItem::class -> rentFrom = i.value
                QuaveRelItem::class -> rentTo = i.value
                else -> {
                }
            }

        }
    }

}
