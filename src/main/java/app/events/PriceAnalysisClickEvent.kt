package app.events

import app.di.core.b
import app.di.core.e
import app.di.core.j

class PriceAnalysisClickEvent : b {

    private val trackingEvent = j(
        category = "ItemListing",
        action = "PriceAnalysisClick",
    )

    /**
     * Getters forward to trackingEvent with shifted letters; keep the same mapping when editing
     * any one.
     */
    override fun a(): String? = trackingEvent.b

    override fun b(): String? = trackingEvent.c

    override fun c(): String? = trackingEvent.a

    override fun d(): String? = trackingEvent.d

    override fun getValue(): Long = trackingEvent.e

    override fun a(tracker: e) = trackingEvent.a(tracker)
}
