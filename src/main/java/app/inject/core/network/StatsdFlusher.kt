/*
 * Implements `flush` by scheduling a new StatsdTask with the same range and flag the clickstream
 * flusher uses, so the statsd send runs later as background work.
 */
package app.inject.core.network

import app.clickstream.network.StatsdSender
import app.service.task.ShortTaskScheduler
import javax.inject.Inject

internal class StatsdFlusher @Inject constructor(
    private val scheduler: ShortTaskScheduler,
) : StatsdSender {
    override fun flush() {
        scheduler.schedule(StatsdTask(), 1L..90_000L, true)
    }
}
