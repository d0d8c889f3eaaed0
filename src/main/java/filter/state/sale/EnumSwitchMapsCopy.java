/*
 * Provides four int arrays, each indexed by an enum ordinal, that translate ObjectType,
 * PropertyType, ItemType and Order constants into case numbers starting at 1. The arrays are
 * shared static state: final fixes only the array references, and they are written solely by the
 * static block that runs when the class first initializes. Every array has one slot per enum
 * constant. Slots this code does not set stay 0, so 0 marks a constant with no case.
 */
package filter.state.sale;

import ru.talvotro.api.entity.item.Order;
import ru.talvotro.api.entity.item.PropertyType;
import ru.talvotro.filters.adapter.item_type.ItemType;
import ru.talvotro.filters.adapter.object_type.ObjectType;

public final class EnumSwitchMapsCopy {
    /**
     * This is the only array allocated by its field initializer, and that initializer runs before
     * the static block.
     */
    public static final int[] $SwitchMap$ru$talvotro$filters$adapter$object_type$ObjectType = new int[ObjectType.values().length];
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$PropertyType;
    public static final int[] $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType;
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$Order;

    static {
        // Value 1 begins the ObjectType numbering. SECONDARY then gets 2 and ALL gets 3.
        $SwitchMap$ru$talvotro$filters$adapter$object_type$ObjectType[ObjectType.DEVELOPMENT.ordinal()] = 1;
        $SwitchMap$ru$talvotro$filters$adapter$object_type$ObjectType[ObjectType.SECONDARY.ordinal()] = 2;
        $SwitchMap$ru$talvotro$filters$adapter$object_type$ObjectType[ObjectType.ALL.ordinal()] = 3;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType = new int[PropertyType.values().length];
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType[PropertyType.APARTMENT.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType[PropertyType.ROOM.ordinal()] = 2;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType[PropertyType.HOUSE.ordinal()] = 3;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType[PropertyType.COMMERCIAL.ordinal()] = 4;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType[PropertyType.PLOT.ordinal()] = 5;
        // The ItemType table must be allocated here before the next three writes. Writing into it
        // first would throw NullPointerException during class initialization.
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
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.FLOOR_AREA_LOW.ordinal()] = 6;
        // FLOOR_AREA_HIGH takes 7, the largest case number in the Order table.
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.FLOOR_AREA_HIGH.ordinal()] = 7;
    }
}
