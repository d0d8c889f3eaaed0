/*
 * Starts two analytics services, each in its own Completable; fromCallable defers each init call
 * until that chain is subscribed, and separate chains keep one call's error out of the other.
 */
package app.di.modules

import android.app.Application
import app.core.di.Adjust
import app.di.core.ServiceConfig
import io.reactivex.Completable
import javax.inject.Inject

class AnalyticsInitializer @Inject constructor(
    private val adjust: Adjust,
    private val googleAnalytics: ServiceConfig
) : AppInitializer {
    override fun initialize(application: Application) {
        Completable.fromCallable { googleAnalytics.init() }
            .initializeAsyncSafe()
        Completable.fromCallable { adjust.init() }
            .initializeAsyncSafe()
    }
}
