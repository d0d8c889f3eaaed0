/*
 * Ties HouseTypeViewHolder, built from the redesign_house_type_view layout, to the given
 * presenter.
 */
package app.housetype.chips

import app.filters.ids.R

class HouseTypeAdapterDelegate(
    private val presenter: HouseTypePresenter
) : p1.c.c.c.b<HouseTypeView, HouseTypeItem> {

    private val layoutRes = R.layout.redesign_house_type_view

    private val holderFactory = p1.c.c.c.f.a<HouseTypeViewHolder>(layoutRes) { _, view -> HouseTypeViewHolder(view) }

    override fun a(): p1.c.c.c.f.a<HouseTypeViewHolder> = holderFactory

    override fun b(): p1.c.c.c.c<HouseTypeView, HouseTypeItem> = presenter

    /**
     * Matches every HouseTypeItem, including one whose descriptions are null.
     */
    override fun a(item: p1.c.c.c.a) = item is HouseTypeItem
}
