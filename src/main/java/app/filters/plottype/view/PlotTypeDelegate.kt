package app.filters.plottype.view

import android.view.View
import android.view.ViewGroup
import app.filters.R

class PlotTypeDelegate(private val presenter: PlotTypePresenter): p1.c.c.c.b<PlotTypeView, PlotTypeItem> {
    val viewType = R.layout.redesign_chips_view
    /**
     * Uses the chips layout id as the view type; the holder wraps the view it is given and ignores
     * the parent group.
     */
    val holderFactory = p1.c.c.c.f.a(viewType) { _: ViewGroup, view: View ->
        PlotTypeViewHolder(
            view
        )
    }

    // view holder factory
    override fun a(): p1.c.c.c.f.a<PlotTypeViewHolder> = holderFactory

    // presenter that binds the items
    override fun b(): p1.c.c.c.c<PlotTypeView, PlotTypeItem> = presenter

    // whether this delegate handles the item
    override fun a(item: p1.c.c.c.a) = item is PlotTypeItem
}
