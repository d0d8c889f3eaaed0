/*
 * Numeric range row that passes its id, nullable from and to values and titleRes to the
 * app.filters.di base.
 */
package app.numeric.range

class NumericRangeItem(
    override val id: Long,
    override val from: Int?,
    override val to: Int?,
    override val titleRes: Int
) : app.filters.di.NumericRangeItem(id = id, from = from, to = to, titleRes = titleRes)
