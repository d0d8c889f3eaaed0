/*
 * Adapter delegate for region rows: it claims only RegionItem entries, builds each
 * RegionViewHolder from the region_item layout through one shared factory, and hands binding to
 * the injected presenter.
 */
package app.rent.type.presentation

import app.filters.ids.LayoutIds

class RegionAdapterDelegate(
    private val presenter: RegionPresenter
) : p1.c.c.c.b<RegionView, RegionItem> {
    private val layoutRes = LayoutIds.region_item
    private val viewHolderFactory: p1.c.c.c.f.a<RegionViewHolder> =
        p1.c.c.c.f.a(layoutRes) { _, view -> RegionViewHolder(view) }

    override fun a(): p1.c.c.c.f.a<RegionViewHolder> = viewHolderFactory

    override fun b(): RegionPresenter = presenter

    override fun a(item: p1.c.c.c.a): Boolean {
        return item is RegionItem
    }
}
