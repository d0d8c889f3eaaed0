package app.filters.factory

import ru.talvotro.api.entity.item.ItemType

/**
 * Maps API [ItemType] to [ItemType] of user filters and otherwise.
 */
interface ItemTypeMapper {
    fun toApiItemType(type: ru.talvotro.filters.adapter.item_type.ItemType?): ItemType?
    fun toAdapterItemType(type: ItemType?): ru.talvotro.filters.adapter.item_type.ItemType?
}
