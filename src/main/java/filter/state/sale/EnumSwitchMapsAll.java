/*
 * Builds four lookup tables that turn an enum constant's ordinal into a small case number, one
 * table each for ObjectType, PropertyType, ItemType and Order. All of them are filled once, while
 * the class is initialized, and after that they are only read by code that indexes them with
 * ordinal(). Each table is sized by its enum's values().length, so any ordinal is a valid index. A
 * constant that gets no value here reads 0, the default for a new int array, and numbering starts
 * at 1 so that 0 still means unmapped.
 */
package filter.state.sale;

import ru.talvotro.api.entity.item.Order;
import ru.talvotro.api.entity.item.PropertyType;
import ru.talvotro.filters.adapter.item_type.ItemType;
import ru.talvotro.filters.adapter.object_type.ObjectType;

public final class EnumSwitchMapsAll {
    /**
     * This table is allocated in its own declaration, which runs before the static block because
     * static initializers run in source order. The writes in the block depend on that order.
     */
    public static final int[] $SwitchMap$ru$talvotro$filters$adapter$object_type$ObjectType = new int[ObjectType.values().length];
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$PropertyType;
    public static final int[] $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType;
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$Order;

    static {
        // The slot that is written depends on where DEVELOPMENT sits in its enum, not on where
        // this line sits. If DEVELOPMENT were the third constant, slot 2 would become 1.
        $SwitchMap$ru$talvotro$filters$adapter$object_type$ObjectType[ObjectType.DEVELOPMENT.ordinal()] = 1;
        $SwitchMap$ru$talvotro$filters$adapter$object_type$ObjectType[ObjectType.SECONDARY.ordinal()] = 2;
        $SwitchMap$ru$talvotro$filters$adapter$object_type$ObjectType[ObjectType.ALL.ordinal()] = 3;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType = new int[PropertyType.values().length];
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType[PropertyType.APARTMENT.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType[PropertyType.ROOM.ordinal()] = 2;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType[PropertyType.HOUSE.ordinal()] = 3;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType[PropertyType.COMMERCIAL.ordinal()] = 4;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType[PropertyType.PLOT.ordinal()] = 5;
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType = new int[ItemType.values().length];
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.RENT.ordinal()] = 1;
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.SALE.ordinal()] = 2;
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.DEVELOPMENT.ordinal()] = 3;
        // Seven Order constants get the values 1 to 7 in the order they are assigned here, so
        // PRICE_HIGH maps to 3. Any other Order constant reads 0.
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
