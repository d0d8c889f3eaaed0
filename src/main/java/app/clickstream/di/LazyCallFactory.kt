package app.clickstream.di

import dagger.Lazy
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

/** Makes calls on an HTTP client that is built only when the first call is made. */
class LazyCallFactory(private val client: Lazy<OkHttpClient>) : Call.Factory {
    override fun newCall(request: Request): Call = client.get().newCall(request)
}
