package app.events

import app.di.core.b
import app.di.core.e
import app.di.core.j

/**
 * Category and action are fixed; a() returns j's b, b() its c, c() its a.
 */
class ButtonClickFeedbackEvent : b {

    private val trackingEvent = j(
        category = "ItemListing",
        action = "ButtonClickFeedback",
    )

    override fun a(): String? = trackingEvent.b

    override fun b(): String? = trackingEvent.c

    override fun c(): String? = trackingEvent.a

    override fun d(): String? = trackingEvent.d

    override fun getValue(): Long = trackingEvent.e

    override fun a(tracker: e) = trackingEvent.a(tracker)
}
