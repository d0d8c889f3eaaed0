package app.di.core

/**
 * Where tracked events end up: the analytics tracker records one event from its fields. The
 * screen name also carries the property, sub-label or details that some events give instead.
 */
interface EntrySource {
    fun track(category: String?, action: String?, label: String?, screenName: String?, value: Long)
}
