/*
 * View contract for region rows, implemented by RegionViewHolder.
 */
package app.rent.type.presentation

interface RegionView : p1.c.c.c.d
