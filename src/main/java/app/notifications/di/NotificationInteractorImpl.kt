/*
 * Turns NotificationParameters into a posted Android notification. displayNotification derives an
 * id from the title, type key and body. It builds a PendingIntent through createContentIntent,
 * using that id as the request code, and fills a NotificationCompat builder on the injected
 * channel. postNotification then builds the notification and notifies under the identifier. The
 * tap target is the saved-search result screen when the action is a SavedSearch with a numeric id,
 * and otherwise the launcher intent.
 */
package app.notifications.di

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.di.AppIntentFactory
import app.navigation.Routable
import app.res.DrawableRes
import core.push.model.NotificationParameters
import javax.inject.Inject
import ru.talvotro.api.entity.notification.AnalyticParams
import ru.talvotro.api.entity.notification.SavedSearch
import ru.talvotro.saved_search.result.SavedSearchResultActivity

class NotificationInteractorImpl @Inject constructor(
        private val context: Context,
        private val notificationResourceProvider: app.notifications.di.NotificationResources,
        private val notificationManager: NotificationManager,
        private val activityIntentFactory: Routable
) : NotificationInteractor {

    private fun createContentIntent(parameters: NotificationParameters, requestCode: Int): PendingIntent {
        val contentAction = parameters.contentAction

        val intent: Intent
        if (contentAction is SavedSearch) {
            // A non-numeric id, for example "abc", gives null and falls back to the launcher
            // intent. Any action that is not a SavedSearch falls back the same way.
            val savedSearchId = contentAction.savedSearchId.toIntOrNull()

            if (savedSearchId == null) {
                intent = (activityIntentFactory as AppIntentFactory).createLauncherIntent()
            } else {
                intent = Intent((activityIntentFactory as AppIntentFactory).context, SavedSearchResultActivity::class.java)
                intent.putExtra(SAVED_SEARCH_ID_EXTRA, savedSearchId)
            }
        } else {
            intent = (activityIntentFactory as AppIntentFactory).createLauncherIntent()
        }

        val analyticParams = parameters.analyticParams
        // The "push_action" extra is always put. It holds an AnalyticParams wrapping the
        // parameters' analytic params, or null when there are none.
        intent.putExtra("push_action", if (analyticParams != null) AnalyticParams(analyticParams) else null)

        // The notification's own request code, so a later notification does not rewrite its extras.
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    fun displayNotification(parameters: NotificationParameters) {
        // The tag is null, so the id alone tells notifications apart, and a repeat with the same
        // title, type key and body replaces the earlier one. Example: hashes 1, 2 and 3 give
        // 31*(31*1+2)+3 = 1026. Int overflow only wraps the value.
        val notificationIdentifier = NotificationIdentifier(
                null,
                31 * (31 * parameters.title.hashCode()
                        + parameters.type.key.hashCode())
                        + parameters.body.hashCode()
        )

        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.bigText(parameters.body)

        val contentIntent = createContentIntent(parameters, notificationIdentifier.id)

        // Casts to NotificationResourcesImpl because the NotificationResources interface declares
        // no members.
        val notificationBuilder = NotificationCompat.Builder(context, (notificationResourceProvider as NotificationResourcesImpl).channelId)
        notificationBuilder.setContentTitle(parameters.title)
        notificationBuilder.setContentText(parameters.body)
        notificationBuilder.setSmallIcon(DrawableRes.icon_menu_talvotro_white)
        // color resolves because the cast above smart-casts this private val to
        // NotificationResourcesImpl.
        notificationBuilder.setColor(notificationResourceProvider.color)
        notificationBuilder.setContentIntent(contentIntent)
        // Auto-cancel removes the notification once the user taps its content.
        notificationBuilder.setAutoCancel(true)

        // Each action button gets an intent built from the same parameters and request code, so it
        // opens the same screen as tapping the notification. Icon 0 means no icon, and a null
        // actions list adds no buttons.
        parameters.actions
                ?.forEach { action ->
                    val actionContentIntent = createContentIntent(parameters, notificationIdentifier.id)
                    notificationBuilder.addAction(0, action.title, actionContentIntent)
                }

        notificationBuilder.setStyle(bigTextStyle)

        // Only important notifications request the default sound and vibration.
        if (parameters.isImportant) {
            // Vibration can be refused without the permission; fall back to a silent notification.
            try {
                notificationBuilder.setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
                postNotification(notificationBuilder, notificationIdentifier)
            } catch (e: SecurityException) {
                // Clears the defaults so the retried post carries neither sound nor vibration.
                notificationBuilder.setDefaults(0)
                postNotification(notificationBuilder, notificationIdentifier)
            }
        } else {
            notificationBuilder.setDefaults(0)
            postNotification(notificationBuilder, notificationIdentifier)
        }
    }

    /**
     * build() happens here, so every builder setting must be in place before this call.
     */
    private fun postNotification(builder: NotificationCompat.Builder, identifier: NotificationIdentifier) {
        val notification = builder.build()
        notificationManager.notify(identifier.tag, identifier.id, notification)
    }

    companion object {
        val SAVED_SEARCH_ID_EXTRA = "saved_search_id"
    }
}
