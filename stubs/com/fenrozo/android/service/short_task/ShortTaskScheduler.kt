// Stand-in for the maker's short-task scheduler: runs a task once its window opens and the network it needs is
// there, retries it (waiting longer each time, up to the window's end) while it asks to, and repeats a repeating
// task after the window. A task scheduled with replace = true takes the place of a waiting one of the same tag;
// otherwise the waiting one stays.
package com.fenrozo.android.service.short_task

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

interface ShortTaskScheduler {
    /** [windowMillis]: the earliest and the latest delay, in milliseconds. */
    fun schedule(task: ShortTask, windowMillis: LongRange, replace: Boolean)
}

open class ShortTaskSchedulerImpl @JvmOverloads constructor(
    private val context: Context,
    private val scheduler: Scheduler = Schedulers.io()
) : p1.c.a.x.a.e {

    private val waiting = ConcurrentHashMap<String, Disposable>()

    override fun schedule(task: ShortTask, windowMillis: LongRange, replace: Boolean) {
        val current = waiting[task.tag]
        if (current != null && !current.isDisposed) {
            if (!replace) return
            current.dispose()
        }
        run(task, windowMillis, windowMillis.first)
    }

    private fun run(task: ShortTask, window: LongRange, delay: Long) {
        waiting[task.tag] = Single.timer(delay, TimeUnit.MILLISECONDS, scheduler)
            .flatMap { if (networkReady(task.networkState)) task.start() else Single.just(ShortTask.Status.FAILED_AND_NEED_RETRY) }
            .onErrorReturn { error ->
                Log.w(TAG, "Task ${task.tag} failed", error)
                ShortTask.Status.FAILED
            }
            .subscribe { status ->
                waiting.remove(task.tag)
                when {
                    status == ShortTask.Status.FAILED_AND_NEED_RETRY ->
                        run(task, window, (delay * 2).coerceIn(window.first.coerceAtLeast(1), window.last))
                    status == ShortTask.Status.SUCCESS && task.isRepeating() -> run(task, window, window.last)
                }
            }
    }

    private fun networkReady(state: ShortTask.NetworkState): Boolean {
        if (state == ShortTask.NetworkState.ANY) return true
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        val connected = manager.activeNetworkInfo?.isConnected == true
        return connected && (state == ShortTask.NetworkState.CONNECTED || !manager.isActiveNetworkMetered)
    }

    private companion object {
        const val TAG = "ShortTaskScheduler"
    }
}
