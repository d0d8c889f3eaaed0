package app.inject.di.clickstream

import app.AppNavigator
import app.base.BaseComponent
import app.clickstream.network.StatsdRecordStorage
import app.ui.res.BuildInfo
import app.ui.res.Schedulers
import com.google.gson.JsonObject

/**
 * The dependencies ClickStreamTask takes from the component map; the app component implements them.
 */
interface ClickStreamSendDependencies : BaseComponent {
    /** The toggles that decide what is sent. */
    fun sendSettings(): AppNavigator

    fun buildInfo(): BuildInfo

    fun deviceIdProvider(): p1.c.a.v.a

    /** The clickstream events that wait to be sent. */
    fun clickstreamStorage(): StatsdRecordStorage<JsonObject>

    fun getSchedulers(): Schedulers
}
