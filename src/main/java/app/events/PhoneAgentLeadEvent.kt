package app.events

import app.di.core.b
import app.di.core.e
import app.di.core.j

class PhoneAgentLeadEvent(
    label: String?,
) : b {

    /**
     * The first two arguments are positional, so reordering j's first two parameters would
     * silently swap them.
     */
    private val trackingEvent = j("Leads", "PhoneAgent", label = label)

    override fun a(): String? = trackingEvent.b

    override fun b(): String? = trackingEvent.c

    override fun c(): String? = trackingEvent.a

    override fun d(): String? = trackingEvent.d

    override fun getValue(): Long = trackingEvent.e

    override fun a(tracker: e) = trackingEvent.a(tracker)
}
