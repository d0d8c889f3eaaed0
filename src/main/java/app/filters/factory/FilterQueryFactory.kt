/*
 * Declares how a SearchFilter is built from a chosen area and optional item and property types.
 */
package app.filters.factory

import app.location.di.SearchFilter
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.location.FilterArea
import ru.talvotro.filters.adapter.item_type.ItemType

/**
 * Builds search filter objects.
 */
interface FilterQueryFactory {
    /**
     * filterArea is required; the two type arguments may be null.
     */
    fun buildQuery(filterArea: FilterArea, itemType: ItemType?, propertyType: PropertyType?): SearchFilter
}
