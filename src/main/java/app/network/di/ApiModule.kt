/*
 * Assembles the call path for TalvotroApi. provideHttpApi builds a Retrofit HttpApi over the given
 * OkHttpClient and Gson, provideRpcClient wraps it in a JsonRpcClient, and createApi hands that
 * client and the Gson deserializer to c behind a dynamic proxy, so the three must be built in that
 * order. A typed-error converter backed by resources is provided alongside.
 */
package app.network.di

import android.content.res.Resources
import app.inject.data.MetaProvider
import app.network.json.GsonResultDeserializer
import app.network.rpc.HttpApi
import app.network.rpc.JsonRpcClient
import com.google.gson.Gson
import com.google.gson.JsonElement
import java.lang.reflect.Proxy
import okhttp3.OkHttpClient
import p1.c.a.f
import p1.c.a.s.a.b
import p1.c.a.s.a.c
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.talvotro.api.TalvotroApi
import ru.talvotro.api.error.TypedErrorThrowableConverter
import ru.talvotro.api.error.TypedErrorThrowableConverterImpl
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory as g

open class ApiModule {

    /**
     * Every TalvotroApi call on the proxy is dispatched to the c handler, which holds the RPC
     * client and deserializer.
     */
    open fun createApi(client: b<JsonElement>, gsonDeserializer: GsonResultDeserializer): TalvotroApi {
        // Requests are not logged.
        val logger: (String) -> Unit = {}
        // The proxy implements just TalvotroApi, so the cast holds, and every method call on it,
        // including equals and toString, goes to the handler.
        return Proxy.newProxyInstance(
            TalvotroApi::class.java.classLoader,
            arrayOf<Class<*>>(TalvotroApi::class.java),
            c(TalvotroApi::class.java, logger, client, gsonDeserializer)
        ) as TalvotroApi
    }

    fun provideRpcClient(api: HttpApi, metaProvider: MetaProvider): b<JsonElement> {
        return JsonRpcClient(api, metaProvider)
    }

    fun provideHttpApi(client: OkHttpClient, gson: Gson, features: f): HttpApi {
        // Retrofit rejects a base URL that does not end in '/', so a configured value X is used as
        // X/.
        val baseUrl = (features.b.a(features, f.J[0]).value as String) + "/"

        // The RxJava2 adapter lets sendRequest return a Single, and the Gson converter writes the
        // request body and reads ResultBody with the shared Gson.
        return Retrofit.Builder()
            .client(client)
            .addCallAdapterFactory(g.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(baseUrl)
            .build()
            .create(HttpApi::class.java)
    }

    fun provideErrorConverter(resources: Resources): TypedErrorThrowableConverter {
        return TypedErrorThrowableConverterImpl(resources)
    }

}
