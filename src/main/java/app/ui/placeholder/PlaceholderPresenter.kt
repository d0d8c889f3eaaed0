/*
 * Binding does nothing; the placeholder layout is shown exactly as inflated.
 */
package app.ui.placeholder

class PlaceholderPresenter : p1.c.c.c.c<PlaceholderViewHolder, PlaceholderItem> {
    override fun a(view: PlaceholderViewHolder, item: PlaceholderItem, position: Int) {}
}
