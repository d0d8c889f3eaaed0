/*
 * Plain event carrying user, source, result and event type. Sending it waits on the account's
 * login state and then posts the event through the logger's API. The logger holds the resulting
 * subscription, and that subscription clears itself when the send completes or fails.
 */
package app.analytics

import ru.talvotro.api.entity.item.EventType
import ru.talvotro.api.entity.item.ResultType

/**
 * A generic implementation of events to be logged.
 *
 */
class DefaultLogEvent(
    override var userId: Long?,
    override var sourceId: Int?,
    override var resultType: ResultType?,
    override var eventType: EventType,
) : LogEvent {
    override fun send(clickstream: Clickstream) {
        // Throws ClassCastException if the clickstream is any other Clickstream implementation.
        val eventLogger = clickstream as EventLogger
        // Cancels a send still in flight on this logger, so a new event replaces an unfinished
        // earlier one.
        eventLogger.dispose()
        eventLogger.subscription = eventLogger.accountInteractor
            .observeLoginState()
            .flatMapCompletable(LogEventOnLogin(eventLogger, this))
            .subscribeOn(eventLogger.schedulers.io())
            .observeOn(eventLogger.schedulers.ui())
            .subscribe(ClearDisposableAction(eventLogger), ClearDisposableOnError(eventLogger))
    }
}
