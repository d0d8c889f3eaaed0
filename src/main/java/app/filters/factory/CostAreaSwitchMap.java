/*
 * Builds two tables, indexed by enum ordinal, that give CostArea and RentalRate constants the case
 * numbers 1 to 3, so code can branch on a plain int. Both are filled once, by the static
 * initializer, when the class loads.
 */
package app.filters.factory;

import ru.talvotro.api.entity.item.RentalRate;
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea;

public final class CostAreaSwitchMap {
    public static final int[] $SwitchMap$ru$talvotro$filters$adapter$numeric_range$cost_area$CostArea = new int[CostArea.values().length];
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$RentalRate;

    static {
        $SwitchMap$ru$talvotro$filters$adapter$numeric_range$cost_area$CostArea[CostArea.ALL.ordinal()] = 1;
        $SwitchMap$ru$talvotro$filters$adapter$numeric_range$cost_area$CostArea[CostArea.SQUARE_METER.ordinal()] = 2;
        $SwitchMap$ru$talvotro$filters$adapter$numeric_range$cost_area$CostArea[CostArea.SOTKA.ordinal()] = 3;
        // The RentalRate table is only allocated here, so this step must come before the stores
        // that follow; any constant not listed keeps 0.
        $SwitchMap$ru$talvotro$api$entity$item$RentalRate = new int[RentalRate.values().length];
        $SwitchMap$ru$talvotro$api$entity$item$RentalRate[RentalRate.TOTAL.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$RentalRate[RentalRate.SQUARE_METER.ordinal()] = 2;
        $SwitchMap$ru$talvotro$api$entity$item$RentalRate[RentalRate.CELL.ordinal()] = 3;
    }
}
