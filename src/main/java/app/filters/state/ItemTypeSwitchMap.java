/*
 * Gives SALE, RENT and DEVELOPMENT the case numbers 1, 2 and 3 in an array indexed by ItemType
 * ordinal, and any other ItemType constant reads 0.
 */
package app.filters.state;

import ru.talvotro.filters.adapter.item_type.ItemType;

public final class ItemTypeSwitchMap {
    public static final int[] $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType = new int[ItemType.values().length];

    static {
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.SALE.ordinal()] = 1;
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.RENT.ordinal()] = 2;
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.DEVELOPMENT.ordinal()] = 3;
    }
}
