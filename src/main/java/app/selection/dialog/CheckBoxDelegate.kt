/*
 * Supplies a presenter and a view factory that inflates R.layout.check_box into a
 * CheckBoxViewHolder, and a(item) accepts only SelectableItem instances.
 */
package app.selection.dialog

import app.R

class CheckBoxDelegate(
    presenter: p1.c.c.c.c<in SelectionView, in SelectableItem>
)

    : p1.c.c.c.b<SelectionView, SelectableItem> {

    /**
     * The unchecked cast lets the in-projected constructor argument be returned from b() as the
     * exact type, with no runtime check of the type arguments.
     */
    @Suppress("UNCHECKED_CAST")
    private val presenter: p1.c.c.c.c<SelectionView, SelectableItem> =
        presenter as p1.c.c.c.c<SelectionView, SelectableItem>

    private val viewFactory: p1.c.c.c.f.a<p1.c.c.b.b> =
        p1.c.c.c.f.a(R.layout.check_box) { _, view ->
            CheckBoxViewHolder(
                view
            )
        }

    override fun b(): p1.c.c.c.c<SelectionView, SelectableItem> =
        presenter

    override fun a(): p1.c.c.c.f.a<p1.c.c.b.b> =
        viewFactory

    override fun a(item: p1.c.c.c.a): Boolean = item is SelectableItem
}
