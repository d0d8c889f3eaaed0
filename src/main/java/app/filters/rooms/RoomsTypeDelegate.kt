/*
 * Plugs the rooms row into the list adapter: it claims only RoomsItem entries, inflates
 * filters_rooms_type into a RoomsViewHolder, and leaves binding to the given presenter.
 */
package app.filters.rooms

import app.filters.ids.LayoutIds

class RoomsTypeDelegate(presenter: RoomsListPresenter) : p1.c.c.c.b<RoomsView, RoomsItem> {
    private val presenter = presenter
    private val layoutId = LayoutIds.filters_rooms_type
    private val viewHolderFactory = p1.c.c.c.f.a<RoomsViewHolder>(layoutId) { _, view -> RoomsViewHolder(view) }

    override fun a(item: p1.c.c.c.a): Boolean {
        return item is RoomsItem
    }

    override fun b(): p1.c.c.c.c<RoomsView, RoomsItem> = presenter

    override fun a(): p1.c.c.c.f.a<RoomsViewHolder> = viewHolderFactory
}
