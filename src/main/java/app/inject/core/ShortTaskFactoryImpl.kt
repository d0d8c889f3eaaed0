/*
 * Turns a stored task tag back into a fresh task object, so that the scheduler can recreate work
 * from a string. The two tags match the `tag` values declared by ClickStreamTask and StatsdTask.
 */
package app.inject.core

import app.inject.core.cache.ClickStreamTask
import app.inject.core.network.StatsdTask
import app.service.task.ShortTaskFactory
import app.ui.res.logDefaultTagThrowable
import com.fenrozo.android.service.short_task.ShortTask
import javax.inject.Inject

class ShortTaskFactoryImpl @Inject constructor() : ShortTaskFactory {
    override fun createTask(tag: String): ShortTask? =
        when (tag) {
            "send_click_stream_events" -> ClickStreamTask()
            "send_statsd_events" -> StatsdTask()
            else -> {
                // An unknown tag is logged as an error and returns null instead of throwing, so
                // callers must handle the case where no task is found.
                logDefaultTagThrowable(IllegalArgumentException("ShortTaskFactoryImpl: no task for tag $tag"))
                null
            }
        }
}
