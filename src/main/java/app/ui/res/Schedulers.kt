package app.ui.res

import io.reactivex.Scheduler

/**
 * The schedulers the app's Rx chains run on: io() for blocking work such as network and disk,
 * computation() for CPU work, and the Android main thread, which callers name main(), mainThread()
 * or ui().
 */
interface Schedulers : b0 {
    fun io(): Scheduler

    fun computation(): Scheduler

    fun main(): Scheduler

    fun mainThread(): Scheduler = main()

    fun ui(): Scheduler = main()

    override fun b(): Scheduler = io()

    override fun c(): Scheduler = main()
}
