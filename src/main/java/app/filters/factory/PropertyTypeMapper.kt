/*
 * Declares conversion between a NewBuildingPropertyType choice and a list of
 * DevelopmentPropertyType values, one choice standing for several API types.
 */
package app.filters.factory

import ru.talvotro.api.entity.item.DevelopmentPropertyType
import ru.talvotro.filters.all_filters.NewBuildingPropertyType

/**
 * Map [NewBuildingPropertyType] to [DevelopmentPropertyType] and otherwise.
 */
interface PropertyTypeMapper {
    fun toDevelopmentPropertyTypes(type: NewBuildingPropertyType?): List<DevelopmentPropertyType>?
    fun toNewBuildingPropertyType(type: List<DevelopmentPropertyType>?): NewBuildingPropertyType?
}
