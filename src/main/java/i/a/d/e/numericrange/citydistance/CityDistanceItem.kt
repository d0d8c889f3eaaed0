/*
 * Immutable NumericRangeItem that marks a row as a city-distance filter for its delegate.
 */
package i.a.d.e.numericrange.citydistance

import app.filters.di.NumericRangeItem

class CityDistanceItem(
    override val id: Long,
    override val from: Int?,
    override val to: Int?,
    override val titleRes: Int
) : NumericRangeItem(id, from, to, titleRes)
