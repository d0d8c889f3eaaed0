/*
 * Marker type for the price chart row view; the binder casts it to PriceChartViewHolder.
 */
package app.feature.costcompare

import p1.c.c.c.d

interface PriceChartView : d
