package app.di.core

/**
 * An event that reports the screen it happened on along with its action.
 */
interface Trackable {
    fun getCategory(): String?
    fun getAction(): String?
    fun getScreen(): String?
    fun getLabel(): String?
    fun getValue(): Long
    fun track(entryPoint: EntrySource)
}
