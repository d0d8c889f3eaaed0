/*
 * Row data: a fixed id plus the optional type to show as selected.
 */
package app.itemtype.map

import p1.c.c.c.a
import ru.talvotro.filters.adapter.item_type.ItemType

class ItemTypeItem(private val itemId: Long, val itemType: ItemType?) : a {

    override val id get() = itemId
}
