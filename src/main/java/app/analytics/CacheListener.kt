package app.analytics

import app.clickstream.Event
import io.reactivex.disposables.Disposable
import r1.a.k

/**
 * Follows the stream of tracked events; LogEventEffect sends the server-logged ones.
 */
interface CacheListener {
    fun subscribe(events: k<Event>, onError: (Throwable) -> Unit): Disposable
}
