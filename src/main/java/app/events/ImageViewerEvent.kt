package app.events

import app.di.core.b
import app.di.core.e
import app.di.core.j

class ImageViewerEvent : b {

    /**
     * Only screenName is given, so the other j arguments take their defaults.
     */
    private val trackingEvent = j(
        screenName = "ImageViewer",
    )

    override fun a(): String? = trackingEvent.b

    override fun b(): String? = trackingEvent.c

    override fun c(): String? = trackingEvent.a

    override fun d(): String? = trackingEvent.d

    override fun getValue(): Long = trackingEvent.e

    override fun a(tracker: e) = trackingEvent.a(tracker)
}
