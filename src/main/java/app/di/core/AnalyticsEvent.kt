package app.di.core

/**
 * An analytics event that knows its fields and hands them to a tracker.
 */
interface AnalyticsEvent {
    val category: String?
    val action: String?
    val label: String?

    /** What a screen-like event concerns, when it names no action. */
    val property: String?
        get() = null

    /** The kind of hit, "screen" for a screen view. */
    val type: String?
        get() = null

    val value: Long

    fun track(tracker: EntrySource)
}
