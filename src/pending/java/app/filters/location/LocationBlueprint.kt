/*
 * Connects LocationItem rows to LayoutIds.redesign_location_item, a LocationViewHolder factory and
 * the ItemComponent presenter; a(item) claims only LocationItem instances.
 */
package app.filters.location

import app.filters.ids.LayoutIds

class LocationBlueprint(private val presenter: ItemComponent)
    : p1.c.c.c.b<LocationView, LocationItem> {

    private val layoutRes = LayoutIds.redesign_location_item

    private val holderFactory = p1.c.c.c.f.a(layoutRes) { _, view -> LocationViewHolder(view) }

    override fun a(): p1.c.c.c.f.a<LocationViewHolder> = holderFactory

    override fun b(): p1.c.c.c.c<LocationView, LocationItem> = presenter

    override fun a(item: p1.c.c.c.a): Boolean {
        return item is LocationItem
    }

}
