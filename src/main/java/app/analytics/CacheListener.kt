package app.analytics

import app.clickstream.Event
import io.reactivex.disposables.Disposable
import io.reactivex.Observable

/**
 * Follows the stream of tracked events; LogEventEffect sends the server-logged ones.
 */
interface CacheListener {
    fun subscribe(events: Observable<Event>, onError: (Throwable) -> Unit): Disposable
}
