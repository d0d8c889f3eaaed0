/*
 * Hands every observed SelectableItem to the view model's onItemSelected, unchanged.
 */
package app.search.filter

import androidx.lifecycle.Observer
import app.selection.dialog.SelectableItem as SelectionResult

class SelectionObserver(private val fragment: MainFiltersFragment) : Observer<SelectionResult> {
    override fun onChanged(item: SelectionResult) {
        fragment.viewModel.onItemSelected(item)
    }
}
