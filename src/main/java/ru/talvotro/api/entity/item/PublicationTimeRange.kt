/*
 * Publication-age windows from AllDays up to TwoWeeks, mapped to JSON strings by SerializedName.
 * Note that TWO_WEEK is sent as "TwoWeeks".
 */
package ru.talvotro.api.entity.item

import com.google.gson.annotations.SerializedName as c

enum class PublicationTimeRange {
    @c("AllDays") ALL_DAYS,
    @c("ThreeHours") THREE_HOURS,
    @c("EightHours") EIGHT_HOURS,
    @c("TwelveHours") TWELVE_HOURS,
    @c("OneDay") ONE_DAY,
    @c("TwoDays") TWO_DAYS,
    @c("OneWeek") ONE_WEEK,
    @c("TwoWeeks") TWO_WEEK
}
