/*
 * Divider rows carry no per-item data, so binding does nothing.
 */
package app.data.store

class DividerPresenterImpl : DividerPresenter {
    override fun bind(view: DividerView, item: DividerItem, position: Int) {}
}
