/*
 * Analytics event for setting the with-photos filter. All values and sending are forwarded to one
 * EventDescriptor built once per instance from two fixed strings.
 */
package app.analytics.events

import base.common.platform.analytics.AnalyticsEvent
import app.di.core.EntrySource
import base.common.platform.analytics.EventDescriptor

class SetWithPhotosFilter : AnalyticsEvent {

    private val descriptor = EventDescriptor("Filters", "SetWithPhotos")

    override fun name(): String? = descriptor.name
    override fun action(): String? = descriptor.action
    override fun category(): String? = descriptor.category
    override fun label(): String? = descriptor.label
    override fun getValue(): Long = descriptor.value

    override fun send(tracker: EntrySource) {
        descriptor.send(tracker)
    }
}
