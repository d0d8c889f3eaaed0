/*
 * Analytics event for setting the property type filter. Every getter and send forward to one
 * private EventDescriptor built from two fixed strings, so the event reports whatever that
 * descriptor holds.
 */
package app.analytics.events

import base.common.platform.analytics.AnalyticsEvent
import app.di.core.EntrySource
import base.common.platform.analytics.EventDescriptor

class SetPropertyTypeFilter : AnalyticsEvent {

    private val descriptor = EventDescriptor("Filters", "SetPropertyType")

    override fun name(): String? = descriptor.name
    override fun action(): String? = descriptor.action
    override fun category(): String? = descriptor.category
    override fun label(): String? = descriptor.label
    override fun getValue(): Long = descriptor.value

    /**
     * Sending is left entirely to the descriptor.
     */
    override fun send(tracker: EntrySource) {
        descriptor.send(tracker)
    }
}
