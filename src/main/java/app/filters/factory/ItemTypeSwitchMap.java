/*
 * Maps two ItemType enums, the filter adapter's and the api entity's, to the same case numbers 1
 * to 3 through ordinal-indexed arrays, so SALE, RENT and DEVELOPMENT line up across both.
 */
package app.filters.factory;

import ru.talvotro.filters.adapter.item_type.ItemType;

public final class ItemTypeSwitchMap {
    public static final int[] $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType = new int[ItemType.values().length];
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$ItemType;

    static {
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.SALE.ordinal()] = 1;
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.RENT.ordinal()] = 2;
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.DEVELOPMENT.ordinal()] = 3;
        // The api enum is written with its full name because the import already binds ItemType to
        // the adapter enum; its table is allocated here, before it is used.
        $SwitchMap$ru$talvotro$api$entity$item$ItemType = new int[ru.talvotro.api.entity.item.ItemType.values().length];
        $SwitchMap$ru$talvotro$api$entity$item$ItemType[ru.talvotro.api.entity.item.ItemType.SALE.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$ItemType[ru.talvotro.api.entity.item.ItemType.RENT.ordinal()] = 2;
        $SwitchMap$ru$talvotro$api$entity$item$ItemType[ru.talvotro.api.entity.item.ItemType.DEVELOPMENT.ordinal()] = 3;
    }
}
