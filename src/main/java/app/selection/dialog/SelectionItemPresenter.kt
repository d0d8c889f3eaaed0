/*
 * Binds one SelectableItem to a row: it writes the label and checked state, then routes each
 * checked change back into the item and on to selectionChanges. A primary click on the row removes
 * both listeners, so that row stops reporting until it is bound again.
 */
package app.selection.dialog

class SelectionItemPresenter(
    private val selectionChanges: io.reactivex.functions.Consumer<SelectableItem>
) : ItemPresenter {

    override fun a(view: SelectionView, item: SelectableItem, position: Int) {
        view.setTitle(item.typeName)
        // Set before the new listener is installed, so restoring the state does not report through
        // that listener.
        view.setSelected(item.isSelected)
        view.setCheckedChangeListener { isChecked ->
            item.isSelected = isChecked
            // The item is updated before it is sent, so the consumer receives it with its new
            // state.
            selectionChanges.accept(item)
        }
        view.setPrimaryClickListener {
            view.setCheckedChangeListener(null)
            view.setPrimaryClickListener(null)
        }
    }
}
