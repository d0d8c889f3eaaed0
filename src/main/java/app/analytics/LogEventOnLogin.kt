/*
 * Maps each login-state emission to the API call that logs the event. An event with no user id
 * maps to an empty completion.
 */
package app.analytics

import app.account.LoginState
import io.reactivex.Completable
import io.reactivex.functions.Function

class LogEventOnLogin(
    val eventLogger: EventLogger,
    val logEvent: LogEvent,
) : Function<LoginState, Completable> {
    override fun apply(loginState: LoginState) = if (logEvent.userId != null) {
        // The response value is dropped, and only success or failure reaches the completable.
        eventLogger.api.logEvent(logEvent.userId!!, logEvent.sourceId, logEvent.resultType, logEvent.eventType).ignoreElement()
    } else {
        Completable.complete()
    }
}
