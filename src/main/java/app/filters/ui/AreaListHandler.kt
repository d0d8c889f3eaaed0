/*
 * Observer that expects a Pair of a KClass and a SelectableItem list and passes both to
 * selectItem; a null or non-Pair value makes the cast throw.
 */
package app.filters.ui

import ru.talvotro.filters.all_filters.FiltersActivity
import app.selection.dialog.SelectableItem
import kotlin.reflect.KClass

class AreaListHandler(private val activity: FiltersActivity) : androidx.lifecycle.Observer<Any?> {
    override fun onChanged(obj: Any?) {
        obj as Pair<*, *>
        with(activity.viewModel) {
            selectItem(
                type = obj.first as KClass<*>,
                items = obj.second as List<SelectableItem>
            )
        }
    }
}
