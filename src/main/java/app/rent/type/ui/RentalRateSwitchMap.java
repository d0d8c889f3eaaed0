/*
 * Builds a lookup table from each RentalRate constant to a small int, so a switch can branch on 1,
 * 2 or 3 instead of on the enum itself.
 */
package app.rent.type.ui;

import ru.talvotro.api.entity.item.RentalRate;

public final class RentalRateSwitchMap {
    // Maps RentalRate ordinals to switch case labels
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$RentalRate = new int[RentalRate.values().length];

    static {
        // The table is filled once, when the class loads. It is indexed by ordinal, so reordering
        // the enum still keeps DAY at 1, and any constant not set here reads as 0.
        $SwitchMap$ru$talvotro$api$entity$item$RentalRate[RentalRate.DAY.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$RentalRate[RentalRate.MONTH.ordinal()] = 2;
        $SwitchMap$ru$talvotro$api$entity$item$RentalRate[RentalRate.SQUARE_METER_PER_YEAR.ordinal()] = 3;
    }
}
