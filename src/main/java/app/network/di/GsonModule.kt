/*
 * Builds the app's single Gson, adding adapters for Uri and for the notification-parameters
 * payload type, and wraps that same instance in the GsonResultDeserializer, so RPC results are
 * parsed with both adapters.
 */
package app.network.di

import android.net.Uri
import app.network.json.GsonResultDeserializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.common.core.api.model.notification.NotificationParametersPayload as a
import ru.talvotro.api.adapter.NotificationParametersPayloadTypeAdapter
import ru.talvotro.api.adapter.UriTypeAdapter

class GsonModule {

    fun provideGson(): Gson {
        return GsonBuilder()
            .registerTypeAdapter(
                Uri::class.java,
                UriTypeAdapter()
            )
            .registerTypeAdapter(
                a::class.java,
                NotificationParametersPayloadTypeAdapter()
            )
            .create()
    }

    fun provideGsonDeserializer(gson: Gson): GsonResultDeserializer {
        return GsonResultDeserializer(gson)
    }

}
