/*
 * Declares two-way conversion between the filter's DemolitionHouse choice and the API's
 * RenovationProgramType; both directions accept and may return null.
 */
package app.filters.factory

import ru.talvotro.api.entity.item.RenovationProgramType
import ru.talvotro.filters.adapter.choice_item.demolition_house.DemolitionHouse

/**
 * Maps [DemolitionHouse] to [RenovationProgramType] and otherwise.
 */
interface DemolitionHouseMapper {
    fun toRenovationProgramType(house: DemolitionHouse?): RenovationProgramType?
    fun toDemolitionHouse(type: RenovationProgramType?): DemolitionHouse?
}
