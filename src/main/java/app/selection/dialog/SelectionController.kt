/*
 * Shows a single-choice list in an AlertDialog and reports at most one chosen item. show builds
 * the view from the blueprint and texts, sets the items as its data source and subscribes to
 * selectionChanges, and each emitted item that became selected makes updateSelection unselect any
 * other selected row. The primary button dismisses the dialog and passes the first selected item
 * to selectionResultConsumer, while the secondary button only dismisses. Every dismissal reports
 * to dismissConsumer and disposes the subscription.
 */
package app.selection.dialog

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.ui.SelectionDialogView

class SelectionController(
    private val blueprint: p1.c.c.c.b<*, *>,
    private val dismissConsumer: p1.c.a.a0.v0.a<Unit>,
    private val selectionResultConsumer: p1.c.a.a0.v0.a<SelectableItem>,
    private val selectionChanges: io.reactivex.Observable<SelectableItem>,
) {

    /**
     * Set by show and disposed in the dismiss listener.
     */
    private var subscription: io.reactivex.disposables.Disposable? = null

    fun show(
        context: Context,
        items: List<SelectableItem>?,
        texts: DialogTexts?,
    ): Dialog {
        val view = SelectionDialogView(context, blueprint = blueprint)
        view.title = texts?.title
        view.primaryButtonTitle = texts?.primaryButtonTitle
        view.secondaryButtonTitle = texts?.secondaryButtonTitle
        val dialog = AlertDialog.Builder(context)
            .setView(view)
            .create()
        // Null items yield an empty list, so the dialog still opens with no rows and the primary
        // button reports nothing.
        val data = p1.c.c.d.c(items ?: emptyList())
        view.dataSource = data
        // No scheduler is applied, so updateSelection runs on whatever thread selectionChanges
        // emits on.
        subscription = selectionChanges.subscribe { updateSelection(view, it, data) }
        view.setPrimaryClickListener {
            dialog.dismiss()
            // Nothing is reported when no item is selected at the time the primary button is
            // pressed.
            data.firstOrNull { it.isSelected }?.let { selectionResultConsumer.b(it) }
        }
        view.setSecondaryClickListener {
            dialog.dismiss()
        }
        // Runs however the dialog closes, so the subscription is disposed and the button listeners
        // are dropped after either button or any other dismissal.
        dialog.setOnDismissListener {
            dismissConsumer.b(Unit)
            subscription?.dispose()
            view.setPrimaryClickListener(null)
            view.setSecondaryClickListener(null)
        }
        dialog.show()
        return dialog
    }

    /**
     * Keeps at most one row selected: when an item turns selected, the first other selected row is
     * unselected in place and redrawn, and deselection needs no work. Example: rows A (selected)
     * and B; checking B emits B with isSelected true, indexOfFirst returns 0, so A is unselected
     * and row 0 is redrawn.
     */
    fun updateSelection(
        view: SelectionDialogView,
        item: SelectableItem,
        items: p1.c.c.d.b<SelectableItem>,
    ) {
        if (item.isSelected) {
            // Matching on id excludes the item just checked; only the first other selected row is
            // cleared.
            val oldIndex = items.indexOfFirst { it.id != item.id && it.isSelected }
            if (oldIndex != -1) {
                items.getItem(oldIndex).isSelected = false
                view.notifyItemChanged(oldIndex)
            }
        }
    }
}
