/*
 * Gives enum constants small case numbers through arrays indexed by ordinal(), with 0 left for any
 * constant that is not listed. The five tables are filled in order during class initialization,
 * and each is allocated before it is written. RentalRate numbering here puts DAY first. The second
 * PropertyType table recognises only HOUSE. The Order table is the widest among the rent classes,
 * with seven cases.
 */
package app.filter.state.rent;

import ru.talvotro.api.entity.item.Order;
import ru.talvotro.api.entity.item.PropertyType;
import ru.talvotro.api.entity.item.RentalRate;
import ru.talvotro.filters.adapter.item_type.ItemType;

// Ordinal lookup tables for switches over PropertyType, RentalRate, ItemType and Order.
public final class PricePerMonthSwitchMap {
    /**
     * Initialized before the static block runs, so the block can write into it. PLOT is never set
     * and reads 0.
     */
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$PropertyType = new int[PropertyType.values().length];
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$RentalRate;
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$PropertyType$;
    public static final int[] $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType;
    public static final int[] $SwitchMap$ru$talvotro$api$entity$item$Order;

    static {
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType[PropertyType.APARTMENT.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType[PropertyType.ROOM.ordinal()] = 2;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType[PropertyType.HOUSE.ordinal()] = 3;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType[PropertyType.COMMERCIAL.ordinal()] = 4;
        // DAY maps to 1 and MONTH to 2, the reverse of ApartmentRoomSwitchMap. A switch that reads
        // this table must use these numbers and not the other class's.
        $SwitchMap$ru$talvotro$api$entity$item$RentalRate = new int[RentalRate.values().length];
        $SwitchMap$ru$talvotro$api$entity$item$RentalRate[RentalRate.DAY.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$RentalRate[RentalRate.MONTH.ordinal()] = 2;
        // Only HOUSE is set (1). Every other PropertyType, including APARTMENT, reads 0.
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType$ = new int[PropertyType.values().length];
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType$[PropertyType.HOUSE.ordinal()] = 1;
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType = new int[ItemType.values().length];
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.RENT.ordinal()] = 1;
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.SALE.ordinal()] = 2;
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.DEVELOPMENT.ordinal()] = 3;
        // Seven orderings get cases. RENT_GROSS_AREA_HIGH is 7 and PRICE_PER_MONTH_LOW is 4, while
        // PRICE_PER_DAY_LOW, which is absent, reads 0. The array length comes from Order.values(),
        // so any constant, listed or not, can be looked up without going out of bounds.
        $SwitchMap$ru$talvotro$api$entity$item$Order = new int[Order.values().length];
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.NEWEST.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.FLOOR_AREA_LOW.ordinal()] = 2;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.FLOOR_AREA_HIGH.ordinal()] = 3;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.PRICE_PER_MONTH_LOW.ordinal()] = 4;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.PRICE_PER_MONTH_HIGH.ordinal()] = 5;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.RENT_GROSS_AREA_LOW.ordinal()] = 6;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.RENT_GROSS_AREA_HIGH.ordinal()] = 7;
    }
}
