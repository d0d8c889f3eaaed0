/*
 * Builds four ordinal-to-case tables: one for ObjectType, one for ItemType and two for
 * PropertyType, which switch statements index with a constant's ordinal(). Each table is sized by
 * its enum's values().length, so every constant has a slot. Slots not set below stay 0, a value
 * none of these tables assigns.
 */
package app.di.switchmaps;

import ru.talvotro.api.entity.item.PropertyType;
import ru.talvotro.filters.adapter.item_type.ItemType;
import ru.talvotro.filters.adapter.object_type.ObjectType;

/**
 * Ordinal lookup tables used by switches over {@link PropertyType}, {@link ObjectType} and {@link ItemType}.
 */
public final class PropertyTypeSwitchMap {
    /**
     * Unlike the second PropertyType table, this one gives PLOT no number, so the PLOT slot reads
     * 0 here but 5 in the table whose name ends in a dollar sign.
     */
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$PropertyType = new int[PropertyType.values().length];
    public static final int[] $SwitchMap$ru$talvotro$filters$adapter$object_type$ObjectType;
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$PropertyType$;
    public static final int[] $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType;

    static {
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType[PropertyType.APARTMENT.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType[PropertyType.ROOM.ordinal()] = 2;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType[PropertyType.HOUSE.ordinal()] = 3;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType[PropertyType.COMMERCIAL.ordinal()] = 4;
        // The three tables below are allocated inside the static block, so each must be created
        // before its own entries are written.
        $SwitchMap$ru$talvotro$filters$adapter$object_type$ObjectType = new int[ObjectType.values().length];
        $SwitchMap$ru$talvotro$filters$adapter$object_type$ObjectType[ObjectType.DEVELOPMENT.ordinal()] = 1;
        $SwitchMap$ru$talvotro$filters$adapter$object_type$ObjectType[ObjectType.SECONDARY.ordinal()] = 2;
        $SwitchMap$ru$talvotro$filters$adapter$object_type$ObjectType[ObjectType.ALL.ordinal()] = 3;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType$ = new int[PropertyType.values().length];
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType$[PropertyType.APARTMENT.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType$[PropertyType.ROOM.ordinal()] = 2;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType$[PropertyType.HOUSE.ordinal()] = 3;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType$[PropertyType.COMMERCIAL.ordinal()] = 4;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType$[PropertyType.PLOT.ordinal()] = 5;
        // Gives RENT, SALE and DEVELOPMENT the same numbers, 1, 2 and 3, as the ItemType table in
        // OrderItemTypeSwitchMap. The two arrays are still separate objects.
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType = new int[ItemType.values().length];
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.RENT.ordinal()] = 1;
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.SALE.ordinal()] = 2;
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.DEVELOPMENT.ordinal()] = 3;
    }
}
