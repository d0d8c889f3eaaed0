/*
 * Pairs the rooms-type presenter with a view type that inflates the rooms-type layout into a
 * RoomsTypeViewHolder.
 */
package app.rooms.type.ui

import app.filters.ids.LayoutIds

class RoomsTypeDelegate(private val presenter: RoomsTypePresenter) : p1.c.c.c.b<RoomsTypeView, RoomsTypeItem> {
    private val layoutRes = LayoutIds.redesign_rooms_type
    private val viewType = p1.c.c.c.f.a(layoutRes) { _, view -> RoomsTypeViewHolder(view)}

    override fun a(): p1.c.c.c.f.a<RoomsTypeViewHolder> {
        return viewType
    }

    override fun b(): p1.c.c.c.c<RoomsTypeView, RoomsTypeItem> {
        return presenter
    }

    /**
     * Any RoomsTypeItem is accepted, including one whose roomsTypes is null.
     */
    override fun a(item: p1.c.c.c.a): Boolean {
        return item is RoomsTypeItem
    }
}
