/*
 * Converts between DemolitionHouse and RenovationProgramType using two fixed pairs, the same pairs
 * in each direction, so a mapped value round-trips unchanged. NOT_SHOW_DEMOLITION_HOUSE pairs with
 * EXCLUDE_PARTICIPATING, and ONLY_DEMOLITION pairs with ONLY_PARTICIPATING.
 */
package app.filters.factory

import javax.inject.Inject

import ru.talvotro.api.entity.item.RenovationProgramType
import ru.talvotro.filters.adapter.choice_item.demolition_house.DemolitionHouse

/**
 * Default impl of [DemolitionHouseMapper].
 */
class DemolitionHouseMapperImpl
/**
 * Creates an instance of this class.
 */
@Inject
constructor() : DemolitionHouseMapper {

    override fun toRenovationProgramType(house: DemolitionHouse?): RenovationProgramType? {
        if (house != null) {
            when (house) {
                DemolitionHouse.NOT_SHOW_DEMOLITION_HOUSE -> return RenovationProgramType.EXCLUDE_PARTICIPATING
                DemolitionHouse.ONLY_DEMOLITION -> return RenovationProgramType.ONLY_PARTICIPATING
                else -> {}
            }
        }

        // Reached both for null input and for any constant outside the two handled pairs, so a
        // caller cannot tell these cases apart.
        return null
    }

    override fun toDemolitionHouse(type: RenovationProgramType?): DemolitionHouse? {
        if (type != null) {
            when (type) {
                RenovationProgramType.EXCLUDE_PARTICIPATING -> return DemolitionHouse.NOT_SHOW_DEMOLITION_HOUSE
                RenovationProgramType.ONLY_PARTICIPATING -> return DemolitionHouse.ONLY_DEMOLITION
                else -> {}
            }
        }

        // Likewise null for null and for any RenovationProgramType other than the two paired ones.
        return null
    }
}
