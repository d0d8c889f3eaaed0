package app.events

import app.di.core.b
import app.di.core.e
import app.di.core.j

/**
 * Событие клика на рейтинг района
 */
class DistrictRatingClickEvent : b {

    private val trackingEvent = j(
        category = "ItemListing",
        action = "DistrictRatingClick",
    )

    /**
     * Letters are shifted: a() reads b, b() reads c, c() reads a; keep this mapping consistent.
     */
    override fun a(): String? = trackingEvent.b

    override fun b(): String? = trackingEvent.c

    override fun c(): String? = trackingEvent.a

    override fun d(): String? = trackingEvent.d

    override fun getValue(): Long = trackingEvent.e

    override fun a(tracker: e) = trackingEvent.a(tracker)
}
