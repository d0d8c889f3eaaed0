/*
 * Prepares four lookup tables when the class is first initialized, one each for ObjectType,
 * PropertyType, ItemType and Order. A table is indexed by a constant's ordinal and returns that
 * constant's case number, counting from 1 in the order assigned below. Slots with no assignment
 * keep 0. The static block creates each array and then fills it, and it does this for one enum at
 * a time.
 */
package app.filter.state.sale;

import ru.talvotro.api.entity.item.Order;
import ru.talvotro.api.entity.item.PropertyType;
import ru.talvotro.filters.adapter.item_type.ItemType;
import ru.talvotro.filters.adapter.object_type.ObjectType;

public final class SaleSummarySwitchMaps {
    /**
     * Created in its declaration, which runs before the static block, so the ObjectType entries
     * written first have somewhere to go.
     */
    public static final int[] $SwitchMap$ru$talvotro$filters$adapter$object_type$ObjectType = new int[ObjectType.values().length];
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$PropertyType;
    public static final int[] $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType;
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$Order;

    static {
        // ALL is numbered 3, after DEVELOPMENT (1) and SECONDARY (2). Any ObjectType constant
        // missing from these three lines reads 0.
        $SwitchMap$ru$talvotro$filters$adapter$object_type$ObjectType[ObjectType.DEVELOPMENT.ordinal()] = 1;
        $SwitchMap$ru$talvotro$filters$adapter$object_type$ObjectType[ObjectType.SECONDARY.ordinal()] = 2;
        $SwitchMap$ru$talvotro$filters$adapter$object_type$ObjectType[ObjectType.ALL.ordinal()] = 3;
        // One slot per PropertyType constant. APARTMENT reads 1 and PLOT reads 5, and an unlisted
        // constant reads 0.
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
        // Order case numbers run from 1 to 7. For example, PRICE_PER_SQUARE_METER_HIGH reads 5,
        // and any Order constant not named here reads 0.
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
