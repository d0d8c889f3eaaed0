/*
 * Supplies the system NotificationManager to Dagger as a factory, looking it up from the
 * Application on each get call. On Android 8 and later it also registers the default channel, with
 * id and name read from string resources, before returning the manager.
 */
package app.notifications.component

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.notifications.di.NotificationIds
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

internal class NotificationManagerProvider(private val applicationProvider: Provider<Application>) :
    Factory<NotificationManager> {
    override fun get(): NotificationManager {
        val manager =
            applicationProvider.get().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The default channel that the notifications are posted to (Android 8 shows none without it).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val resources = applicationProvider.get().resources
            // Creating a channel whose id already exists does not add a second one, so repeated
            // get calls re-register the same channel.
            manager.createNotificationChannel(NotificationChannel(resources.getString(NotificationIds.notification_channel_id_default),
                resources.getString(NotificationIds.notification_channel_name_default), NotificationManager.IMPORTANCE_DEFAULT))
        }
        return Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method")
    }
}
