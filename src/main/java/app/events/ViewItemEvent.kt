/*
 * Logs an item view for the clickstream. The nullable user id, source id and result type are
 * wrapped in a DefaultLogEvent with the event type fixed to VIEW_ITEM. All LogEvent properties
 * read from it, and send() passes the clickstream through to it.
 */
package app.events

import app.analytics.Clickstream
import app.analytics.DefaultLogEvent
import app.analytics.LogEvent
import ru.talvotro.api.entity.item.EventType
import ru.talvotro.api.entity.item.ResultType

class ViewItemEvent constructor(
    userId: Long?,
    sourceId: Int?,
    resultType: ResultType?,
) : LogEvent {

    /**
     * Null arguments are kept as given, and only the event type is fixed here.
     */
    private val clickstreamEvent = DefaultLogEvent(
        userId = userId,
        sourceId = sourceId,
        resultType = resultType,
        eventType = EventType.VIEW_ITEM,
    )

    override val userId: Long?
        get() = clickstreamEvent.userId

    override val resultType: ResultType?
        get() = clickstreamEvent.resultType

    override val sourceId: Int?
        get() = clickstreamEvent.sourceId

    override val eventType: EventType
        get() = clickstreamEvent.eventType

    override fun send(clickstream: Clickstream) {
        clickstreamEvent.send(clickstream)
    }
}
