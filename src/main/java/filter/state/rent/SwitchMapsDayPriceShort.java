/*
 * Sets up five int tables at class initialization, each indexed by an enum constant's ordinal()
 * and sized by that enum's values().length. Unlisted constants keep the default 0, so every
 * nonzero entry is a case number from 1 upward. Rental rates here rank MONTH before DAY, and the
 * second PropertyType table lists only APARTMENT and ROOM.
 */
package filter.state.rent;

import ru.talvotro.api.entity.item.Order;
import ru.talvotro.api.entity.item.PropertyType;
import ru.talvotro.api.entity.item.RentalRate;
import ru.talvotro.filters.adapter.item_type.ItemType;

// Enum ordinal to switch case lookup tables
public final class SwitchMapsDayPriceShort {
    /**
     * Sized from PropertyType.values() when the class initializes, so the length follows the
     * enum's constant count at run time rather than a fixed number.
     */
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$PropertyType = new int[PropertyType.values().length];
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$RentalRate;
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$PropertyType$;
    public static final int[] $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType;
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$Order;

    static {
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType[PropertyType.APARTMENT.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType[PropertyType.ROOM.ordinal()] = 2;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType[PropertyType.HOUSE.ordinal()] = 3;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType[PropertyType.COMMERCIAL.ordinal()] = 4;
        $SwitchMap$ru$talvotro$api$entity$item$RentalRate = new int[RentalRate.values().length];
        // MONTH takes case 1 and DAY case 2; a RentalRate constant beyond these two would read as
        // 0.
        $SwitchMap$ru$talvotro$api$entity$item$RentalRate[RentalRate.MONTH.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$RentalRate[RentalRate.DAY.ordinal()] = 2;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType$ = new int[PropertyType.values().length];
        // APARTMENT maps to 1 and ROOM to 2; HOUSE and COMMERCIAL are not set, so their entries
        // stay 0.
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType$[PropertyType.APARTMENT.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType$[PropertyType.ROOM.ordinal()] = 2;
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType = new int[ItemType.values().length];
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.RENT.ordinal()] = 1;
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.SALE.ordinal()] = 2;
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.DEVELOPMENT.ordinal()] = 3;
        $SwitchMap$ru$talvotro$api$entity$item$Order = new int[Order.values().length];
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.NEWEST.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.FLOOR_AREA_LOW.ordinal()] = 2;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.FLOOR_AREA_HIGH.ordinal()] = 3;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.PRICE_PER_DAY_LOW.ordinal()] = 4;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.PRICE_PER_DAY_HIGH.ordinal()] = 5;
    }
}
