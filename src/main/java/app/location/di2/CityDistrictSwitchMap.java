package app.location.di2;

import ru.talvotro.api.entity.location.AreaType;

// Maps AreaType ordinals to the case indices of an enum switch.
public final class CityDistrictSwitchMap {
    /**
     * Indexed by AreaType ordinal and sized to all constants. Entries not assigned below stay 0.
     */
    public static final int[] $SwitchMap$ru$talvotro$api$entity$location$AreaType = new int[AreaType.values().length];

    static {
        // CITY maps to case 1 and DISTRICT to case 2. All other area types read 0 and fall to the
        // default branch.
        $SwitchMap$ru$talvotro$api$entity$location$AreaType[AreaType.CITY.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$location$AreaType[AreaType.DISTRICT.ordinal()] = 2;
    }
}
