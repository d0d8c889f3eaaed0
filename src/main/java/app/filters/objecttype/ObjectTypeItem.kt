/*
 * Row model with a row id and the ObjectType that decides which button gets selected.
 */
package app.filters.objecttype

import ru.talvotro.filters.adapter.object_type.ObjectType

class ObjectTypeItem(override val id: Long, val objectType: ObjectType) : p1.c.c.c.a
