package app.events

import app.di.core.Trackable
import app.di.core.EntrySource
import app.di.core.TrackingEvent

/**
 * Клик на "Другие объявления"
 */
class OpenOtherListingsEvent(
    label: String?,
) : Trackable {

    /**
     * label may be null and goes straight to TrackingEvent; category and action never change.
     */
    private val trackingEvent = TrackingEvent(
        category = "ItemListing",
        action = "OpenOtherListings",
        label = label,
    )

    override fun getAction(): String? = trackingEvent.action

    override fun getLabel(): String? = trackingEvent.label

    override fun getCategory(): String? = trackingEvent.category

    override fun getScreen(): String? = trackingEvent.screen

    override fun getValue(): Long = trackingEvent.value

    override fun track(entryPoint: EntrySource) = trackingEvent.track(entryPoint)
}
