/*
 * Gives the filter ObjectType and the api ApartmentSaleType case numbers through ordinal-indexed
 * tables. DEVELOPMENT and NEW are both 1, and SECONDARY and RESALE are both 2, so the matching
 * options share a number.
 */
package app.filters.factory;

import ru.talvotro.api.entity.item.ApartmentSaleType;
import ru.talvotro.filters.adapter.object_type.ObjectType;

public final class ObjectAndSaleTypeSwitchMap {
    public static final int[] $SwitchMap$ru$talvotro$filters$adapter$object_type$ObjectType = new int[ObjectType.values().length];
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$ApartmentSaleType;

    static {
        $SwitchMap$ru$talvotro$filters$adapter$object_type$ObjectType[ObjectType.DEVELOPMENT.ordinal()] = 1;
        $SwitchMap$ru$talvotro$filters$adapter$object_type$ObjectType[ObjectType.SECONDARY.ordinal()] = 2;
        // Allocated in the initializer just before its two entries are written.
        $SwitchMap$ru$talvotro$api$entity$item$ApartmentSaleType = new int[ApartmentSaleType.values().length];
        $SwitchMap$ru$talvotro$api$entity$item$ApartmentSaleType[ApartmentSaleType.NEW.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$ApartmentSaleType[ApartmentSaleType.RESALE.ordinal()] = 2;
    }
}
