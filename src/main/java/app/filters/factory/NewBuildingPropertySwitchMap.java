/*
 * Holds one table, indexed by NewBuildingPropertyType ordinal, that gives ALL, ONLY_APARTMENTS and
 * NO_APARTMENTS the case numbers 1, 2 and 3; it is filled once at class load, and unlisted
 * constants stay 0.
 */
package app.filters.factory;

import ru.talvotro.filters.all_filters.NewBuildingPropertyType;

public final class NewBuildingPropertySwitchMap {
    public static final int[] $SwitchMap$ru$talvotro$filters$all_filters$NewBuildingPropertyType = new int[NewBuildingPropertyType.values().length];

    static {
        $SwitchMap$ru$talvotro$filters$all_filters$NewBuildingPropertyType[NewBuildingPropertyType.ALL.ordinal()] = 1;
        $SwitchMap$ru$talvotro$filters$all_filters$NewBuildingPropertyType[NewBuildingPropertyType.ONLY_APARTMENTS.ordinal()] = 2;
        $SwitchMap$ru$talvotro$filters$all_filters$NewBuildingPropertyType[NewBuildingPropertyType.NO_APARTMENTS.ordinal()] = 3;
    }
}
