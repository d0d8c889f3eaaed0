package app.events

import app.di.core.Trackable
import app.di.core.EntrySource
import app.di.core.TrackingEvent

class ListingDetailsEvent : Trackable {

    /**
     * Screen event: only the screen is set; category, action and label keep TrackingEvent's defaults.
     */
    private val trackingEvent = TrackingEvent(
        screen = "ListingDetails",
    )

    override fun getAction(): String? = trackingEvent.action

    override fun getLabel(): String? = trackingEvent.label

    override fun getCategory(): String? = trackingEvent.category

    override fun getScreen(): String? = trackingEvent.screen

    override fun getValue(): Long = trackingEvent.value

    override fun track(entryPoint: EntrySource) = trackingEvent.track(entryPoint)
}
