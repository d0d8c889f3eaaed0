/*
 * Saves the new checked state on its item, then passes the item to selectionChanges.b.
 */
package app.data.sync

class CheckedChangeAction(
    private val owner: RadioPresenterImpl,
    private val item: RadioItem
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        item.setChecked(checked)
        owner.selectionChanges.b(item)
    }
}
