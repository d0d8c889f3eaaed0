/*
 * Turns filter areas into list rows: one radio item per area in input order, then one trailing
 * spacer.
 */
package app.factories.fragment

import p1.c.c.c.FilterItem
import javax.inject.Inject
import ru.talvotro.api.entity.location.FilterArea
import app.data.queue.RedesignedRadioItem
import app.data.repo.SpaceItem

internal class DefaultRegionItemsBuilder @Inject constructor() : RegionItemsBuilder {

    fun buildItems(
        regions: List<FilterArea>, selectedIndex: Int
    ): List<FilterItem> {
        val areas = ArrayList<FilterItem>()
        for (i in regions.indices) {
            val region = regions[i]
            // The ticked state compares the area id with selectedIndex, not with the loop position
            // i.
            val item = RedesignedRadioItem(region.id.toLong(), region.name, region.id == selectedIndex)
            areas.add(item)
        }
        // The spacer's id is the radio count, so 3 regions give id 3; 96 is passed to SpaceItem
        // unchanged.
        areas.add(SpaceItem(areas.size.toLong(), 96))
        return areas
    }
}
