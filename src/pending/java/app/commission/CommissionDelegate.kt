/*
 * Pairs commission items with their holder and presenter. a() returns a creator that builds
 * holders from the commission layout, b() returns the presenter, and a(item) accepts only
 * CommissionItem.
 */
package app.commission

import android.view.View
import android.view.ViewGroup

class CommissionDelegate(val presenter: CommissionPresenter) : p1.c.c.c.b<CommissionView, CommissionItem> {

    val layoutId = app.filters.ids.LayoutIds.redesign_comission
    val viewCreator: p1.c.c.c.f.a<CommissionViewHolder> =
        p1.c.c.c.f.a(layoutId) { _: ViewGroup, view: View -> CommissionViewHolder(view) }

    override fun a(): p1.c.c.c.f.a<CommissionViewHolder> = viewCreator

    override fun b(): p1.c.c.c.c<CommissionView, CommissionItem> = presenter

    override fun a(item: p1.c.c.c.a): Boolean {
        return item is CommissionItem
    }
}
