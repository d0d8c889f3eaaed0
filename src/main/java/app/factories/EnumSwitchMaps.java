/*
 * Keeps five lookup arrays, each turning a constant's ordinal into a switch case number. Every
 * static block runs once, in source order, when the class loads; after that the arrays are only
 * read. Numbering is separate per array, so the same number stands for different constants in
 * different arrays.
 */
package app.factories;

import ru.talvotro.api.entity.item.Order;
import ru.talvotro.api.entity.item.PropertyType;
import ru.talvotro.filters.adapter.item_type.ItemType;
import ru.talvotro.filters.adapter.object_type.ObjectType;

/**
 * Switch tables for {@link Order}, {@link PropertyType}, {@link ItemType} and {@link ObjectType}:
 * each maps a constant's ordinal to its case index.
 */
public final class EnumSwitchMaps {

    /**
     * Case numbers 1 to 20 follow the listed sort orders; any Order constant not listed reads 0,
     * so a switch on it reaches the default branch.
     */
    public static final int[] orderMap = new int[Order.values().length];

    static {
        orderMap[Order.NEWEST.ordinal()] = 1;
        orderMap[Order.PRICE_LOW.ordinal()] = 2;
        orderMap[Order.PRICE_HIGH.ordinal()] = 3;
        orderMap[Order.PRICE_PER_SQUARE_METER_LOW.ordinal()] = 4;
        orderMap[Order.PRICE_PER_SQUARE_METER_HIGH.ordinal()] = 5;
        orderMap[Order.FLOOR_AREA_LOW.ordinal()] = 6;
        orderMap[Order.FLOOR_AREA_HIGH.ordinal()] = 7;
        orderMap[Order.AREA_LOW.ordinal()] = 8;
        orderMap[Order.AREA_HIGH.ordinal()] = 9;
        orderMap[Order.PRICE_PER_CELL_LOW.ordinal()] = 10;
        orderMap[Order.PRICE_PER_CELL_HIGH.ordinal()] = 11;
        orderMap[Order.PRICE_PER_DAY_LOW.ordinal()] = 12;
        orderMap[Order.PRICE_PER_DAY_HIGH.ordinal()] = 13;
        orderMap[Order.COMMERCIAL_RENT_LOW.ordinal()] = 14;
        orderMap[Order.COMMERCIAL_RENT_HIGH.ordinal()] = 15;
        orderMap[Order.PRICE_PER_MONTH_LOW.ordinal()] = 16;
        orderMap[Order.PRICE_PER_MONTH_HIGH.ordinal()] = 17;
        orderMap[Order.RENT_GROSS_AREA_LOW.ordinal()] = 18;
        orderMap[Order.RENT_GROSS_AREA_HIGH.ordinal()] = 19;
        orderMap[Order.PROJECTED_COMPLETION_DATE.ordinal()] = 20;
    }

    /**
     * Covers APARTMENT through COMMERCIAL as 1 to 4; PLOT is not set here, so it reads 0.
     */
    public static final int[] propertyTypeMap = new int[PropertyType.values().length];

    static {
        propertyTypeMap[PropertyType.APARTMENT.ordinal()] = 1;
        propertyTypeMap[PropertyType.ROOM.ordinal()] = 2;
        propertyTypeMap[PropertyType.HOUSE.ordinal()] = 3;
        propertyTypeMap[PropertyType.COMMERCIAL.ordinal()] = 4;
    }

    /**
     * Same enum as propertyTypeMap but with PLOT set as 4, which moves COMMERCIAL from 4 to 5; a
     * switch must read the array whose numbers its cases use.
     */
    public static final int[] propertyTypeWithPlotMap = new int[PropertyType.values().length];

    static {
        propertyTypeWithPlotMap[PropertyType.APARTMENT.ordinal()] = 1;
        propertyTypeWithPlotMap[PropertyType.ROOM.ordinal()] = 2;
        propertyTypeWithPlotMap[PropertyType.HOUSE.ordinal()] = 3;
        propertyTypeWithPlotMap[PropertyType.PLOT.ordinal()] = 4;
        propertyTypeWithPlotMap[PropertyType.COMMERCIAL.ordinal()] = 5;
    }

    /**
     * RENT, SALE and DEVELOPMENT map to 1, 2 and 3; the length comes from values(), so any
     * ItemType ordinal is in range.
     */
    public static final int[] itemTypeMap = new int[ItemType.values().length];

    static {
        itemTypeMap[ItemType.RENT.ordinal()] = 1;
        itemTypeMap[ItemType.SALE.ordinal()] = 2;
        itemTypeMap[ItemType.DEVELOPMENT.ordinal()] = 3;
    }

    /**
     * DEVELOPMENT is 1 here, the same number as RENT in itemTypeMap, because each array numbers
     * its own enum.
     */
    public static final int[] objectTypeMap = new int[ObjectType.values().length];

    static {
        objectTypeMap[ObjectType.DEVELOPMENT.ordinal()] = 1;
        objectTypeMap[ObjectType.SECONDARY.ordinal()] = 2;
        objectTypeMap[ObjectType.ALL.ordinal()] = 3;
    }

}
