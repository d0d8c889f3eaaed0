/*
 * Connects MetroDistanceItem rows to their layout and presenter: a() gives a factory pairing
 * LayoutIds.redesign_metro_distance with a lambda that wraps the view in a
 * MetroDistanceViewHolder, b() gives the MetroItemProvider, and a(item) accepts only
 * MetroDistanceItem.
 */
package app.filters.metro

import app.filters.ids.LayoutIds

class MetroDistanceBlueprint(private val presenter: MetroItemProvider)
    : p1.c.c.c.b<MetroDistanceView, MetroDistanceItem> {

    private val layoutRes = LayoutIds.redesign_metro_distance

    private val holderFactory = p1.c.c.c.f.a(layoutRes) { _, view -> MetroDistanceViewHolder(view) }

    override fun a(): p1.c.c.c.f.a<MetroDistanceViewHolder> = holderFactory

    override fun b(): p1.c.c.c.c<MetroDistanceView, MetroDistanceItem> = presenter

    override fun a(item: p1.c.c.c.a): Boolean {
        return item is MetroDistanceItem
    }

}
