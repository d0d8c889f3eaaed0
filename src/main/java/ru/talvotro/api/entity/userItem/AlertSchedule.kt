/*
 * Alert frequencies for saved searches, each mapped to a JSON string. The saved-search classes
 * parcel them by constant name, such as FOURS_HOURS, not by the JSON value "FourHours".
 */
package ru.talvotro.api.entity.userItem

import com.google.gson.annotations.SerializedName

enum class AlertSchedule {

    @SerializedName("Legacy")
    LEGACY,

    @SerializedName("TwoHours")
    TWO_HOURS,

    @SerializedName("FourHours")
    FOURS_HOURS,

    @SerializedName("SixHours")
    SIX_HOURS,

    @SerializedName("TwelveHours")
    TWELVE_HOURS,

    @SerializedName("OneDay")
    ONE_DAY,

    @SerializedName("TwoDays")
    TWO_DAY,

    @SerializedName("OneWeek")
    ONE_WEEK
}
