/*
 * Maps enum constants to switch case numbers through arrays indexed by ordinal(). A constant that
 * is never written reads as 0, the no-case value. Four tables are built once, top to bottom,
 * during class initialization. The second PropertyType table singles out COMMERCIAL alone.
 */
package app.filter.state.rent;

import ru.talvotro.api.entity.item.Order;
import ru.talvotro.api.entity.item.PropertyType;
import ru.talvotro.filters.adapter.item_type.ItemType;

// Ordinal lookup tables for switches over PropertyType, ItemType and Order.
public final class CommercialRentSwitchMap {
    /**
     * Because the field initializer runs before the static block, this array already exists when
     * the block writes APARTMENT through COMMERCIAL as 1 to 4. PLOT stays 0.
     */
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$PropertyType = new int[PropertyType.values().length];
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$PropertyType$;
    public static final int[] $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType;
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$Order;

    static {
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType[PropertyType.APARTMENT.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType[PropertyType.ROOM.ordinal()] = 2;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType[PropertyType.HOUSE.ordinal()] = 3;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType[PropertyType.COMMERCIAL.ordinal()] = 4;
        // Only COMMERCIAL gets a case (1) in this table. APARTMENT, ROOM, HOUSE and PLOT all read
        // 0, so a switch on it tells COMMERCIAL apart from everything else.
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType$ = new int[PropertyType.values().length];
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType$[PropertyType.COMMERCIAL.ordinal()] = 1;
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType = new int[ItemType.values().length];
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.RENT.ordinal()] = 1;
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.SALE.ordinal()] = 2;
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.DEVELOPMENT.ordinal()] = 3;
        // Five orderings get cases. Cases 4 and 5 are the COMMERCIAL_RENT pair, where other rent
        // tables use per-day or per-month prices. PRICE_PER_DAY_LOW, for example, reads 0.
        $SwitchMap$ru$talvotro$api$entity$item$Order = new int[Order.values().length];
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.NEWEST.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.FLOOR_AREA_LOW.ordinal()] = 2;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.FLOOR_AREA_HIGH.ordinal()] = 3;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.COMMERCIAL_RENT_LOW.ordinal()] = 4;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.COMMERCIAL_RENT_HIGH.ordinal()] = 5;
    }
}
