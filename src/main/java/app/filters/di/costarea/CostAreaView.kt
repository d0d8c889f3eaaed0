/*
 * Marker view type that cost-area presenters bind, implemented by CostAreaViewHolder.
 */
package app.filters.di.costarea

import p1.c.c.c.d

interface CostAreaView : d
