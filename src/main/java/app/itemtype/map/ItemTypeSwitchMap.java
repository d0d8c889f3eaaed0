/*
 * Maps each ItemType constant, by ordinal, to a fixed number: SALE 1, RENT 2, DEVELOPMENT 3, and
 * any other constant 0.
 */
package app.itemtype.map;

import ru.talvotro.filters.adapter.item_type.ItemType;

public final class ItemTypeSwitchMap {

    /**
     * Sized from values() at class initialization, so each constant's ordinal is a valid index.
     */
    public static final int[] itemTypeOrdinals = new int[ItemType.values().length];

    static {
        itemTypeOrdinals[ItemType.SALE.ordinal()] = 1;
        itemTypeOrdinals[ItemType.RENT.ordinal()] = 2;
        itemTypeOrdinals[ItemType.DEVELOPMENT.ordinal()] = 3;
    }
}
