/*
 * Maps NEW to DEVELOPMENT and RESALE to SECONDARY, and back again, so these two values round-trip
 * unchanged.
 */
package app.filters.factory

import javax.inject.Inject

import ru.talvotro.api.entity.item.ApartmentSaleType
import ru.talvotro.filters.adapter.object_type.ObjectType

class SaleTypeMapperImpl
/**
 * Creates an instance of this class.
 */
@Inject
constructor() : SaleTypeMapper {

    override fun toObjectType(type: ApartmentSaleType?): ObjectType? {
        if (type != null) {
            when (type) {
                ApartmentSaleType.NEW -> return ObjectType.DEVELOPMENT
                ApartmentSaleType.RESALE -> return ObjectType.SECONDARY
                else -> {}
            }
        }

        // Null input, or any ApartmentSaleType other than NEW and RESALE, ends here with null.
        return null
    }

    override fun toSaleType(type: ObjectType?): ApartmentSaleType? {
        if (type != null) {
            when (type) {
                ObjectType.DEVELOPMENT -> return ApartmentSaleType.NEW
                ObjectType.SECONDARY -> return ApartmentSaleType.RESALE
                else -> {}
            }
        }
        // The same applies to ObjectType: constants other than DEVELOPMENT and SECONDARY give
        // null.
        return null
    }
}
