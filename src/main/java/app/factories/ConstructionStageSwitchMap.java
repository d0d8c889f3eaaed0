package app.factories;

import ru.talvotro.api.entity.item.ConstructionStage;

/**
 * Switch table for {@link ConstructionStage}: maps each constant's ordinal to its case index.
 */
public final class ConstructionStageSwitchMap {

    /**
     * The combined stage takes 1, ahead of UNDER_CONSTRUCTION and COMPLETED; constants not listed
     * keep 0.
     */
    public static final int[] constructionStageMap = new int[ConstructionStage.values().length];

    static {
        constructionStageMap[ConstructionStage.UNDER_CONSTRUCTION_AND_COMPLETED.ordinal()] = 1;
        constructionStageMap[ConstructionStage.UNDER_CONSTRUCTION.ordinal()] = 2;
        constructionStageMap[ConstructionStage.COMPLETED.ordinal()] = 3;
    }

}
