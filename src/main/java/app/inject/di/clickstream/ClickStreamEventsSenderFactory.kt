/*
 * Builds a BatchSender over the stored clickstream events, with BATCH_SIZE handed to it. Each
 * batch it passes is wrapped in one JSON object with the device id and, for a DeviceInfo build,
 * build details. That object is then posted as a JSON request body on the io scheduler.
 */
package app.inject.di.clickstream

import app.clickstream.di.ClickStreamApi
import app.clickstream.di.ClickStreamEventsSender
import app.clickstream.network.BatchSender
import app.clickstream.network.StatsdRecordStorage
import app.inject.core.cache.ClickStreamInfo
import app.ui.res.DeviceInfo
import app.ui.res.Schedulers
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * The clickstream sender: posts each batch of stored events to the clickstream endpoint, with the
 * install's device id and the build they came from.
 */
class ClickStreamEventsSenderFactory(
    private val api: Provider<*>,
    private val deviceIdProvider: Provider<*>,
    private val storage: Provider<*>,
    private val info: Provider<*>,
    private val schedulers: Provider<*>,
    private val buildInfo: Provider<*>,
) : Factory<ClickStreamEventsSender> {

    /**
     * Each dependency arrives untyped and is cast here, so a provider of the wrong type fails with
     * ClassCastException when get runs. Every get builds a new sender.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): ClickStreamEventsSender {
        val api = api.get() as ClickStreamApi
        val info = info.get() as ClickStreamInfo
        val io = (schedulers.get() as Schedulers).io()
        return BatchSender(storage.get() as StatsdRecordStorage<JsonObject>, BATCH_SIZE) { events ->
            val batch = JsonObject().apply {
                addProperty("deviceId", info.deviceIdProvider.getDeviceId())
                (info.buildInfo as? DeviceInfo)?.let {
                    // Platform, version code and OS version are added only when the build info is
                    // a DeviceInfo. Otherwise the object holds just deviceId and events, e.g.
                    // {"deviceId":…,"events":[e1,e2]}.
                    addProperty("platform", "android")
                    addProperty("versionCode", it.getVersionCode())
                    addProperty("osVersion", it.getVersion())
                }
                add("events", JsonArray().apply { events.forEach(::add) })
            }
            // The body is the object's JSON text, and subscribeOn makes the request run on the io
            // scheduler once it is subscribed.
            api.send(RequestBody.create(MediaType.get("application/json"), batch.toString())).subscribeOn(io)
        }
    }

    private companion object {
        const val BATCH_SIZE = 50
    }
}
