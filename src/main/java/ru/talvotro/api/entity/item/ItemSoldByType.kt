/*
 * Seller kinds, mapped by Gson from the annotated JSON strings.
 */
package ru.talvotro.api.entity.item

import com.google.gson.annotations.SerializedName

enum class ItemSoldByType {
    @SerializedName("AgentAgency")
    AGENT_AGENCY,
    @SerializedName("PrivatePerson")
    PRIVATE_PERSON
}
