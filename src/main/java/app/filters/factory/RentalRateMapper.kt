/*
 * Declares choosing a RentalRate from an optional rate and CostArea, and turning a RentalRate back
 * into a CostArea.
 */
package app.filters.factory

import ru.talvotro.api.entity.item.RentalRate
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea

/**
 * Maps [RentalRate] to [CostArea] and otherwise.
 */
interface RentalRateMapper {
    fun resolveRentalRate(rate: RentalRate?, area: CostArea?): RentalRate?
    fun toCostArea(rate: RentalRate?): CostArea?
}
