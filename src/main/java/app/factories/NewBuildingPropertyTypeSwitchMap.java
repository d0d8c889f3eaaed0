package app.factories;

import ru.talvotro.filters.all_filters.NewBuildingPropertyType;

/**
 * Switch table for {@link NewBuildingPropertyType}: maps each constant's ordinal to its case index.
 */
public final class NewBuildingPropertyTypeSwitchMap {

    /**
     * ALL takes 1, ahead of the two narrower options; unassigned constants keep 0, the int
     * default.
     */
    public static final int[] newBuildingPropertyTypeMap = new int[NewBuildingPropertyType.values().length];

    static {
        newBuildingPropertyTypeMap[NewBuildingPropertyType.ALL.ordinal()] = 1;
        newBuildingPropertyTypeMap[NewBuildingPropertyType.NO_APARTMENTS.ordinal()] = 2;
        newBuildingPropertyTypeMap[NewBuildingPropertyType.ONLY_APARTMENTS.ordinal()] = 3;
    }

}
