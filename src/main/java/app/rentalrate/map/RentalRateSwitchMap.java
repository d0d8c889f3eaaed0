/*
 * Maps each RentalRate constant, by ordinal, to a fixed number: SQUARE_METER_PER_YEAR 1, MONTH 2,
 * and any other constant 0.
 */
package app.rentalrate.map;

import ru.talvotro.api.entity.item.RentalRate;

public final class RentalRateSwitchMap {

    public static final int[] rentalRateOrdinals = new int[RentalRate.values().length];

    static {
        rentalRateOrdinals[RentalRate.SQUARE_METER_PER_YEAR.ordinal()] = 1;
        rentalRateOrdinals[RentalRate.MONTH.ordinal()] = 2;
    }
}
