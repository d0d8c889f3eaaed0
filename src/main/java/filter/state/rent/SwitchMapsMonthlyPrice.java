/*
 * Prepares five int arrays during class initialization, each mapping an enum constant's ordinal()
 * to a case number, with 0 for every constant not listed. Besides the common PropertyType and
 * ItemType rankings, it ranks DAY before MONTH and marks only HOUSE in the second PropertyType
 * table. The Order table has seven cases: newest, floor area both ways, monthly price both ways
 * and gross area both ways.
 */
package filter.state.rent;

import ru.talvotro.api.entity.item.Order;
import ru.talvotro.api.entity.item.PropertyType;
import ru.talvotro.api.entity.item.RentalRate;
import ru.talvotro.filters.adapter.item_type.ItemType;

// Enum ordinal to switch case lookup tables
public final class SwitchMapsMonthlyPrice {
    /**
     * Length comes from values() of the enum, so every ordinal is a valid index, even for
     * constants this class never assigns.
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
        $SwitchMap$ru$talvotro$api$entity$item$RentalRate = new int[RentalRate.values().length];
        $SwitchMap$ru$talvotro$api$entity$item$RentalRate[RentalRate.DAY.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$RentalRate[RentalRate.MONTH.ordinal()] = 2;
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType$ = new int[PropertyType.values().length];
        // HOUSE is case 1 and the only entry, so APARTMENT, ROOM and COMMERCIAL all read as 0.
        $SwitchMap$ru$talvotro$api$entity$item$PropertyType$[PropertyType.HOUSE.ordinal()] = 1;
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType = new int[ItemType.values().length];
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.RENT.ordinal()] = 1;
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.SALE.ordinal()] = 2;
        $SwitchMap$ru$talvotro$filters$adapter$item_type$ItemType[ItemType.DEVELOPMENT.ordinal()] = 3;
        $SwitchMap$ru$talvotro$api$entity$item$Order = new int[Order.values().length];
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.NEWEST.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.FLOOR_AREA_LOW.ordinal()] = 2;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.FLOOR_AREA_HIGH.ordinal()] = 3;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.PRICE_PER_MONTH_LOW.ordinal()] = 4;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.PRICE_PER_MONTH_HIGH.ordinal()] = 5;
        // Cases 6 and 7 extend the numbering past the price pair, so Order lookups here range over
        // 0 to 7, with 0 for any unlisted constant.
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.RENT_GROSS_AREA_LOW.ordinal()] = 6;
        $SwitchMap$ru$talvotro$api$entity$item$Order[Order.RENT_GROSS_AREA_HIGH.ordinal()] = 7;
    }
}
