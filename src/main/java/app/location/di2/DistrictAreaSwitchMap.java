package app.location.di2;

import ru.talvotro.api.entity.location.AreaType;

// Maps AreaType ordinals to the case indices of an enum switch.
public final class DistrictAreaSwitchMap {
    /**
     * Indexed by AreaType ordinal and sized from values(), so it always covers every constant.
     * Unset entries stay 0, so only DISTRICT gets a case index.
     */
    public static final int[] $SwitchMap$ru$talvotro$api$entity$location$AreaType = new int[AreaType.values().length];

    static {
        // Case index 1 is the DISTRICT branch. Any other area type reads 0 and takes the default
        // branch.
        $SwitchMap$ru$talvotro$api$entity$location$AreaType[AreaType.DISTRICT.ordinal()] = 1;
    }
}
