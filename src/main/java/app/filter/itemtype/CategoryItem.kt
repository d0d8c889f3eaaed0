/*
 * Category row data: a stable id and a nullable ItemType.
 */
package app.filter.itemtype

import ru.talvotro.filters.adapter.item_type.ItemType

class CategoryItem(override val id: Long, val itemType: ItemType?) : p1.c.c.c.a
