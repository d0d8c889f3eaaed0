/*
 * Declares two-way conversion between the API's ApartmentSaleType and the filter's ObjectType;
 * inputs and outputs are nullable.
 */
package app.filters.factory

import ru.talvotro.api.entity.item.ApartmentSaleType
import ru.talvotro.filters.adapter.object_type.ObjectType

/**
 * Maps [ApartmentSaleType] to [ObjectType] and otherwise.
 */
interface SaleTypeMapper {
    fun toObjectType(type: ApartmentSaleType?): ObjectType?
    fun toSaleType(type: ObjectType?): ApartmentSaleType?
}
