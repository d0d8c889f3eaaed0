/*
 * Units in which a rent price can be quoted, mapped to JSON strings via SerializedName.
 */
package ru.talvotro.api.entity.item

import com.google.gson.annotations.SerializedName as c

enum class RentalRate {
    @c("Month") MONTH,
    @c("Week") WEEK,
    @c("Day") DAY,
    @c("SquareMeterPerYear") SQUARE_METER_PER_YEAR,
    @c("SquareMeter") SQUARE_METER,
    @c("Cell") CELL,
    @c("Total") TOTAL
}
