package app.factories;

import ru.talvotro.api.entity.item.ItemSoldByType;

/**
 * Switch table for {@link ItemSoldByType}: maps each constant's ordinal to its case index.
 */
public final class ItemSoldBySwitchMap {

    /**
     * Two seller kinds get 1 and 2; any other constant reads 0.
     */
    public static final int[] itemSoldByTypeMap = new int[ItemSoldByType.values().length];

    static {
        itemSoldByTypeMap[ItemSoldByType.AGENT_AGENCY.ordinal()] = 1;
        itemSoldByTypeMap[ItemSoldByType.PRIVATE_PERSON.ordinal()] = 2;
    }

}
