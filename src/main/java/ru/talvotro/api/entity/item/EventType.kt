/*
 * Event kinds that Gson reads and writes under the quoted names.
 */
package ru.talvotro.api.entity.item

import com.google.gson.annotations.SerializedName as c

enum class EventType {
    @c("ViewItem") VIEW_ITEM,
    @c("ViewAgentContactNumber") VIEW_AGENT_CONTACT_NUMBER
}
