/*
 * Pairs cost-area rows with the LayoutIds.redesign_cost_area layout, builds their holders through
 * CostAreaViewFactory and hands binding to the injected presenter.
 */
package app.di.filters.costarea

import app.filters.ids.LayoutIds

internal class CostAreaAdapterDelegate(
    private val presenter: CostAreaPresenter
) : p1.c.c.c.b<CostAreaView, CostAreaItem> {

    private val layoutId: Int = LayoutIds.redesign_cost_area

    private val viewDelegate: p1.c.c.c.f.a<CostAreaViewHolder> = p1.c.c.c.f.a(
        layoutId,
        CostAreaViewFactory
    )

    override fun a(): p1.c.c.c.f.a<CostAreaViewHolder> = viewDelegate

    override fun b(): CostAreaPresenter = presenter

    /**
     * Returns true only for CostAreaItem instances, so items of any other class are not claimed by
     * this delegate.
     */
    override fun a(item: p1.c.c.c.a): Boolean = item is CostAreaItem
}
