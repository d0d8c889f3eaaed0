/*
 * Reports a click on the district rating as a fixed ItemListing/DistrictRatingClick event. A
 * private TrackingEvent, built once per instance, answers every getter and does the tracking.
 */
package app.events

import app.di.core.Trackable
import app.di.core.EntrySource
import app.di.core.TrackingEvent

/**
 * Событие клика на рейтинг района
 */
class DistrictRatingClickEvent : Trackable {

    private val trackingEvent = TrackingEvent(
        category = "ItemListing",
        action = "DistrictRatingClick",
    )

    override fun getAction(): String? = trackingEvent.action

    /**
     * Label, screen and value come from TrackingEvent's defaults, since only category and action
     * are given.
     */
    override fun getLabel(): String? = trackingEvent.label

    override fun getCategory(): String? = trackingEvent.category

    override fun getScreen(): String? = trackingEvent.screen

    override fun getValue(): Long = trackingEvent.value

    override fun track(entryPoint: EntrySource) = trackingEvent.track(entryPoint)
}
