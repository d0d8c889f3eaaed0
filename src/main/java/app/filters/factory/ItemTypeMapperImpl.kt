/*
 * Translates between the filter adapter's ItemType and the API's ItemType. The two enums share a
 * name, so the adapter type is written fully qualified throughout. SALE, RENT and DEVELOPMENT map
 * to their namesakes in both directions.
 */
package app.filters.factory

import javax.inject.Inject

import ru.talvotro.api.entity.item.ItemType

/**
 * Default impl of [ItemTypeMapper].
 */
class ItemTypeMapperImpl
/**
 * Creates an instance of this class.
 */
@Inject
constructor() : ItemTypeMapper {

    override fun toApiItemType(type: ru.talvotro.filters.adapter.item_type.ItemType?): ItemType? {
        if (type != null) {
            when (type) {
                ru.talvotro.filters.adapter.item_type.ItemType.SALE -> return ItemType.SALE
                ru.talvotro.filters.adapter.item_type.ItemType.RENT -> return ItemType.RENT
                ru.talvotro.filters.adapter.item_type.ItemType.DEVELOPMENT -> return ItemType.DEVELOPMENT
                else -> {}
            }
        }
        // Reached for null and for any adapter constant beyond the three listed, so unmapped
        // values become null and do not throw.
        return null
    }

    override fun toAdapterItemType(type: ItemType?): ru.talvotro.filters.adapter.item_type.ItemType? {
        if (type != null) {
            when (type) {
                ItemType.SALE -> return ru.talvotro.filters.adapter.item_type.ItemType.SALE
                ItemType.RENT -> return ru.talvotro.filters.adapter.item_type.ItemType.RENT
                ItemType.DEVELOPMENT -> return ru.talvotro.filters.adapter.item_type.ItemType.DEVELOPMENT
                else -> {}
            }
        }

        // The reverse direction behaves the same way: null, or an API constant other than SALE,
        // RENT or DEVELOPMENT, gives null.
        return null
    }
}
