package app.network.rpc

import app.inject.data.MetaProvider
import app.inject.data.RequestParamsImpl
import app.util.prefs.PreferenceUtils
import com.fenrozo.android.jsonrpc.client.JsonRpcCallException
import com.google.gson.JsonElement
import p1.c.a.s.a.b
import p1.c.a.s.a.e
import r1.a.r
import java.util.UUID
import ru.talvotro.api.entity.location.Meta
import ru.talvotro.network.http.jsonrpc.JsonRpcRequest

class JsonRpcClient(
    val httpApi: HttpApi,
    val metaProvider: MetaProvider
) : b<JsonElement> {

    override fun <R> a(request: e, responseParser: (JsonElement?) -> R): r<R> {
        // request.c must be a Map or the cast throws. It is copied before meta is added, so the
        // caller's map is never modified. Failures become JsonRpcCallException with code -1 and
        // the original as cause.
        return httpApi.sendRequest(with(request) {
            JsonRpcRequest(
                a,
                b,
                (request.c as Map<String, Any?>).toMutableMap().also { params ->
                    if (!params.containsKey("meta")) {
                        // metaProvider must be a RequestParamsImpl, or this cast throws
                        // ClassCastException.
                        val requestParams = metaProvider as RequestParamsImpl
                        val platform = requestParams.platformProvider.platform
                        // The results of these two calls are not used.
                        requestParams.osVersionProvider.deviceInfo.osVersion()
                        requestParams.releaseProvider.deviceInfo.release()
                        val versionCode = 345.toString()
                        val buildValue = requestParams.buildInfo.a
                        val preferences = requestParams.userPreferences.preferences
                        // The guest id is generated once and stored, so later requests reuse the
                        // same value.
                        var guestId: String? = PreferenceUtils.getString(preferences.sharedPreferences, "guest_id")
                        if (guestId == null) {
                            guestId = UUID.randomUUID().toString()
                            PreferenceUtils.putString(preferences.sharedPreferences, "guest_id", guestId)
                        }
                        val appVersion = requestParams.versionProvider.deviceInfo.appVersion()
                        val timezone = requestParams.timezoneProvider.timezone()
                        // The token is null when there is no current session.
                        val token = requestParams.tokenProvider.accountStorage.currentSession()?.token
                        params["meta"] = Meta(platform, versionCode, "19", buildValue, token, appVersion, timezone, guestId)
                    }
                }
            )
        }).e { throwable ->
            r.a(JsonRpcCallException(-1, "Failed to execute JsonRpc request $request", throwable))
        }.a { result ->
            r.a(responseParser(result.result))
        }
    }

}
