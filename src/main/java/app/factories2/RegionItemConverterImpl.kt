/*
 * Maps areas to radio items, checking the one whose id equals selectedId, then appends a spacer
 * whose id is the radio count, so three areas give spacer id 3.
 */
package app.factories2

import app.data.sync.RadioItem
import app.data.repo.SpaceItem
import javax.inject.Inject
import ru.talvotro.api.entity.location.FilterArea

class RegionItemConverterImpl @Inject constructor() :
        RegionItemConverter {
    fun toItems(regions: List<FilterArea>, selectedId: Int): List<p1.c.c.c.a> {
        val items: MutableList<p1.c.c.c.a> = ArrayList()
        for (region in regions) {
            items.add(RadioItem(region.id.toLong(), region.name, region.id == selectedId))
        }
        items.add(SpaceItem(items.size.toLong(), 96))
        return items
    }
}
