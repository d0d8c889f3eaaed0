// Stand-in for the maker's short-task job library: JobManagerImpl keeps each scheduled task's tag and window in the
// application's preferences (so a task still waiting when the process ends runs at the next start), runs it once its
// window opens and the network it needs is there, retries it (waiting longer each time, up to the window's end)
// while it asks to, and repeats a repeating task after the window. JobRunner makes each run's task anew from its tag
// through the app's ShortTaskFactory and hands a failure to the app's ShortTaskErrorListener. A task scheduled with
// replace = true takes the place of a waiting one of the same tag; otherwise the waiting one stays.
package com.fenrozo.android.service.short_task

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import dagger.Lazy
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/** Makes a new task for a scheduled tag; null for a tag it does not know. */
interface ShortTaskFactory {
    fun createTask(tag: String): ShortTask?
}

/** Told of each task run that ends in an error. */
interface ShortTaskErrorListener {
    fun handleError(shortTask: ShortTask, error: Throwable)
}

open class JobRunner(
    private val shortTaskFactory: ShortTaskFactory,
    private val runJobFailedListener: ShortTaskErrorListener
) {
    /** The task of [tag], made anew, or null when the factory knows no such tag. */
    fun task(tag: String): ShortTask? = shortTaskFactory.createTask(tag)

    fun run(task: ShortTask): Single<ShortTask.Status> =
        Single.defer { task.start() }.onErrorReturn { error ->
            runJobFailedListener.handleError(task, error)
            ShortTask.Status.FAILED
        }
}

interface JobManager : p1.c.a.x.a.e

open class JobManagerImpl @JvmOverloads constructor(
    private val application: Application,
    private val jobRunner: Lazy<JobRunner>,
    private val scheduler: Scheduler = Schedulers.io()
) : JobManager {

    private val waiting = ConcurrentHashMap<String, Disposable>()
    private val jobs = application.getSharedPreferences("short_tasks", Context.MODE_PRIVATE)

    init {
        // Tasks that were waiting when the process ended: "due time, window start, window end" by tag.
        for ((tag, value) in jobs.all) {
            val (due, first, last) = value.toString().split(',').map { it.toLong() }
            run(tag, first..last, (due - System.currentTimeMillis()).coerceAtLeast(0))
        }
    }

    override fun schedule(task: ShortTask, windowMillis: LongRange, replace: Boolean) {
        val current = waiting[task.tag]
        if (current != null && !current.isDisposed) {
            if (!replace) return
            current.dispose()
        }
        run(task.tag, windowMillis, windowMillis.first)
    }

    private fun run(tag: String, window: LongRange, delay: Long) {
        jobs.edit().putString(tag, "${System.currentTimeMillis() + delay},${window.first},${window.last}").apply()
        waiting[tag] = Single.timer(delay, TimeUnit.MILLISECONDS, scheduler)
            .flatMapMaybe { Maybe.fromCallable<ShortTask> { jobRunner.get().task(tag) } }
            .flatMapSingleElement { task ->
                val status = if (networkReady(task.networkState)) jobRunner.get().run(task)
                else Single.just(ShortTask.Status.FAILED_AND_NEED_RETRY)
                status.map { Pair(task, it) }
            }
            .subscribe({ (task, status) ->
                done(tag)
                when {
                    status == ShortTask.Status.FAILED_AND_NEED_RETRY ->
                        run(tag, window, (delay * 2).coerceIn(window.first.coerceAtLeast(1), window.last))
                    status == ShortTask.Status.SUCCESS && task.isRepeating() -> run(tag, window, window.last)
                }
            }, { done(tag) }, { done(tag) })
    }

    private fun done(tag: String) {
        waiting.remove(tag)
        jobs.edit().remove(tag).apply()
    }

    private fun networkReady(state: ShortTask.NetworkState): Boolean {
        if (state == ShortTask.NetworkState.ANY) return true
        val manager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        val connected = manager.activeNetworkInfo?.isConnected == true
        return connected && (state == ShortTask.NetworkState.CONNECTED || !manager.isActiveNetworkMetered)
    }
}
