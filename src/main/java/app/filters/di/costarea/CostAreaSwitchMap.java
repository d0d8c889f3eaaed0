/*
 * Assigns each CostArea constant a fixed case number from 1 to 3, keyed by ordinal, so a switch
 * depends on these numbers rather than on the enum's declaration order.
 */
package app.filters.di.costarea;

import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea;

// Ordinal lookup table for switches over CostArea.
public final class CostAreaSwitchMap {
    /**
     * Sized from values() so every constant has a slot; a constant with no assignment below keeps
     * the default 0.
     */
    public static final int[] $SwitchMap$ru$talvotro$filters$adapter$numeric_range$cost_area$CostArea = new int[CostArea.values().length];

    static {
        // Example: indexing with SOTKA.ordinal() yields 3, whatever that ordinal is.
        $SwitchMap$ru$talvotro$filters$adapter$numeric_range$cost_area$CostArea[CostArea.ALL.ordinal()] = 1;
        $SwitchMap$ru$talvotro$filters$adapter$numeric_range$cost_area$CostArea[CostArea.SQUARE_METER.ordinal()] = 2;
        $SwitchMap$ru$talvotro$filters$adapter$numeric_range$cost_area$CostArea[CostArea.SOTKA.ordinal()] = 3;
    }
}
