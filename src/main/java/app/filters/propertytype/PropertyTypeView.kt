/*
 * Marker view type for property-type rows; it adds nothing beyond d, and PropertyTypeViewHolder
 * implements it.
 */
package app.filters.propertytype

import p1.c.c.c.d

internal interface PropertyTypeView : d
