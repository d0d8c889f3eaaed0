package app.di.core

/**
 * A screen view: only the screen's name is reported; the other fields are empty.
 */
class ScreenEvent(val screenName: String) {
    val category: String = ""
    val action: String = ""
    val type: String = "screen"
    val label: String = ""
    val value: Long = 0

    fun track(tracker: EntrySource) = tracker.track(null, null, null, screenName, value)
}
