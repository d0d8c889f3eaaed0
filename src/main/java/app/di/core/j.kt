package app.di.core

/**
 * The fields of a [b] event under their short names: a is the category, b the action, c the label,
 * d the screen name and e the value.
 */
class j(category: String? = null, action: String? = null, label: String? = null, screenName: String? = null) {
    @JvmField val a: String? = category
    @JvmField val b: String? = action
    @JvmField val c: String? = label
    @JvmField val d: String? = screenName
    @JvmField val e: Long = 0

    fun a(tracker: EntrySource) = tracker.track(a, b, c, d, e)
}
