/*
 * Kind of search result, with JSON names from SerializedName and two separate string forms.
 */
package ru.talvotro.api.entity.item

import com.google.gson.annotations.SerializedName as c

enum class ResultType {
    @c("Listing") LISTING,
    @c("Development") DEVELOPMENT,
    @c("DevelopmentUnit") DEVELOPMENT_UNIT;

    /**
     * Returns a label that differs from the JSON name, e.g. DEVELOPMENT gives "Develop".
     */
    fun toClickStreamEventType(): String {
        return when (this) {
            LISTING -> "Item"
            DEVELOPMENT -> "Develop"
            DEVELOPMENT_UNIT -> "DevelopUnit"
        }
    }

    /**
     * Returns the JSON names, so string interpolation yields e.g. "DevelopmentUnit" rather than
     * "DEVELOPMENT_UNIT".
     */
    override fun toString(): String = when (this) {
        LISTING -> "Listing"
        DEVELOPMENT -> "Development"
        DEVELOPMENT_UNIT -> "DevelopmentUnit"
    }
}
