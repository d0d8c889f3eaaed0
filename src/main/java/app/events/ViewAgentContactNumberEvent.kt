/*
 * Logs that an agent's contact number was viewed. The nullable user id, source id and result type
 * go into a DefaultLogEvent whose event type is fixed to VIEW_AGENT_CONTACT_NUMBER. Every LogEvent
 * property reads from that event, and send() forwards the clickstream to it.
 */
package app.events

import app.analytics.Clickstream
import app.analytics.DefaultLogEvent
import app.analytics.LogEvent
import ru.talvotro.api.entity.item.EventType
import ru.talvotro.api.entity.item.ResultType

class ViewAgentContactNumberEvent constructor(
    userId: Long?,
    sourceId: Int?,
    resultType: ResultType?,
) : LogEvent {

    /**
     * Nulls are stored as given, and the event type is the one value callers cannot choose.
     */
    private val clickstreamEvent = DefaultLogEvent(
        userId = userId,
        sourceId = sourceId,
        resultType = resultType,
        eventType = EventType.VIEW_AGENT_CONTACT_NUMBER,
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
