/*
 * Filters an event stream down to LogEvent instances and calls send on each one with the injected
 * clickstream, on the UI scheduler. Errors in the stream go to the caller's callback.
 */
package app.analytics

import javax.inject.Inject

import app.clickstream.Event
import app.ui.res.Schedulers
import io.reactivex.Observable
import io.reactivex.functions.Consumer

/**
 * Calls LogEvent.send when passed by events stream
 *
 */
class LogEventEffect @Inject constructor(
    val clickstream: Clickstream,
    val schedulers: Schedulers,
) : CacheListener {
    /**
     * Returns the subscription's Disposable. The caller must dispose it to stop forwarding events.
     */
    override fun subscribe(events: Observable<Event>, onError: (Throwable) -> Unit) = events
        .ofType(LogEvent::class.java)
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.ui())
        .subscribe(Consumer<LogEvent> {
            it.send(clickstream)
        }, ErrorConsumer(onError))

    class ErrorConsumer<T>(val onError: (Throwable) -> Unit) : Consumer<T> {
        // RxJava hands this consumer only Throwables, so the cast matches what the stream
        // delivers.
        override fun accept(e: T) = onError(e as Throwable)
    }
}
