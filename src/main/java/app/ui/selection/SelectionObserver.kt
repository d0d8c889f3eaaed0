/*
 * Casts each consumer value to SelectableItem and delivers it as the dialog's result. Null values
 * are ignored, and values of another type throw on the cast.
 */
package app.ui.selection

import androidx.lifecycle.Observer
import app.selection.dialog.SelectableItem

internal class SelectionObserver(private val fragment: SelectDialogFragment) : Observer<Any> {
    override fun onChanged(item: Any?) {
        (item as SelectableItem?)?.let { SelectDialogFragment.deliverResult(fragment, it) }
    }
}
