/*
 * List entry holding an id and an optional PropertyType; PropertyTypeDelegate rejects entries with
 * a null type.
 */
package app.filters.propertytype

import p1.c.c.c.a
import ru.talvotro.api.entity.item.PropertyType

internal class PropertyTypeItem(
        override val id: Long,
        val propertyType: PropertyType?): a {
}
