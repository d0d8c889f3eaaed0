/*
 * Observer that casts each emitted value to SelectableItem and passes it to onItemSelected; a null
 * or other value throws.
 */
package app.filters.ui

import app.selection.dialog.SelectableItem
import ru.talvotro.filters.all_filters.FiltersActivity

class ItemValueHandler(private val activity: FiltersActivity) : androidx.lifecycle.Observer<Any?> {
    override fun onChanged(obj: Any?) {
        activity.viewModel.onItemSelected(obj as SelectableItem)
    }
}
