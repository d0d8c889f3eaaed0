/*
 * Maps the three listed PlotDescription constants to case numbers 1 to 3 by ordinal, for use in
 * int switches. For example, AGRICULTURAL reads 1, and any unlisted constant reads 0.
 */
package app.item.views;

import ru.talvotro.api.entity.item.PlotDescription;

public final class PlotDescriptionSwitchMap {
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$PlotDescription = new int[PlotDescription.values().length];

    static {
        $SwitchMap$ru$talvotro$api$entity$item$PlotDescription[PlotDescription.AGRICULTURAL.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$PlotDescription[PlotDescription.PROMNAZNACHENIYA.ordinal()] = 2;
        $SwitchMap$ru$talvotro$api$entity$item$PlotDescription[PlotDescription.SETTLEMENTS.ordinal()] = 3;
    }
}
