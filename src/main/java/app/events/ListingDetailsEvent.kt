package app.events

import app.di.core.b
import app.di.core.e
import app.di.core.j

class ListingDetailsEvent : b {

    /**
     * Screen event: only screenName is set; category, action and label keep j's defaults.
     */
    private val trackingEvent = j(
        screenName = "ListingDetails",
    )

    override fun a(): String? = trackingEvent.b

    override fun b(): String? = trackingEvent.c

    override fun c(): String? = trackingEvent.a

    override fun d(): String? = trackingEvent.d

    override fun getValue(): Long = trackingEvent.e

    override fun a(tracker: e) = trackingEvent.a(tracker)
}
