/*
 * Creates three lookup arrays, for PropertyType, ItemType and Order. Each array has one slot per
 * enum constant and is indexed by ordinal. The static block, run once at class initialization,
 * writes case numbers from 1 into the slots of the listed constants and leaves the rest at 0. The
 * Order numbering is the same as in the four-table classes of this package.
 */
package filter.state.sale;

import ru.talvotro.api.entity.item.Order;
import ru.talvotro.api.entity.item.PropertyType;
import ru.talvotro.filters.adapter.item_type.ItemType;

public final class PropertyItemOrderSwitchMaps {
    /**
     * This table is allocated before the static block runs, because the declaration precedes the
     * block in source order.
     */
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$PropertyType = new int[PropertyType.values().length];
    public static final int[] $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType;
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$Order;

    static {
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType[PropertyType.APARTMENT.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType[PropertyType.ROOM.ordinal()] = 2;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType[PropertyType.HOUSE.ordinal()] = 3;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType[PropertyType.COMMERCIAL.ordinal()] = 4;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType[PropertyType.PLOT.ordinal()] = 5;
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType = new int[ItemType.values().length];
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.RENT.ordinal()] = 1;
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.SALE.ordinal()] = 2;
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.DEVELOPMENT.ordinal()] = 3;
        $SwitchMap$ru$talvotro$api$entity$item$Order = new int[Order.values().length];
        // Order gets cases 1 to 7, from NEWEST to FLOOR_AREA_HIGH. Any other Order constant reads
        // 0.
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.NEWEST.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.PRICE_LOW.ordinal()] = 2;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.PRICE_HIGH.ordinal()] = 3;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.PRICE_PER_SQUARE_METER_LOW.ordinal()] = 4;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.PRICE_PER_SQUARE_METER_HIGH.ordinal()] = 5;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.FLOOR_AREA_LOW.ordinal()] = 6;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.FLOOR_AREA_HIGH.ordinal()] = 7;
    }
}
