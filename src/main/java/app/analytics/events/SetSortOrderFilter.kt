/*
 * Analytics event for setting the sort order filter. It holds a single EventDescriptor created
 * from two fixed strings, and every override reads from or forwards to it.
 */
package app.analytics.events

import base.common.platform.analytics.AnalyticsEvent
import app.di.core.EntrySource
import base.common.platform.analytics.EventDescriptor

class SetSortOrderFilter : AnalyticsEvent {

    private val descriptor = EventDescriptor("Filters", "SetSortOrder")

    override fun name(): String? = descriptor.name
    override fun action(): String? = descriptor.action
    override fun category(): String? = descriptor.category
    override fun label(): String? = descriptor.label
    override fun getValue(): Long = descriptor.value

    /**
     * The tracker is passed straight through to the descriptor.
     */
    override fun send(tracker: EntrySource) {
        descriptor.send(tracker)
    }
}
