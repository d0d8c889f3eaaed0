package app.selection.dialog2

import app.selection.dialog.SelectableItem

internal class SelectionResultObserver<T>(private val fragment: MultipleSelectDialogFragment) : n1.m.p<T> {
    override fun a(t: T) {
        (t as SelectableItem?)?.let { selected ->
            fragment.items.find { it == selected }?.let {
                // Flips the stored flag instead of copying the emitted one, so each emission is
                // one toggle.
                it.isSelected = !it.isSelected
                val idx = fragment.items.indexOf(it)
                fragment.recyclerView.adapter?.c(idx)
            }
        }
    }
}
