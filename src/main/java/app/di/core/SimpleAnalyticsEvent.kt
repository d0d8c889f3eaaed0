package app.di.core

/**
 * An action event made of its category, action and optional label.
 */
class SimpleAnalyticsEvent(
    override val category: String?,
    override val action: String?,
    override val label: String? = null
) : AnalyticsEvent {
    override val value: Long = 0

    override fun track(tracker: EntrySource) = tracker.track(category, action, label, null, value)
}
