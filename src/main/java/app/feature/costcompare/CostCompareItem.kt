/*
 * Carries a price analysis, an optional price and a highlight flag under the row id.
 */
package app.feature.costcompare

import ru.talvotro.api.entity.item.PriceAnalysis

class CostCompareItem(itemId: Long,
                      val priceAnalysis: PriceAnalysis,
                      val price: Float?,
                      val highlighted: Boolean) : p1.c.c.c.a {

    override val id: Long = itemId

}
