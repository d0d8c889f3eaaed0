/*
 * Pairs the standard_button layout and ButtonViewHolderFactory with the given presenter.
 */
package app.filters.button

import app.filters.ids.LayoutIds

class ButtonDelegate(private val presenter: ButtonPresenter) : p1.c.c.c.b<ButtonView, ButtonItem> {

    private val layoutRes = LayoutIds.standard_button
    private val viewHolderFactory = p1.c.c.c.f.a(layoutRes, ButtonViewHolderFactory)

    override fun a() = viewHolderFactory
    override fun b() = presenter

    /**
     * Type check that picks the items this delegate binds: only ButtonItem instances return true.
     */
    override fun a(item: p1.c.c.c.a): Boolean {
        return item is ButtonItem
    }
}
