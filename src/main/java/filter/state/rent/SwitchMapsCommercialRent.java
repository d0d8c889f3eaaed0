/*
 * Builds four int tables at class initialization, each sized to one enum's constant count and
 * indexed by a constant's ordinal(). A lookup returns the case number stored for that constant, or
 * 0 when none was set. The first PropertyType table ranks all four listed property types, and the
 * second marks only COMMERCIAL. The Order table covers the newest, floor-area and commercial-rent
 * orderings.
 */
package filter.state.rent;

import ru.talvotro.api.entity.item.Order;
import ru.talvotro.api.entity.item.PropertyType;
import ru.talvotro.filters.adapter.item_type.ItemType;

// Enum ordinal to switch case lookup tables
public final class SwitchMapsCommercialRent {
    /**
     * Allocated by its field initializer, which runs before the static block, so the stores below
     * find the array already in place.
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
        // Any PropertyType other than COMMERCIAL keeps the default 0 in this table; reading it
        // with APARTMENT.ordinal() gives 0, not 1.
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType$ = new int[PropertyType.values().length];
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType$[PropertyType.COMMERCIAL.ordinal()] = 1;
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType = new int[ItemType.values().length];
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.RENT.ordinal()] = 1;
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.SALE.ordinal()] = 2;
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.DEVELOPMENT.ordinal()] = 3;
        $SwitchMap$ru$talvotro$api$entity$item$Order = new int[Order.values().length];
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.NEWEST.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.FLOOR_AREA_LOW.ordinal()] = 2;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.FLOOR_AREA_HIGH.ordinal()] = 3;
        // Case numbers run 1 to 5 without gaps, and an Order constant not listed here reads as 0.
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.COMMERCIAL_RENT_LOW.ordinal()] = 4;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.COMMERCIAL_RENT_HIGH.ordinal()] = 5;
    }
}
