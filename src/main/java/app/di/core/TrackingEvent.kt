package app.di.core

/**
 * The fields of a [Trackable] event: category, action, the screen and an optional label.
 */
class TrackingEvent(
    val category: String? = null,
    val action: String? = null,
    val screen: String? = null,
    val label: String? = null
) {
    val value: Long = 0

    fun track(tracker: EntrySource) = tracker.track(category, action, label, screen, value)
}
