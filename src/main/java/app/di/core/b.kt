package app.di.core

/**
 * An analytics event under its short name: a() is the action, b() the label, c() the category,
 * d() the screen name; a(tracker) tracks it.
 */
interface b {
    fun a(): String?
    fun b(): String?
    fun c(): String?
    fun d(): String?
    fun getValue(): Long
    fun a(tracker: e)
}
