package app.events

import app.di.core.b
import app.di.core.e
import app.di.core.j

class ShareListingEvent : b {

    /**
     * Category is Social rather than ItemListing, unlike the listing click events.
     */
    private val trackingEvent = j(
        category = "Social",
        action = "ShareListing",
    )

    override fun a(): String? = trackingEvent.b

    override fun b(): String? = trackingEvent.c

    override fun c(): String? = trackingEvent.a

    override fun d(): String? = trackingEvent.d

    override fun getValue(): Long = trackingEvent.e

    override fun a(tracker: e) = trackingEvent.a(tracker)
}
