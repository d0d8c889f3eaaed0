/*
 * Expands a NewBuildingPropertyType choice into the DevelopmentPropertyType values it covers, and
 * reduces such a list back to a choice. APARTMENTS_FLATS belongs to every choice, so the reverse
 * direction tells choices apart by whether APARTMENTS and FLATS are present.
 */
package app.filters.factory

import javax.inject.Inject

import common.ui.utils.CollectionUtils
import ru.talvotro.api.entity.item.DevelopmentPropertyType
import ru.talvotro.api.entity.item.DevelopmentPropertyType.APARTMENTS
import ru.talvotro.api.entity.item.DevelopmentPropertyType.APARTMENTS_FLATS
import ru.talvotro.api.entity.item.DevelopmentPropertyType.FLATS
import ru.talvotro.filters.all_filters.NewBuildingPropertyType
import ru.talvotro.filters.all_filters.NewBuildingPropertyType.ALL
import ru.talvotro.filters.all_filters.NewBuildingPropertyType.NO_APARTMENTS
import ru.talvotro.filters.all_filters.NewBuildingPropertyType.ONLY_APARTMENTS

/**
 * Default impl of [PropertyTypeMapper].
 */
class PropertyTypeMapperImpl
/**
 * Creates an instance of this class.
 */
@Inject
constructor() : PropertyTypeMapper {

    override fun toDevelopmentPropertyTypes(type: NewBuildingPropertyType?): List<DevelopmentPropertyType>? {
        if (type != null) {
            when (type) {
                ALL -> return CollectionUtils.listOf(APARTMENTS, APARTMENTS_FLATS, FLATS)
                ONLY_APARTMENTS -> return CollectionUtils.listOf(APARTMENTS, APARTMENTS_FLATS)
                NO_APARTMENTS -> return CollectionUtils.listOf(FLATS, APARTMENTS_FLATS)
                else -> {}
            }
        }
        return null
    }

    override fun toNewBuildingPropertyType(type: List<DevelopmentPropertyType>?): NewBuildingPropertyType? {
        if (type != null) {
            // ALL has to be tested first because its list also passes both checks below. For
            // example, [APARTMENTS, FLATS, APARTMENTS_FLATS] would otherwise come back as
            // ONLY_APARTMENTS.
            if (type.contains(APARTMENTS) && type.contains(FLATS) && type.contains(APARTMENTS_FLATS)) {
                return ALL
            }

            if (type.contains(APARTMENTS) && type.contains(APARTMENTS_FLATS)) {
                return ONLY_APARTMENTS
            }

            if (type.contains(FLATS) && type.contains(APARTMENTS_FLATS)) {
                return NO_APARTMENTS
            }
        }

        // Also null for lists without APARTMENTS_FLATS, such as [APARTMENTS, FLATS] or an empty
        // list. Order, duplicates and extra entries are ignored because only contains is checked.
        return null
    }
}
