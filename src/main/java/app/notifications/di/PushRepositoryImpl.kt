/*
 * Sends the push token to the API at most while the delivered flag is false. Each method reads the
 * flag, calls its register endpoint only when the flag is false, and on success sets it to true.
 * Network work runs on the io scheduler and the result is observed on the ui scheduler. Errors go
 * to handlers that ignore them, so the flag stays false and a later call tries again. The two
 * methods differ only in endpoint and error handler.
 */
package app.notifications.di

import android.annotation.SuppressLint
import app.preferences.AppPreferences
import app.preferences.SharedAppPreferences
import app.ui.res.Schedulers
import app.ui.res.SchedulersImpl
import javax.inject.Inject
import io.reactivex.Single
import ru.talvotro.api.TalvotroApi

class PushRepositoryImpl @Inject constructor(
        private val api: TalvotroApi,
        private val schedulers: Schedulers,
        private val preferences: AppPreferences
) : PushRepository {

    /**
     * The returned Disposable is discarded, so nothing cancels the request once started.
     */
    @SuppressLint("CheckResult")
    override fun registerPushToken(pushToken: String) {
        // Single.just evaluates its argument immediately, so the flag is read on the calling
        // thread when the chain is built, not on the io scheduler.
        io.reactivex.Single.just((preferences as SharedAppPreferences).isPushTokenDelivered)
                .flatMap { isPushTokenDelivered ->
                    if (!isPushTokenDelivered) api.registerDevice(pushToken) else io.reactivex.Single.just(
                            Unit
                    )
                }
                .subscribeOn((schedulers as SchedulersImpl).io())
                .observeOn((schedulers as SchedulersImpl).ui())
                .subscribe({
                    (preferences as SharedAppPreferences).isPushTokenDelivered = true
                }, RegisterPushTokenErrorHandler)
    }

    @SuppressLint("CheckResult")
    override fun registerPushTokenV2(pushToken: String) {
        // Same flow as registerPushToken, but calls registerDeviceV2 and reports errors to
        // RegisterPushTokenV2ErrorHandler.
        io.reactivex.Single.just((preferences as SharedAppPreferences).isPushTokenDelivered)
                .flatMap { isPushTokenDelivered ->
                    if (!isPushTokenDelivered) api.registerDeviceV2(pushToken) else io.reactivex.Single.just(Unit)
                }
                .subscribeOn((schedulers as SchedulersImpl).io())
                .observeOn((schedulers as SchedulersImpl).ui())
                .subscribe({
                    (preferences as SharedAppPreferences).isPushTokenDelivered = true
                }, RegisterPushTokenV2ErrorHandler)
    }
}
