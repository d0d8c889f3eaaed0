/*
 * Links the commercial type filter item to its view holder and presenter: a() returns one creator
 * that builds a holder from the chips layout, and b() returns the given presenter.
 */
package app.commercial.type

import android.view.View
import android.view.ViewGroup

class CommercialTypeDelegate(val presenter: CommercialTypePresenter) : p1.c.c.c.b<CommercialTypeView, CommercialTypeFilterItem> {

    val layoutId = app.filters.ids.LayoutIds.redesign_chips_view
    val viewCreator: p1.c.c.c.f.a<CommercialTypeViewHolder> =
        p1.c.c.c.f.a(layoutId) { _: ViewGroup, view: View -> CommercialTypeViewHolder(view) }

    override fun a(): p1.c.c.c.f.a<CommercialTypeViewHolder> = viewCreator

    override fun b(): p1.c.c.c.c<CommercialTypeView, CommercialTypeFilterItem> = presenter

    /**
     * Claims only CommercialTypeFilterItem instances.
     */
    override fun a(item: p1.c.c.c.a): Boolean {
        return item is CommercialTypeFilterItem
    }
}
