/*
 * Ties CostCompareItem to its layout, holder factory and injected presenter; the override that
 * takes an item returns true only for CostCompareItem instances.
 */
package app.feature.group0.fifth

import di.resources.LayoutIds
import javax.inject.Inject

class CostCompareDelegate @Inject constructor(val presenter: CostComparePresenter) : p1.c.c.c.b<CostCompareView, CostCompareItem> {
    val layoutId: Int = LayoutIds.cost_compare_stats
    /**
     * The lambda ignores its first argument and wraps the given view in a CostCompareViewHolder.
     */
    val holderFactory: p1.c.c.c.f.a<CostCompareViewHolder> = p1.c.c.c.f.a(layoutId) { _, view -> CostCompareViewHolder(view) }

    override fun a(): p1.c.c.c.f.a<CostCompareViewHolder> = holderFactory

    override fun b(): p1.c.c.c.c<CostCompareView, CostCompareItem> = presenter

    override fun a(item: p1.c.c.c.a): Boolean = item is CostCompareItem
}
