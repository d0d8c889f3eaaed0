/*
 * Gives each DistanceFromMetro constant listed below a switch case number from 1 to 5, filled once
 * when the class loads.
 */
package app.factories;

import ru.talvotro.api.entity.item.DistanceFromMetro;

/**
 * Switch table for {@link DistanceFromMetro}: maps each constant's ordinal to its case index.
 */
public final class DistanceFromMetroSwitchMap {

    /**
     * Indexed by ordinal; a constant not listed reads 0 and falls to the switch's default branch.
     */
    public static final int[] distanceFromMetroMap = new int[DistanceFromMetro.values().length];

    static {
        distanceFromMetroMap[DistanceFromMetro.UP_TO_500_M.ordinal()] = 1;
        distanceFromMetroMap[DistanceFromMetro.UP_TO_1000_M.ordinal()] = 2;
        distanceFromMetroMap[DistanceFromMetro.UP_TO_1050_M.ordinal()] = 3;
        distanceFromMetroMap[DistanceFromMetro.UP_TO_3000_M.ordinal()] = 4;
        distanceFromMetroMap[DistanceFromMetro.UP_TO_5000_M.ordinal()] = 5;
    }

}
