/*
 * Holds two int tables that let switch statements over ItemType and Order map each enum constant
 * to a fixed case number. A switch reads table[constant.ordinal()], so Order.PRICE_HIGH yields 3
 * whatever its ordinal is. Both tables are filled once in the static initializer. Any constant not
 * assigned keeps the default 0, which is never one of the numbers assigned here.
 */
package app.di.switchmaps;

import ru.talvotro.api.entity.item.Order;
import ru.talvotro.filters.adapter.item_type.ItemType;

/**
 * Ordinal lookup tables used by switches over {@link ItemType} and {@link Order}.
 */
public final class OrderItemTypeSwitchMap {
    public static final int[] $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType = new int[ItemType.values().length];
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$Order;

    static {
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.RENT.ordinal()] = 1;
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.SALE.ordinal()] = 2;
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.DEVELOPMENT.ordinal()] = 3;
        $SwitchMap$ru$talvotro$api$entity$item$Order = new int[Order.values().length];
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.NEWEST.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.PRICE_LOW.ordinal()] = 2;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.PRICE_HIGH.ordinal()] = 3;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.PRICE_PER_SQUARE_METER_HIGH.ordinal()] = 4;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.PRICE_PER_SQUARE_METER_LOW.ordinal()] = 5;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.PROJECTED_COMPLETION_DATE.ordinal()] = 6;
    }
}
