/*
 * Gives ItemType and Order constants small case numbers in two arrays indexed by ordinal(), with 0
 * for constants left out. The ItemType array is allocated by its field initializer before the
 * static block. The Order array is a blank final allocated inside the block before it is filled.
 * Its cases cover price and completion-date orderings, not the rent-specific ones.
 */
package app.filters.switchmap;

import ru.talvotro.api.entity.item.Order;
import ru.talvotro.filters.adapter.item_type.ItemType;

// Ordinal lookup tables for switches over ItemType and Order.
public final class ItemTypeOrderSwitchMap {
    public static final int[] $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType = new int[ItemType.values().length];
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$Order;

    static {
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.RENT.ordinal()] = 1;
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.SALE.ordinal()] = 2;
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.DEVELOPMENT.ordinal()] = 3;
        $SwitchMap$ru$talvotro$api$entity$item$Order = new int[Order.values().length];
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.NEWEST.ordinal()] = 1;
        // The price-per-square-meter pair lists HIGH as 4 before LOW as 5, while the plain price
        // pair runs LOW as 2 then HIGH as 3. FLOOR_AREA_LOW and other rent orderings read 0.
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.PRICE_LOW.ordinal()] = 2;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.PRICE_HIGH.ordinal()] = 3;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.PRICE_PER_SQUARE_METER_HIGH.ordinal()] = 4;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.PRICE_PER_SQUARE_METER_LOW.ordinal()] = 5;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.PROJECTED_COMPLETION_DATE.ordinal()] = 6;
    }
}
