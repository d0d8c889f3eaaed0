package app.factories;

import ru.talvotro.api.entity.item.PlotDescription;

/**
 * Switch table for {@link PlotDescription}: maps each constant's ordinal to its case index.
 */
public final class PlotDescriptionSwitchMap {

    /**
     * Indices come from this listing, not from ordinals, so reordering the enum leaves them
     * unchanged.
     */
    public static final int[] plotDescriptionMap = new int[PlotDescription.values().length];

    static {
        plotDescriptionMap[PlotDescription.AGRICULTURAL.ordinal()] = 1;
        plotDescriptionMap[PlotDescription.PROMNAZNACHENIYA.ordinal()] = 2;
        plotDescriptionMap[PlotDescription.SETTLEMENTS.ordinal()] = 3;
    }

}
