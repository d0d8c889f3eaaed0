/*
 * Implements `flush` by handing a new ClickStreamTask to the short-task scheduler, so the
 * clickstream send runs later as background work instead of inside the caller.
 */
package app.inject.core.cache

import app.clickstream.network.StatsdSender
import app.service.task.ShortTaskScheduler
import javax.inject.Inject

internal class ClickStreamFlusher @Inject constructor(
    private val scheduler: ShortTaskScheduler,
) : StatsdSender {
    override fun flush() {
        // Each flush creates a new task object and passes the range 1..90,000 and `true` to the
        // scheduler.
        scheduler.schedule(ClickStreamTask(), 1L..90_000L, true)
    }
}
