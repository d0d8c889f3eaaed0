/*
 * Observer that casts each emitted value to RoomsType and passes it to the view model's
 * toggleRoomsType; a null value throws.
 */
package app.filters.ui

import ru.talvotro.filters.adapter.rooms_type.RoomsType
import ru.talvotro.filters.all_filters.FiltersActivity

class RoomsTypeHandler(private val activity: FiltersActivity) : androidx.lifecycle.Observer<Any?> {
    override fun onChanged(obj: Any?) {
        activity.viewModel.toggleRoomsType(obj as RoomsType)
    }
}
