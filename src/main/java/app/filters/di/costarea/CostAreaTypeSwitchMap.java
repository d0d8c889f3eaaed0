/*
 * Gives each CostAreaType constant a fixed case number, 1 or 2, looked up by ordinal, so a switch
 * over the enum stays independent of its declaration order.
 */
package app.filters.di.costarea;

import ru.talvotro.filters.adapter.numeric_range.cost_area.CostAreaType;

// Ordinal lookup table for switches over CostAreaType.
public final class CostAreaTypeSwitchMap {
    /**
     * One slot per constant; any constant not set below reads as the default 0.
     */
    public static final int[] $SwitchMap$ru$talvotro$filters$adapter$numeric_range$cost_area$CostAreaType = new int[CostAreaType.values().length];

    static {
        $SwitchMap$ru$talvotro$filters$adapter$numeric_range$cost_area$CostAreaType[CostAreaType.ALL_WITH_SQUARE_METER.ordinal()] = 1;
        // Example: ALL_WITH_SOTKA.ordinal() indexes the slot holding 2.
        $SwitchMap$ru$talvotro$filters$adapter$numeric_range$cost_area$CostAreaType[CostAreaType.ALL_WITH_SOTKA.ordinal()] = 2;
    }
}
