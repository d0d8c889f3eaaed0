/*
 * Holds one comparison row's data; for each null field other than id, CostComparePresenterImpl
 * hides the matching views.
 */
package app.feature.group0.fifth

import p1.c.c.c.a
import ru.talvotro.api.entity.item.PriceAnalysis

class CostCompareItem(override val id: Long,
                      val priceAnalysis: PriceAnalysis?,
                      val title: String?,
                      var currentMeterPrice: Int?,
                      var averageCostDescription: String?) : a
