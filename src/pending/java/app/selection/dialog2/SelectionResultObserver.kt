/*
 * Handles an emitted item by flipping isSelected on its match in the fragment's items and passing
 * that entry's index to the adapter's c method.
 */
package app.selection.dialog2

import app.selection.dialog.SelectableItem

internal class SelectionResultObserver<T>(private val fragment: MultipleSelectDialogFragment) : androidx.lifecycle.Observer<T> {
    override fun onChanged(t: T) {
        (t as SelectableItem?)?.let { selected ->
            fragment.items.find { it == selected }?.let {
                it.isSelected = !it.isSelected
                val idx = fragment.items.indexOf(it)
                fragment.recyclerView.adapter?.c(idx)
            }
        }
    }
}
