/*
 * Adds headers from a changeable set of HeaderProvider objects to outgoing OkHttp requests.
 * Callers may add or remove providers at any time, and each intercept call works from the set as
 * it is at that moment. The set goes through toHeaderMap together with the request's current
 * headers, and the resulting entries are appended to those headers.
 */
package app.network.headers

import app.core.network.toHeaderMap
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.CopyOnWriteArraySet

class MutableHeaderInterceptor : HeaderInterceptor {

    /**
     * CopyOnWriteArraySet lets addHeader and removeHeader run while intercept iterates on another
     * thread, and each iteration sees a snapshot. Adding a provider that is already present by
     * equals does nothing.
     */
    var headers: MutableSet<HeaderProvider> = CopyOnWriteArraySet()

    override fun addHeader(header: HeaderProvider) {
        headers.add(header)
    }

    override fun removeHeader(header: HeaderProvider) {
        headers.remove(header)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val headers = request.headers()
        val newHeaders = headers.toHeaderMap(this.headers)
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
