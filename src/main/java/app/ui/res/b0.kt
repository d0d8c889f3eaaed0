package app.ui.res

import io.reactivex.Scheduler

/**
 * The scheduler set under the short name that part of the tree still imports; [Schedulers] is the
 * same set under its readable name. b() is for blocking work, c() delivers on the main thread.
 */
interface b0 {
    fun b(): Scheduler

    fun c(): Scheduler
}
