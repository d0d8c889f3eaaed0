/*
 * Holds plot descriptions to preselect, or null, under a fixed id.
 */
package app.filters.plottype.view

import ru.talvotro.api.entity.item.PlotDescription

class PlotTypeItem(private val itemId:Long, val plotDescriptions:Set<PlotDescription>?): p1.c.c.c.a {
    override val id: Long get() = itemId
}
