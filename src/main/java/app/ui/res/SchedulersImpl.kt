package app.ui.res

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.ExecutorService

/**
 * RxJava's shared io and computation pools, and Android's main looper.
 */
class SchedulersImpl : Schedulers {
    override fun io(): Scheduler = io.reactivex.schedulers.Schedulers.io()

    override fun computation(): Scheduler = io.reactivex.schedulers.Schedulers.computation()

    override fun main(): Scheduler = AndroidSchedulers.mainThread()

    /**
     * A scheduler that runs on the given executor, for work that must stay on its own thread.
     */
    fun fromExecutor(executor: ExecutorService): Scheduler = io.reactivex.schedulers.Schedulers.from(executor)
}
