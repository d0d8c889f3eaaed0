/*
 * Marker view type for item-type rows; it adds no members to d.
 */
package app.itemtype.map

import p1.c.c.c.d

interface ItemTypeView : d
