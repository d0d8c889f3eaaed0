/*
 * Marker type for the count row, adding nothing to ItemView.
 */
package app.search.card

import p1.c.c.c.ItemView

interface AdvertsCountView : ItemView
