/*
 * Holds a table from ItemType ordinals to small case numbers: SALE gives 1, RENT 2, DEVELOPMENT 3.
 */
package app.filter.itemtype;

import ru.talvotro.filters.adapter.item_type.ItemType;

/**
 * Ordinal lookup table used by switches over ItemType.
 */
public final class ItemTypeSwitchMap {
    /**
     * Sized to ItemType.values().length, so any constant not set below reads as 0.
     */
    public static final int[] $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType = new int[ItemType.values().length];

    static {
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.SALE.ordinal()] = 1;
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.RENT.ordinal()] = 2;
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.DEVELOPMENT.ordinal()] = 3;
    }
}
