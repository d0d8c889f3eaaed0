/*
 * Ties the commission row to its layout, view holder and presenter, and accepts only
 * CommissionItem instances.
 */
package app.commission.view

import app.filters.ids.LayoutIds

class CommissionDelegate(
    private val presenter: CommissionPresenter
) : p1.c.c.c.b<CommissionView, CommissionItem> {
    private val layoutId: Int = LayoutIds.comission

    /**
     * The factory lambda ignores its first argument and wraps the given view in a
     * CommissionViewHolder.
     */
    private val viewHolderFactory: p1.c.c.c.f.a<CommissionViewHolder> = p1.c.c.c.f.a(layoutId) { _, view -> CommissionViewHolder(view) }

    override fun a(): p1.c.c.c.f.a<CommissionViewHolder> = viewHolderFactory

    override fun b(): p1.c.c.c.c<CommissionView, CommissionItem> = presenter

    override fun a(item: p1.c.c.c.a): Boolean = item is CommissionItem
}
