package app.filters.ui

import ru.talvotro.filters.adapter.object_type.ObjectType
import ru.talvotro.filters.all_filters.FiltersActivity

class ObjectTypeHandler(private val activity: FiltersActivity) : n1.m.p<Any?> {

    override fun a(obj: Any?) {
        // A null or non-ObjectType argument throws at this cast.
        activity.viewModel.selectObjectType(obj as ObjectType)
    }
}
