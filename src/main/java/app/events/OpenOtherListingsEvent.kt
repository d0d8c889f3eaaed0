package app.events

import app.di.core.b
import app.di.core.e
import app.di.core.j

/**
 * Клик на "Другие объявления"
 */
class OpenOtherListingsEvent(
    label: String?,
) : b {

    /**
     * label may be null and goes straight to j; category and action never change.
     */
    private val trackingEvent = j(
        category = "ItemListing",
        action = "OpenOtherListings",
        label = label,
    )

    override fun a(): String? = trackingEvent.b

    override fun b(): String? = trackingEvent.c

    override fun c(): String? = trackingEvent.a

    override fun d(): String? = trackingEvent.d

    override fun getValue(): Long = trackingEvent.e

    override fun a(tracker: e) = trackingEvent.a(tracker)
}
