/*
 * Data for one cost-area row: nullable from/to bounds, the selected CostArea, and the CostAreaType
 * that decides which unit buttons are shown.
 */
package app.filters.di.costarea

import p1.c.c.c.a
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostAreaType

class CostAreaItem(
        override val id: Long,
        val from: Int?,
        val to: Int?,
        val costArea: CostArea,
        val costAreaType: CostAreaType
) : a
