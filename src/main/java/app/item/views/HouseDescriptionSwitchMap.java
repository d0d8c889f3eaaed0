/*
 * Gives COTTAGE, TOWNHOUSE, DACHA and HOME the case numbers 1 to 4 at their ordinals, so a switch
 * on the int picks the branch for each house description. Any other constant reads 0.
 */
package app.item.views;

import ru.talvotro.api.entity.item.HouseDescription;

public final class HouseDescriptionSwitchMap {
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$HouseDescription = new int[HouseDescription.values().length];

    static {
        $SwitchMap$ru$talvotro$api$entity$item$HouseDescription[HouseDescription.COTTAGE.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$HouseDescription[HouseDescription.TOWNHOUSE.ordinal()] = 2;
        $SwitchMap$ru$talvotro$api$entity$item$HouseDescription[HouseDescription.DACHA.ordinal()] = 3;
        $SwitchMap$ru$talvotro$api$entity$item$HouseDescription[HouseDescription.HOME.ordinal()] = 4;
    }
}
