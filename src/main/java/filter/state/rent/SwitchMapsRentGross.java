/*
 * Creates five ordinal-indexed int tables when the class is initialized: PropertyType twice, and
 * RentalRate, ItemType and Order once each. Each array is as long as its enum's values() and holds
 * 0 for any constant not assigned, so nonzero entries are case numbers from 1. Here the second
 * PropertyType table repeats the first, and MONTH comes before DAY. Order has seven cases, with
 * per-day prices at 4 and 5 and gross-area sorting at 6 and 7.
 */
package filter.state.rent;

import ru.talvotro.api.entity.item.Order;
import ru.talvotro.api.entity.item.PropertyType;
import ru.talvotro.api.entity.item.RentalRate;
import ru.talvotro.filters.adapter.item_type.ItemType;

// Enum ordinal to switch case lookup tables
public final class SwitchMapsRentGross {
    /**
     * Filled right away by the static block; the field initializer runs first, so the array
     * already exists when the first store happens.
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
        $SwitchMap$ru$talvotro$api$entity$item$RentalRate[RentalRate.MONTH.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$RentalRate[RentalRate.DAY.ordinal()] = 2;
        // All four property types get the same numbers as in the first table, so both lookups
        // agree; HOUSE gives 3 in each.
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType$ = new int[PropertyType.values().length];
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType$[PropertyType.APARTMENT.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType$[PropertyType.ROOM.ordinal()] = 2;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType$[PropertyType.HOUSE.ordinal()] = 3;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType$[PropertyType.COMMERCIAL.ordinal()] = 4;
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
        // Cases 6 and 7 follow the per-day price pair, giving this Order table the range 0 to 7.
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.RENT_GROSS_AREA_LOW.ordinal()] = 6;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.RENT_GROSS_AREA_HIGH.ordinal()] = 7;
    }
}
