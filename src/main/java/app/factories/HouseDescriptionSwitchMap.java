package app.factories;

import ru.talvotro.api.entity.item.HouseDescription;

/**
 * Switch table for {@link HouseDescription}: maps each constant's ordinal to its case index.
 */
public final class HouseDescriptionSwitchMap {

    /**
     * Four house kinds map to 1 through 4; a constant added to the enum reads 0 until assigned
     * here.
     */
    public static final int[] houseDescriptionMap = new int[HouseDescription.values().length];

    static {
        houseDescriptionMap[HouseDescription.COTTAGE.ordinal()] = 1;
        houseDescriptionMap[HouseDescription.TOWNHOUSE.ordinal()] = 2;
        houseDescriptionMap[HouseDescription.DACHA.ordinal()] = 3;
        houseDescriptionMap[HouseDescription.HOME.ordinal()] = 4;
    }

}
