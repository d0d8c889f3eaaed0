package app.factories;

import ru.talvotro.filters.adapter.choice_item.demolition_house.DemolitionHouse;

/**
 * Switch table for {@link DemolitionHouse}: maps each constant's ordinal to its case index.
 */
public final class DemolitionHouseSwitchMap {

    /**
     * Only two constants get indices, 1 and 2; any other DemolitionHouse constant reads 0.
     */
    public static final int[] demolitionHouseMap = new int[DemolitionHouse.values().length];

    static {
        demolitionHouseMap[DemolitionHouse.ONLY_DEMOLITION.ordinal()] = 1;
        demolitionHouseMap[DemolitionHouse.NOT_SHOW_DEMOLITION_HOUSE.ordinal()] = 2;
    }

}
