/*
 * Sort orders for item searches. Through Gson's SerializedName, imported as c, each constant maps
 * to the string exchanged with the API, so Kotlin names may differ from wire names.
 */
package ru.talvotro.api.entity.item

import com.google.gson.annotations.SerializedName as c

enum class Order {
    @c("Default") DEFAULT,

    @c("PriceLow") PRICE_LOW,
    @c("PriceHigh") PRICE_HIGH,
    @c("Newest") NEWEST,

    @c("PricePerSquareMeterLow") PRICE_PER_SQUARE_METER_LOW,
    @c("PricePerSquareMeterHigh") PRICE_PER_SQUARE_METER_HIGH,
    @c("ProjectedCompletionDate") PROJECTED_COMPLETION_DATE,
    @c("FloorAreaHigh") FLOOR_AREA_HIGH,
    @c("FloorAreaLow") FLOOR_AREA_LOW,
    @c("AreaLow") AREA_LOW,
    @c("AreaHigh") AREA_HIGH,

    @c("PricePerCellLow") PRICE_PER_CELL_LOW,
    @c("PricePerCellHigh") PRICE_PER_CELL_HIGH,

    /**
     * These constants shorten long wire names, e.g. COMMERCIAL_RENT_LOW is sent as
     * "CommercialRentPricePerSquareMeterPerYearLow". For JSON, the annotation string must match
     * the API, not the constant name.
     */
    @c("CommercialRentPricePerSquareMeterPerYearLow") COMMERCIAL_RENT_LOW,
    @c("CommercialRentPricePerSquareMeterPerYearHigh") COMMERCIAL_RENT_HIGH,
    @c("PricePerMonthLow") PRICE_PER_MONTH_LOW,
    @c("PricePerMonthHigh") PRICE_PER_MONTH_HIGH,

    @c("RentFloorAreaLow") RENT_FLOOR_AREA_LOW,
    @c("RentFloorAreaHigh") RENT_FLOOR_AREA_HIGH,
    @c("PricePerDayLow") PRICE_PER_DAY_LOW,
    @c("PricePerDayHigh") PRICE_PER_DAY_HIGH,
    @c("RentGrossAreaLow") RENT_GROSS_AREA_LOW,
    @c("RentGrossAreaHigh") RENT_GROSS_AREA_HIGH;
}
