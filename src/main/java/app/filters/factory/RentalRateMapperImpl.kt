/*
 * Resolves a RentalRate from an optional explicit rate or a filter CostArea, and maps rates back
 * to CostArea. The same three pairs are used both ways: ALL with TOTAL, SQUARE_METER with
 * SQUARE_METER, and SOTKA with CELL.
 */
package app.filters.factory

import javax.inject.Inject

import app.AppNavigator
import ru.talvotro.api.entity.item.RentalRate
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea

/**
 * Default impl of [RentalRateMapper].
 */
class RentalRateMapperImpl
/**
 * Creates an instance of this class.
 */
@Inject
constructor(
        val features: AppNavigator
) : RentalRateMapper {

    /**
     * Returns [rate] if it is set, otherwise the [RentalRate] matching [area].
     */
    override fun resolveRentalRate(rate: RentalRate?, area: CostArea?): RentalRate? {
        // An explicit rate always wins and the area is consulted only when rate is null. For
        // example, rate TOTAL with area SQUARE_METER returns TOTAL.
        var result = rate
        if (result == null) {
            if (area == null) {
                return null
            }

            when (area) {
                CostArea.ALL -> result = RentalRate.TOTAL
                CostArea.SQUARE_METER -> result = RentalRate.SQUARE_METER
                CostArea.SOTKA -> result = RentalRate.CELL
                else -> {}
            }
        }

        // Null when both inputs are null, or when rate is null and the area is outside the three
        // handled constants.
        return result
    }

    override fun toCostArea(rate: RentalRate?): CostArea? {
        if (rate != null) {
            when (rate) {
                RentalRate.TOTAL -> return CostArea.ALL
                RentalRate.SQUARE_METER -> return CostArea.SQUARE_METER
                RentalRate.CELL -> return CostArea.SOTKA
                else -> {}
            }
        }

        // Null for null input or for any RentalRate other than TOTAL, SQUARE_METER and CELL.
        return null
    }
}
