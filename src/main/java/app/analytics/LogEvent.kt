/*
 * Events that send themselves to a Clickstream. A null userId makes the login-triggered API call a
 * no-op.
 */
package app.analytics

import app.clickstream.Event
import ru.talvotro.api.entity.item.EventType
import ru.talvotro.api.entity.item.ResultType

interface LogEvent : Event {
    fun send(clickstream: Clickstream)

    val userId: Long?

    val resultType: ResultType?

    val sourceId: Int?

    val eventType: EventType
}
