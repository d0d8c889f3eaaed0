/*
 * Cost range row item: adds no members to NumericRangeItem and serves as a distinct type for
 * CostAdapterDelegate's check.
 */
package i.a.d.e.h.cost

import app.filters.di.NumericRangeItem

class CostItem(
        override val id: Long,
        override val from: Int?,
        override val to: Int?,
        override val titleRes: Int
) : NumericRangeItem(id, from, to, titleRes)
