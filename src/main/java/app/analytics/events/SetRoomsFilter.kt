/*
 * Analytics event for setting the rooms filter. Getters and send all forward to one fixed
 * EventDescriptor, and the only difference from its sibling events is the second constructor
 * string.
 */
package app.analytics.events

import base.common.platform.analytics.AnalyticsEvent
import app.di.core.EntrySource
import base.common.platform.analytics.EventDescriptor

class SetRoomsFilter : AnalyticsEvent {

    private val descriptor = EventDescriptor("Filters", "SetRooms")

    override fun name(): String? = descriptor.name
    override fun action(): String? = descriptor.action
    override fun category(): String? = descriptor.category
    override fun label(): String? = descriptor.label
    override fun getValue(): Long = descriptor.value

    override fun send(tracker: EntrySource) {
        descriptor.send(tracker)
    }
}
