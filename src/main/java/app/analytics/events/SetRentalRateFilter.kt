/*
 * Analytics event for setting the rental rate filter. It is the same shape as the other filter
 * events: all fields and send come from one EventDescriptor made from two constant strings.
 */
package app.analytics.events

import base.common.platform.analytics.AnalyticsEvent
import app.di.core.EntrySource
import base.common.platform.analytics.EventDescriptor

class SetRentalRateFilter : AnalyticsEvent {

    private val descriptor = EventDescriptor("Filters", "SetRentalRate")

    override fun name(): String? = descriptor.name
    override fun action(): String? = descriptor.action
    override fun category(): String? = descriptor.category
    override fun label(): String? = descriptor.label
    override fun getValue(): Long = descriptor.value

    /**
     * No state is kept here, so the event can be sent repeatedly with identical values.
     */
    override fun send(tracker: EntrySource) {
        descriptor.send(tracker)
    }
}
