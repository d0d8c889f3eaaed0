package app.core.di

/**
 * An attribution event (short name) that sends itself through the tracker it is given.
 */
interface b {
    fun a(tracker: e)
}
