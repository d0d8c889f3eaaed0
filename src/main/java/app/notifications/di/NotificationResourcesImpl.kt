/*
 * Reads the default notification channel id and the blue colour from Resources once, at
 * construction, and keeps them as plain fields.
 */
package app.notifications.di

import android.content.res.Resources
import app.res.ColorRes
import javax.inject.Inject

class NotificationResourcesImpl @Inject constructor(resources: Resources) : app.notifications.di.NotificationResources {

    val channelId: String = resources.getString(NotificationIds.notification_channel_id_default)

    val color: Int = resources.getColor(ColorRes.blue)
}
