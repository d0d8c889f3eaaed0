/*
 * Completion action that disposes the logger's current subscription and clears its reference.
 */
package app.analytics

class ClearDisposableAction(val eventLogger: EventLogger) : io.reactivex.functions.Action {
    override fun run() {
        eventLogger.subscription?.dispose()
        eventLogger.subscription = null
    }
}
