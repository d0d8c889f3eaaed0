/*
 * Adapter delegate for DemolitionHouseItem rows. It creates DemolitionHouseViewHolder for
 * R.layout.redesign_demolition_house and returns the injected DemolitionHousePresenter from b().
 * This matches the cast that DemolitionHousePresenterImpl makes on its view.
 */
package app.redesign.demolition.house

import app.modules.filters.R

class DemolitionHouseAdapterDelegate(
    val presenter: DemolitionHousePresenter
) : p1.c.c.c.b<DemolitionHouseView, DemolitionHouseItem> {

    val layoutId: Int = R.layout.redesign_demolition_house

    val viewHolderFactory: p1.c.c.c.f.a<DemolitionHouseViewHolder> =
        p1.c.c.c.f.a(layoutId) { _, view -> DemolitionHouseViewHolder(view) }

    override fun a(): p1.c.c.c.f.a<DemolitionHouseViewHolder> = viewHolderFactory

    override fun b(): p1.c.c.c.c<DemolitionHouseView, DemolitionHouseItem> = presenter

    override fun a(item: p1.c.c.c.a): Boolean = item is DemolitionHouseItem
}
