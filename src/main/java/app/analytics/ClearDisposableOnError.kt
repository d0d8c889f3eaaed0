package app.analytics

import r1.a.y.f

class ClearDisposableOnError<T>(val eventLogger: EventLogger) : f<T> {
    /**
     * Runs b on the logger's subscription and drops it, like EventLogger.dispose.
     */
    override fun a(e: T) {
        eventLogger.subscription?.dispose()
        eventLogger.subscription = null
    }
}
