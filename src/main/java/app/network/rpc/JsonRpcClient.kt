/*
 * Sends a JSON-RPC call through HttpApi and maps the reply into the caller's type. The request's c
 * is copied into a mutable map, and when it lacks a meta entry one is built from MetaProvider,
 * with a guest id created and saved in preferences on first use. Transport failures become
 * JsonRpcCallException with code -1, error replies become one with the reply's code, and otherwise
 * responseParser receives the result element.
 */
package app.network.rpc

import app.inject.data.MetaProvider
import com.fenrozo.android.jsonrpc.client.JsonRpcCallException
import com.google.gson.JsonElement
import p1.c.a.s.a.b
import p1.c.a.s.a.e
import io.reactivex.Single as r
import java.util.UUID
import ru.talvotro.api.entity.location.Meta
import ru.talvotro.network.http.jsonrpc.JsonRpcRequest

class JsonRpcClient(
    val httpApi: HttpApi,
    val metaProvider: MetaProvider
) : b<JsonElement> {

    override fun <R> a(request: e, responseParser: (JsonElement?) -> R): r<R> {
        return httpApi.sendRequest(with(request) {
            JsonRpcRequest(
                a,
                b,
                (request.c as Map<String, Any?>).toMutableMap().also { params ->
                    if (!params.containsKey("meta")) {
                        // Reached only when the caller gave no meta key; a supplied meta, even a
                        // null one, is sent unchanged.
                        val platform = metaProvider.platform
                        val versionCode = 345.toString()
                        val buildValue = metaProvider.deviceId
                        val preferences = metaProvider.preferences
                        var guestId: String? = preferences.getString("guest_id", null)
                        // Only the first request with no stored guest_id generates a UUID and
                        // persists it; later requests reuse the saved value.
                        if (guestId == null) {
                            guestId = UUID.randomUUID().toString()
                            preferences.edit().putString("guest_id", guestId).apply()
                        }
                        val appVersion = metaProvider.appVersion
                        val timezone = metaProvider.timezone
                        val token = metaProvider.token
                        params["meta"] = Meta(platform, versionCode, "19", buildValue, token, appVersion, timezone, guestId)
                    }
                }
            )
        }).onErrorResumeNext { throwable: Throwable ->
            r.error(JsonRpcCallException(-1, "Failed to execute JsonRpc request $request", throwable))
        }.flatMap { result ->
            // An error reply becomes a JsonRpcCallException with the reply's code and message.
            result.error?.asJsonObject?.let { r.error<R>(JsonRpcCallException(it["code"].asInt, it["message"]?.asString)) }
                ?: r.just(responseParser(result.result))
        }
    }

}
