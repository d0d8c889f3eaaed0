package app.filters.propertytype

import p1.c.c.c.a
import ru.talvotro.api.entity.item.PropertyType

/**
 * The type may be null; PropertyTypeDelegate refuses items without one.
 */
internal class PropertyTypeItem(
        private val id: Long,
        val propertyType: PropertyType?): a {
    override fun getId(): Long = id
}
