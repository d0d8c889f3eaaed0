/*
 * Copies the title and checked state into the RadioButton, then attaches the item's change action
 * and a removal action that clears both listeners.
 */
package app.data.sync

import javax.inject.Inject

class RadioPresenterImpl @Inject constructor(
    val selectionChanges: p1.c.a.a0.v0.a<RadioItem>
) : RadioPresenter {
    override fun a(view: RadioView, item: RadioItem, position: Int) {
        val text = item.title

        with(view as RadioViewHolder) {
            radioButton.text = text
            // This runs before the new listener is attached, so it never triggers this item's
            // action.
            radioButton.isChecked = item.isChecked()
            setOnCheckedChangedListener(CheckedChangeAction(this@RadioPresenterImpl, item))
            setOnSelectListener(ClickAction(view))
        }
    }
}
