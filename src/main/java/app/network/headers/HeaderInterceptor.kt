package app.network.headers

import okhttp3.Interceptor

/**
 * OkHttp's Interceptor whose headers can be added and removed while the client runs.
 */
interface HeaderInterceptor : Interceptor {
    fun addHeader(header: HeaderProvider)

    fun removeHeader(header: HeaderProvider)
}
