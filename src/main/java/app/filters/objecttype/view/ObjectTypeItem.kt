/*
 * Holds an optional object type under the id given at construction.
 */
package app.filters.objecttype.view

import ru.talvotro.filters.adapter.object_type.ObjectType

class ObjectTypeItem(private val itemId:Long, val objectType:ObjectType?): p1.c.c.c.a {
    override val id: Long get() = itemId
}
