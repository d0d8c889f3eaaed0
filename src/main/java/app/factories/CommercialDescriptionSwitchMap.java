/*
 * Turns a CommercialDescription constant into an integer case number for a switch; the static
 * block fills the array once, when the class loads.
 */
package app.factories;

import ru.talvotro.api.entity.item.CommercialDescription;

/**
 * Switch table for {@link CommercialDescription}: maps each constant's ordinal to its case index.
 */
public final class CommercialDescriptionSwitchMap {

    /**
     * Sized by values().length so every ordinal is in range; any constant left unset keeps the
     * default 0, which no case matches.
     */
    public static final int[] commercialDescriptionMap = new int[CommercialDescription.values().length];

    static {
        commercialDescriptionMap[CommercialDescription.SHOP.ordinal()] = 1;
        commercialDescriptionMap[CommercialDescription.HOTEL.ordinal()] = 2;
        commercialDescriptionMap[CommercialDescription.OFFICE.ordinal()] = 3;
        commercialDescriptionMap[CommercialDescription.PRODUCTION.ordinal()] = 4;
        commercialDescriptionMap[CommercialDescription.WAREHOUSE.ordinal()] = 5;
        commercialDescriptionMap[CommercialDescription.COMMERCIAL_PREMISES.ordinal()] = 6;
        commercialDescriptionMap[CommercialDescription.CATERING_FACILITIES.ordinal()] = 7;
    }

}
