/*
 * Observer that casts each emitted value to ObjectType and passes it to selectObjectType on the
 * view model; a null value fails the cast.
 */
package app.filters.ui

import ru.talvotro.filters.adapter.object_type.ObjectType
import ru.talvotro.filters.all_filters.FiltersActivity

class ObjectTypeHandler(private val activity: FiltersActivity) : androidx.lifecycle.Observer<Any?> {

    override fun onChanged(obj: Any?) {
        activity.viewModel.selectObjectType(obj as ObjectType)
    }
}
