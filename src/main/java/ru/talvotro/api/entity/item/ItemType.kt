/*
 * Kinds of item; each constant's toString returns its JSON string, so string templates print
 * "Sale" rather than "SALE".
 */
package ru.talvotro.api.entity.item

import com.google.gson.annotations.SerializedName

enum class ItemType {
    @SerializedName("Sale")
    SALE {
        override fun toString() = "Sale"
    },
    @SerializedName("Development")
    DEVELOPMENT {
        override fun toString() = "Development"
    },
    @SerializedName("Rent")
    RENT {
        override fun toString() = "Rent"
    }
}
