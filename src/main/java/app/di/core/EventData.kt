package app.di.core

/**
 * The fields of one event; unset fields stay null and the value is 0.
 */
class EventData(
    val category: String? = null,
    val action: String? = null,
    val label: String? = null,
    val property: String? = null,
    val value: Long = 0
) {
    fun track(tracker: EntrySource) = tracker.track(category, action, label, property, value)
}
