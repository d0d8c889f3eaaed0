/*
 * Records the reported checked state on its item, then hands the item to selectionChanges.
 */
package app.data.queue

class RedesignedCheckedChangeAction(
    private val owner: RedesignedRadioPresenterImpl,
    private val item: RedesignedRadioItem
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        item.setChecked(checked)
        owner.selectionChanges.a(item)
    }
}
