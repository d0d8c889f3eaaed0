package ru.talvotro.api.entity.item

import p1.i.d.x.c

enum class EventType {
    @c("ViewItem") VIEW_ITEM,
    @c("ViewAgentContactNumber") VIEW_AGENT_CONTACT_NUMBER
}
