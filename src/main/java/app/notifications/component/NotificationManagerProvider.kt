package app.notifications.component

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

internal class NotificationManagerProvider(private val applicationProvider: Provider<Application>) :
    Factory<NotificationManager> {
    /**
     * A Dagger factory that asks the application for the system service on every get(); nothing is
     * cached here.
     */
    override fun get(): NotificationManager {
        val manager =
            applicationProvider.get().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method")
    }
}
