/*
 * Room-count filter values, including studio and free layout, mapped to JSON strings.
 */
package ru.talvotro.api.entity.item

import com.google.gson.annotations.SerializedName as c

enum class Rooms {
    @c("One") ONE,
    @c("Two") TWO,
    @c("Three") THREE,
    @c("FourPlus") FOUR_PLUS,
    @c("Studio") STUDIO,
    @c("FreePlan") FREE_PLAN
}
