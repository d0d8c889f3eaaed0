/*
 * Handles a newly received push token. Any non-null token is always stored under "fcm_push_token".
 * When the fcmPushRegistrationEnabled check returns true, the token is also saved as the app's
 * push token and registered through registerPushTokenV2. A null token does nothing.
 */
package app.notifications.di

import app.common.extensions.putString
import app.preferences.AppPreferences
import app.preferences.SharedAppPreferences
import app.AppNavigator
import javax.inject.Inject

class PushTokenHandler @Inject constructor(
        private val features: AppNavigator,
        private val messagingInteractor: MessagingInteractor,
        private val pushRepository: PushRepository,
        private val preferences: AppPreferences,
        private val notificationInteractor: app.notifications.di.NotificationInteractor
) {

    fun onPushTokenReceived(pushToken: String?) {
        if (pushToken != null) {
            (preferences as SharedAppPreferences).sharedPreferences.putString("fcm_push_token", pushToken)

            // fcmPushRegistrationEnabled() returns a function, and invoking it here reads the
            // current value on each token.
            if (features.fcmPushRegistrationEnabled().invoke()) {
                (preferences as SharedAppPreferences).pushToken = pushToken
                (pushRepository as PushRepositoryImpl).registerPushTokenV2(pushToken)
            }
        }
    }
}
