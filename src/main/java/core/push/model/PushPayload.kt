package core.push.model

import com.common.core.api.model.notification.NotificationParametersPayload
import com.google.gson.annotations.SerializedName

/**
 * A push's payload as the backend sends it: JSON under the key "payload" of the message's data;
 * parameters name the screen it opens by their "type" (e.g. "savedSearch").
 */
class PushPayload(
    @SerializedName("title") val title: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("important") val important: Boolean?,
    @SerializedName("parameters") val parameters: NotificationParametersPayload?,
    @SerializedName("actions") val actions: List<NotificationParameters.Action>?,
    @SerializedName("analytics") val analytics: Map<String, String>?
)
