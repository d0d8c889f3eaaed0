/*
 * Each get() builds a statsd BatchSender over the stored records, using the URL from the
 * StatsdConfig provider. The post runs blocking inside Completable.fromAction, on whichever thread
 * subscribes. An unsuccessful answer or a network failure errors the Completable, so BatchSender
 * leaves the batch stored.
 */
package app.clickstream.statsd

import app.clickstream.network.BatchSender
import app.clickstream.network.StatsdRecordStorage
import com.fenrozo.android.analytics.statsd.StatsdRecord
import com.google.gson.Gson
import dagger.internal.Factory
import io.reactivex.Completable
import java.io.IOException
import javax.inject.Provider
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import shared.common.core.analytics.statsd.StatsdConfig

/**
 * The statsd sender: posts each batch of stored records to the configured endpoint as a JSON
 * array of name, value and type.
 */
class StatsdEventsSenderFactory(
    private val buildInfo: Provider<*>,
    private val config: Provider<*>,
    private val storage: Provider<*>
) : Factory<StatsdEventsSender> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): StatsdEventsSender {
        val url = (config.get() as StatsdConfig).url
        val client = OkHttpClient()
        return BatchSender(storage.get() as StatsdRecordStorage<StatsdRecord>, BATCH_SIZE) { records ->
            Completable.fromAction {
                val body = RequestBody.create(MediaType.get("application/json"), Gson().toJson(records))
                // use closes the response whether the status check passes or throws.
                client.newCall(Request.Builder().url(url).post(body).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("Statsd endpoint answered ${response.code()}")
                }
            }
        }
    }

    private companion object {
        /**
         * With 120 records stored, the runs send 50, 50, then 20. SendMapper asks for a retry
         * until the storage is empty.
         */
        const val BATCH_SIZE = 50
    }
}
