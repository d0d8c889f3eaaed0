/*
 * Assigns the case numbers 1 to 7 to seven CommercialDescription constants, storing each number at
 * its constant's ordinal so that a switch can branch on the int. A constant outside these seven
 * reads 0.
 */
package app.item.views;

import ru.talvotro.api.entity.item.CommercialDescription;

public final class CommercialDescriptionSwitchMap {
    /**
     * For example, WAREHOUSE.ordinal() indexes a slot set to 5, and CATERING_FACILITIES indexes
     * one set to 7.
     */
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$CommercialDescription = new int[CommercialDescription.values().length];

    static {
        $SwitchMap$ru$talvotro$api$entity$item$CommercialDescription[CommercialDescription.SHOP.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$CommercialDescription[CommercialDescription.HOTEL.ordinal()] = 2;
        $SwitchMap$ru$talvotro$api$entity$item$CommercialDescription[CommercialDescription.OFFICE.ordinal()] = 3;
        $SwitchMap$ru$talvotro$api$entity$item$CommercialDescription[CommercialDescription.PRODUCTION.ordinal()] = 4;
        $SwitchMap$ru$talvotro$api$entity$item$CommercialDescription[CommercialDescription.WAREHOUSE.ordinal()] = 5;
        $SwitchMap$ru$talvotro$api$entity$item$CommercialDescription[CommercialDescription.COMMERCIAL_PREMISES.ordinal()] = 6;
        $SwitchMap$ru$talvotro$api$entity$item$CommercialDescription[CommercialDescription.CATERING_FACILITIES.ordinal()] = 7;
    }
}
