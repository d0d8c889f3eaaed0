/*
 * Marker type for the card view, adding nothing to ItemView.
 */
package app.search.card

import p1.c.c.c.ItemView

interface SearchCardView : ItemView
