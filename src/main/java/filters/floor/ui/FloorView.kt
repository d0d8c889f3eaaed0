/*
 * Marker type for views showing a FloorItem; adds nothing to ItemView.
 */
package filters.floor.ui

import p1.c.c.c.ItemView

interface FloorView : ItemView
