/*
 * Keeps two ordinal-indexed tables that map the filter's DemolitionHouse choice and the api
 * RenovationProgramType to case numbers 1 and 2, so a switch on either enum can use an int. The
 * static initializer fills both once, at class load.
 */
package app.filters.factory;

import ru.talvotro.api.entity.item.RenovationProgramType;
import ru.talvotro.filters.adapter.choice_item.demolition_house.DemolitionHouse;

public final class DemolitionHouseSwitchMap {
    public static final int[] $SwitchMap$ru$talvotro$filters$adapter$choice_item$demolition_house$DemolitionHouse = new int[DemolitionHouse.values().length];
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$RenovationProgramType;

    static {
        $SwitchMap$ru$talvotro$filters$adapter$choice_item$demolition_house$DemolitionHouse[DemolitionHouse.NOT_SHOW_DEMOLITION_HOUSE.ordinal()] = 1;
        $SwitchMap$ru$talvotro$filters$adapter$choice_item$demolition_house$DemolitionHouse[DemolitionHouse.ONLY_DEMOLITION.ordinal()] = 2;
        // Allocated here, before its entries are stored; any constant not listed keeps 0.
        $SwitchMap$ru$talvotro$api$entity$item$RenovationProgramType = new int[RenovationProgramType.values().length];
        $SwitchMap$ru$talvotro$api$entity$item$RenovationProgramType[RenovationProgramType.EXCLUDE_PARTICIPATING.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$RenovationProgramType[RenovationProgramType.ONLY_PARTICIPATING.ordinal()] = 2;
    }
}
