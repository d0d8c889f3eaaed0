package app.filters.factory

import javax.inject.Inject

import common.ui.utils.CollectionUtils
import app.location.di.SearchFilter
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.location.FilterArea
import ru.talvotro.filters.adapter.item_type.ItemType

/**
 * The impl of [FilterQueryFactory].
 */
class FilterQueryFactoryImpl @Inject
/**
 * Creates impl instance.
 */
constructor() : FilterQueryFactory {

    /**
     * Builds [SearchFilter] using given filter area
     * @param filterArea selected filter area
     * @param itemType selected filter item type
     * @param propertyType selected property type
     */
    override fun buildQuery(filterArea: FilterArea, itemType: ItemType?, propertyType: PropertyType?): SearchFilter {
        // Exactly one of minValue (city id) and maxValue (region id) is set below; the other is left untouched.
        val searchFilter = SearchFilter()

        // Moscow and Saint Petersburg (id 3414) go to the city id, other areas to the region id
        if (CollectionUtils.isMoscow(filterArea) || filterArea.id == 3414) {
            val id = filterArea.id
            searchFilter.minValue = id
        } else {
            val id = filterArea.id
            searchFilter.maxValue = id
        }

        // && binds tighter than ||: true for any DEVELOPMENT, or SALE with APARTMENT; e.g. RENT
        // with APARTMENT gives false.
        searchFilter.enabled = itemType == ItemType.DEVELOPMENT || itemType == ItemType.SALE && propertyType == PropertyType.APARTMENT
        return searchFilter
    }
}
