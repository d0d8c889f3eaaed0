package app.analytics

import app.AppNavigator
import app.clickstream.network.StatsdRecordStorage
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.platform.android.analytics.AnalyticsTracker
import lib.common.core.network.request.config.RequestConfig

/**
 * The in-house clickstream: stores each numbered clickstream event, with the time it came, for
 * ClickStreamTask to send; nothing is stored while the clickstream toggle is off.
 */
class ClickstreamAnalyticsTracker(
    private val storage: StatsdRecordStorage<JsonObject>,
    private val features: AppNavigator
) : AnalyticsTracker {

    private val gson = Gson()

    override fun track(event: Any) {
        if (event is RequestConfig) return track(p1.c.a.i.k.a.c(event.getId(), event.getVersion(), event.getParams()))
        if (event !is p1.c.a.i.k.a.c || !features.clickStreamAnalyticsAvailable()) return
        storage.add(JsonObject().apply {
            addProperty("eventId", event.name)
            addProperty("version", event.type)
            addProperty("timestamp", System.currentTimeMillis())
            add("metadata", gson.toJsonTree(event.metadata))
        })
    }
}
