/*
 * Pairs the floor layout and a holder factory with the floor presenter, and claims only FloorItem
 * entries.
 */
package floor.presentation

import app.search.filters.R

class FloorAdapterDelegate(
    private val presenter: FloorPresenter
) : p1.c.c.c.b<FloorView, FloorItem> {

    private val layoutRes: Int = R.layout.floor
    /**
     * The factory is built once per delegate, and its lambda ignores the first argument and wraps
     * the inflated view.
     */
    private val holderFactory = p1.c.c.c.f.a<FloorViewHolder>(layoutRes, { _, view -> FloorViewHolder(view) })

    override fun a(): p1.c.c.c.f.a<FloorViewHolder> = holderFactory

    override fun b(): p1.c.c.c.c<FloorView, FloorItem> = presenter

    override fun a(item: p1.c.c.c.a): Boolean = item is FloorItem
}
