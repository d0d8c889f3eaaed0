/*
 * Pairs the show_only layout and ShowOnlyViewHolderFactory with the given presenter.
 */
package app.filters.showonly

import app.filters.ids.LayoutIds

class ShowOnlyDelegate(
        private val presenter: ShowOnlyPresenter
) : p1.c.c.c.b<ShowOnlyView, ShowOnlyItem> {

    private val layoutRes = LayoutIds.show_only
    private val viewHolderFactory = p1.c.c.c.f.a(layoutRes, ShowOnlyViewHolderFactory)

    override fun a() = viewHolderFactory
    override fun b() = presenter

    /**
     * Type check that picks the items this delegate binds: only ShowOnlyItem instances return
     * true.
     */
    override fun a(item: p1.c.c.c.a): Boolean {
        return item is ShowOnlyItem
    }
}
