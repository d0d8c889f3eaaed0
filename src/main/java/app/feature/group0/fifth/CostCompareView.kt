/*
 * Marker view type for cost comparison rows, implemented by CostCompareViewHolder.
 */
package app.feature.group0.fifth

import p1.c.c.c.d

interface CostCompareView : d
