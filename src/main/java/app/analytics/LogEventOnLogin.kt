package app.analytics

import app.account.LoginState
import r1.a.a
import r1.a.y.h

class LogEventOnLogin(
    val eventLogger: EventLogger,
    val logEvent: LogEvent,
) : h<LoginState, a> {
    /**
     * Only events with a userId reach the API.
     */
    override fun a(loginState: LoginState) = if (logEvent.userId != null) {
        eventLogger.api.logEvent(logEvent.userId!!, logEvent.sourceId, logEvent.resultType, logEvent.eventType).ignoreElement()
    } else {
        a.complete()
    }
}
