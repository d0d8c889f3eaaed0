/*
 * Row data: the chosen item type, which may be null, and a selected flag.
 */
package app.filters.itemtype.switchmap

import ru.talvotro.filters.adapter.item_type.ItemType

class ItemTypeItem(
    private val itemId: Long,
    val itemType: ItemType?,
    val selected: Boolean
) : p1.c.c.c.a {

    override val id get() = itemId
}
