/*
 * Adds headers from a fixed set of HeaderProvider objects, given at construction, to outgoing
 * OkHttp requests. The set goes through toHeaderMap together with the request's current headers.
 * When that map is empty, the request goes on unchanged. Otherwise each entry is appended with
 * Headers.Builder.add, which keeps headers already present.
 */
package app.network.headers

import app.core.network.toHeaderMap
import okhttp3.Interceptor
import okhttp3.Response

internal class ProvidedHeaderInterceptor(private val providers: Set<HeaderProvider>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val headers = request.headers()
        val newHeaders = headers.toHeaderMap(providers)
        if (newHeaders.isEmpty()) return chain.proceed(request)

        val newHttpHeadersBuilder = headers.newBuilder()
        for ((key, value) in newHeaders) {
            newHttpHeadersBuilder.add(key, value)
        }
        val newRequest = request.newBuilder()
            .headers(newHttpHeadersBuilder.build())
            .build()
        return chain.proceed(newRequest)
    }
}
