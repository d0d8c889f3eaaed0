/*
 * Lists station kinds; toString returns the same text that Gson maps to each constant.
 */
package ru.talvotro.api.entity.item

import com.google.gson.annotations.SerializedName as c

enum class StationType {
    @c("Metro") METRO,
    @c("Railway") RAILWAY;

    override fun toString(): String {
        return when(this) {
            METRO -> "Metro"
            RAILWAY -> "Railway"
        }
    }
}
