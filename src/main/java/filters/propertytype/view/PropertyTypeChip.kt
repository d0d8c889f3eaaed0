/*
 * Chip labelled by title. The equality check a(other) compares only propertyType, so the label is
 * ignored.
 */
package filters.propertytype.view

import ru.talvotro.api.entity.item.PropertyType

class PropertyTypeChip(
    private val title: String,
    val propertyType: PropertyType
) : p1.c.a.u.a.j.a {
    override fun a(): String = title
    override fun b(): Int? = null
    override fun a(other: Any): Boolean = other is PropertyTypeChip && propertyType == other.propertyType
}
