/*
 * Fills three lookup tables at class initialization. Each table maps the ordinal of a
 * PropertyType, ItemType or Order constant to a case number counted from 1. A lookup is
 * table[value.ordinal()], and any constant without an assignment below reads 0, the int default.
 */
package app.filter.state.sale;

import ru.talvotro.api.entity.item.Order;
import ru.talvotro.api.entity.item.PropertyType;
import ru.talvotro.filters.adapter.item_type.ItemType;

public final class PropertyOrderSwitchMaps {
    /**
     * Allocated in its declaration, ahead of the static block, because the PropertyType writes
     * come first in that block.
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
        // Seven Order constants get the numbers 1 to 7. For example, PRICE_PER_SQUARE_METER_HIGH
        // reads 5 and FLOOR_AREA_LOW reads 6, while AREA_LOW has no entry here and reads 0.
        $SwitchMap$ru$talvotro$api$entity$item$Order = new int[Order.values().length];
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.NEWEST.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.PRICE_LOW.ordinal()] = 2;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.PRICE_HIGH.ordinal()] = 3;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.PRICE_PER_SQUARE_METER_LOW.ordinal()] = 4;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.PRICE_PER_SQUARE_METER_HIGH.ordinal()] = 5;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.FLOOR_AREA_LOW.ordinal()] = 6;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.FLOOR_AREA_HIGH.ordinal()] = 7;
    }
}
