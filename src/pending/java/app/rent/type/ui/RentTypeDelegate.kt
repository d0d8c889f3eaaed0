/*
 * Pairs the rent-type presenter with a view type that inflates the choice layout into a
 * RentTypeViewHolder, and accepts only rent items that carry a rate.
 */
package app.rent.type.ui

import app.filters.ids.LayoutIds

class RentTypeDelegate(private val presenter: RentTypePresenter) : p1.c.c.c.b<RentTypeView, RentTypeItem> {
    private val layoutRes = LayoutIds.redesign_choice_view
    private val viewType = p1.c.c.c.f.a(layoutRes) { _, view -> RentTypeViewHolder(view)}

    override fun a(): p1.c.c.c.f.a<RentTypeViewHolder> {
        return viewType
    }

    override fun b(): p1.c.c.c.c<RentTypeView, RentTypeItem> {
        return presenter
    }

    /**
     * Returns false for a RentTypeItem whose rentalRate is null.
     */
    override fun a(item: p1.c.c.c.a): Boolean {
        return item is RentTypeItem && item.rentalRate != null
    }
}
