/*
 * Fills five ordinal-indexed int tables when the class initializes: property types, rental rates,
 * a second property-type table that marks only APARTMENT, item types and orderings. Every array
 * takes its length from values() of its enum, so it covers each constant. Any constant left
 * unassigned reads as 0, and the assigned case numbers start at 1.
 */
package filter.state.rent;

import ru.talvotro.api.entity.item.Order;
import ru.talvotro.api.entity.item.PropertyType;
import ru.talvotro.api.entity.item.RentalRate;
import ru.talvotro.filters.adapter.item_type.ItemType;

// Enum ordinal to switch case lookup tables
public final class SwitchMapsDayFirst {
    /**
     * Only this table is created by a field initializer; the other four are allocated inside the
     * static block, each just before its entries are written.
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
        // DAY is case 1 and MONTH case 2 here, so a lookup by DAY.ordinal() returns 1.
        $SwitchMap$ru$talvotro$api$entity$item$RentalRate[RentalRate.DAY.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$RentalRate[RentalRate.MONTH.ordinal()] = 2;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType$ = new int[PropertyType.values().length];
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType$[PropertyType.APARTMENT.ordinal()] = 1;
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType = new int[ItemType.values().length];
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.RENT.ordinal()] = 1;
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.SALE.ordinal()] = 2;
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.DEVELOPMENT.ordinal()] = 3;
        $SwitchMap$ru$talvotro$api$entity$item$Order = new int[Order.values().length];
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.NEWEST.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.FLOOR_AREA_LOW.ordinal()] = 2;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.FLOOR_AREA_HIGH.ordinal()] = 3;
        // Positions 4 and 5 hold the per-day price orderings, so PRICE_PER_DAY_HIGH reads as 5,
        // while an Order constant missing from this list reads as 0.
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.PRICE_PER_DAY_LOW.ordinal()] = 4;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.PRICE_PER_DAY_HIGH.ordinal()] = 5;
    }
}
