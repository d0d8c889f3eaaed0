/*
 * Error handler that ignores the error it receives and disposes and clears the logger's current
 * subscription.
 */
package app.analytics

import io.reactivex.functions.Consumer

class ClearDisposableOnError<T>(val eventLogger: EventLogger) : Consumer<T> {
    override fun accept(e: T) {
        eventLogger.subscription?.dispose()
        eventLogger.subscription = null
    }
}
