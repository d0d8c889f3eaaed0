package app.filters.objecttype.view

import ru.talvotro.filters.adapter.object_type.ObjectType

class ObjectTypeChip(private val title: String, val objectType: ObjectType): p1.c.a.u.a.j.a {
    // chip title
    override fun a(): String = title

    // same chip when the object type matches
    override fun a(other: Any): Boolean {
        // Equality ignores the title, so chips with different text but the same type match.
        return other is ObjectTypeChip && objectType == other.objectType
    }

    // no icon
    override fun b(): Int? = null
}
