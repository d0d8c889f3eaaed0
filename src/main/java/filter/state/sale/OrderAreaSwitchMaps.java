/*
 * Builds three ordinal-indexed case tables for PropertyType, ItemType and Order, and gives each
 * table's listed constants numbers starting at 1. It has no ObjectType table. Its Order table also
 * covers AREA_LOW and AREA_HIGH, which shifts the later entries. The tables are filled once at
 * class initialization, and unlisted constants keep 0.
 */
package filter.state.sale;

import ru.talvotro.api.entity.item.Order;
import ru.talvotro.api.entity.item.PropertyType;
import ru.talvotro.filters.adapter.item_type.ItemType;

public final class OrderAreaSwitchMaps {
    /**
     * The PropertyType table is allocated in its declaration so that it exists before the static
     * block writes into it.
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
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.NEWEST.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.PRICE_LOW.ordinal()] = 2;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.PRICE_HIGH.ordinal()] = 3;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.PRICE_PER_SQUARE_METER_LOW.ordinal()] = 4;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.PRICE_PER_SQUARE_METER_HIGH.ordinal()] = 5;
        // Adding AREA_LOW and AREA_HIGH as 6 and 7 pushes FLOOR_AREA_LOW and FLOOR_AREA_HIGH to 8
        // and 9, whereas the other tables in this package give them 6 and 7. A case number is only
        // meaningful inside the table that assigned it.
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.AREA_LOW.ordinal()] = 6;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.AREA_HIGH.ordinal()] = 7;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.FLOOR_AREA_LOW.ordinal()] = 8;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.FLOOR_AREA_HIGH.ordinal()] = 9;
    }
}
