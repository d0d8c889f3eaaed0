package core.push.model

import com.common.core.api.model.notification.NotificationParametersPayload

/**
 * What a push asks the app to show: its texts and kind, the screen it opens (contentAction), its
 * buttons, whether it may sound, and the analytics it carries.
 */
class NotificationParameters(
    val title: String,
    val body: String,
    val type: Type,
    val contentAction: NotificationParametersPayload?,
    val actions: List<Action>?,
    val isImportant: Boolean,
    val analyticParams: Map<String, String>?
) {
    /** The kind of notification, by the key its push gives. */
    class Type(val key: String)

    /** A button of the notification. */
    class Action(val title: String)
}
