/*
 * Forwards a throwable to Firebase Crashlytics only when the injected crashAnalyticsEnabled flag
 * returns true; otherwise the exception is dropped.
 */
package app.crashreport

import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.Features as AppFeatures
import javax.inject.Inject

class CrashReporter2 @Inject constructor(
    private val features: AppFeatures,
) : CrashReporter {

    override fun recordException(e: Throwable) {
        if (features.crashAnalyticsEnabled.invoke()) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
