package app.core.di

import android.app.Application
import app.ui.res.BuildInfo
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.Adjust as AdjustSdk

/** The app-events client: starts the Adjust SDK with the app's token. */
class AnalyticsSetup(
    private val application: Application,
    private val buildInfo: BuildInfo,
    private val appToken: String,
    private val appId: String?,
    private val deviceId: String
) : Adjust {

    override fun init() {
        AdjustSdk.onCreate(AdjustConfig(application, appToken, AdjustConfig.ENVIRONMENT_PRODUCTION))
    }
}
