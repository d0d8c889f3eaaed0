/*
 * Metro distance row data; a null distance means no chip gets preselected.
 */
package app.filters.metro

import ru.talvotro.api.entity.item.DistanceFromMetro

class MetroDistanceItem(
        override val id: Long,
        val distance: DistanceFromMetro?): p1.c.c.c.a
