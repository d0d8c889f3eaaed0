/*
 * Adapts floor rows for the filter list. It claims only FloorItem entries and makes
 * FloorViewHolder instances for the redesign_floor layout through a stateless factory. All binding
 * is left to the injected FloorPresenter.
 */
package filters.floor.ui

import android.view.View
import android.view.ViewGroup
import app.filters.ids.LayoutIds
import p1.c.c.c.Blueprint
import p1.c.c.c.FilterItem
import app.ui.adapter.item.ItemPresenter
import p1.c.c.c.f.ViewHolderFactory

class FloorDelegate(
    private val presenter: FloorPresenter
) : Blueprint<FloorView, FloorItem> {

    private val viewType = LayoutIds.redesign_floor
    private val viewHolderFactory = ViewHolderFactory(viewType, FloorViewHolderFactory)

    override fun getViewHolderFactory(): ViewHolderFactory<FloorViewHolder> = viewHolderFactory

    override fun getPresenter(): ItemPresenter<*, *> = presenter

    /**
     * Type check only: any FloorItem matches, whatever its id or values.
     */
    override fun isRelevantItem(item: FilterItem): Boolean = item is FloorItem

    /**
     * Ignores the parent ViewGroup and wraps the given View in a new FloorViewHolder.
     */
    private object FloorViewHolderFactory : (ViewGroup, View) -> FloorViewHolder {
        override fun invoke(p1: ViewGroup, p2: View): FloorViewHolder = FloorViewHolder(p2)
    }
}
