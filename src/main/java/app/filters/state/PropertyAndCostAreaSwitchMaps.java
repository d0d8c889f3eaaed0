/*
 * Converts three enums, PropertyType, ItemType and CostArea, into case numbers through arrays
 * indexed by each constant's ordinal, so one class serves a switch on any of them. Listed
 * constants are numbered from 1 upward in the order they are listed. Unlisted constants keep the
 * array default of 0.
 */
package app.filters.state;

import ru.talvotro.api.entity.item.PropertyType;
import ru.talvotro.filters.adapter.item_type.ItemType;
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea;

public final class PropertyAndCostAreaSwitchMaps {
    /**
     * Five property types map to 1 through 5. For example, PLOT.ordinal() indexes a slot that
     * holds 4.
     */
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$PropertyType = new int[PropertyType.values().length];
    public static final int[] $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType;
    public static final int[] $SwitchMap$ru$talvotro$filters$adapter$numeric_range$cost_area$CostArea;

    static {
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType[PropertyType.APARTMENT.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType[PropertyType.HOUSE.ordinal()] = 2;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType[PropertyType.ROOM.ordinal()] = 3;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType[PropertyType.PLOT.ordinal()] = 4;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType[PropertyType.COMMERCIAL.ordinal()] = 5;
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType = new int[ItemType.values().length];
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.RENT.ordinal()] = 1;
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.SALE.ordinal()] = 2;
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.DEVELOPMENT.ordinal()] = 3;
        // Only ALL (1) and SQUARE_METER (2) are set, so any other CostArea constant reads 0 and
        // matches neither label.
        $SwitchMap$ru$talvotro$filters$adapter$numeric_range$cost_area$CostArea = new int[CostArea.values().length];
        $SwitchMap$ru$talvotro$filters$adapter$numeric_range$cost_area$CostArea[CostArea.ALL.ordinal()] = 1;
        $SwitchMap$ru$talvotro$filters$adapter$numeric_range$cost_area$CostArea[CostArea.SQUARE_METER.ordinal()] = 2;
    }
}
