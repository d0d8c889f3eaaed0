package app.notifications.di

import app.ui.res.logWarning
import com.google.gson.Gson
import com.google.gson.JsonParseException
import core.push.model.NotificationParameters
import core.push.model.PushPayload
import notification.analytics.NotificationReceivedEvent

/**
 * Reads a push message's data: the JSON payload under "payload" becomes the parameters of the
 * notification to show. Each message is tracked as received; one without a payload, a title or a
 * body, or whose payload does not parse, shows nothing.
 */
class NotificationDataSource(
    private val gson: Gson,
    private val analytics: p1.c.a.i.a
) : ru.talvotro.push.PushParser {

    fun parse(data: Map<String, String>): NotificationParameters? {
        analytics.a(NotificationReceivedEvent())
        val json = data["payload"] ?: return null
        val payload: PushPayload = try {
            gson.fromJson<PushPayload>(json, PushPayloadTypeToken().type)
        } catch (e: JsonParseException) {
            logWarning("PushParser", "A push payload that does not parse", e)
            return null
        } ?: return null
        return NotificationParameters(
            title = payload.title ?: return null,
            body = payload.body ?: return null,
            type = NotificationParameters.Type(payload.type.orEmpty()),
            contentAction = payload.parameters,
            actions = payload.actions,
            isImportant = payload.important == true,
            analyticParams = payload.analytics
        )
    }
}
