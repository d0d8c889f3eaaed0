/*
 * Like ItemActionRouter, this copies a NumericRangeChange value into a view model property chosen
 * by the change's exact `type` class, but it writes a different set of properties. For example,
 * type NumericItem::class with value v sets `totalAreaFrom = v`. Unlisted types are ignored, so
 * the observed LiveData decides which router's mapping applies.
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

class ItemStateRouter(private val fragment: SearchFiltersFragment) : Observer<NumericRangeChange> {
    override fun onChanged(i: NumericRangeChange?) {
        with(fragment.viewModel) {
            // A null change makes the `!!` throw before any property is written.
            when (i!!.type) {
                // DemolitionHouseItem and CommonSquareItem both write `exactPriceTo`, so the later
                // change wins.
                DemolitionHouseItem::class -> exactPriceTo = i.value
                ChoiceItem::class -> quaveRelTo = i.value
                LegacyChoiceItem::class -> calneNiaFrom = i.value
                FloorItem::class -> houseFloorNumberFrom = i.value
                ExtraItem::class -> houseFloorCountTo = i.value
                NumericItem::class -> totalAreaFrom = i.value
                NumericRangeItem::class -> pricePeriod = i.value
                LeaseTimeItem::class -> owner = i.value
                ListItem::class -> soldDateFrom = i.value
                CommonSquareItem::class -> exactPriceTo = i.value
                PresentationItem::class -> exactPriceFrom = i.value
                QuaveRelItem::class -> totalAreaTo = i.value
                else -> {
                }
            }
        }
    }

}
