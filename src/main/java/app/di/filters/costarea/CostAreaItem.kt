/*
 * Holds the data a cost-area row is bound from: optional from/to bounds, the selected CostArea and
 * the CostAreaType that decides which unit buttons show.
 */
package app.di.filters.costarea

import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea
import ru.talvotro.filters.all_filters.redesign.adapter.numeric_range.cost_area.CostAreaType

class CostAreaItem(
    override val id: Long,
    val from: Int?,
    val to: Int?,
    val costArea: CostArea,
    val costAreaType: CostAreaType
) : p1.c.c.c.a
