/*
 * Builds a lookup table from each ConstructionStage constant to 1 or 2, so a switch can branch on
 * the building stage as an int.
 */
package construction.stage;

import ru.talvotro.api.entity.item.ConstructionStage;

public final class ConstructionStageSwitchMap {
    // Maps ConstructionStage ordinals to switch case labels
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$ConstructionStage = new int[ConstructionStage.values().length];

    static {
        // Slots are found by ordinal, so UNDER_CONSTRUCTION reads 1 wherever it sits in the enum,
        // and any constant not set here stays 0.
        $SwitchMap$ru$talvotro$api$entity$item$ConstructionStage[ConstructionStage.UNDER_CONSTRUCTION.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$ConstructionStage[ConstructionStage.COMPLETED.ordinal()] = 2;
    }
}
