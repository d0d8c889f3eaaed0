/*
 * Builds the OkHttpClient with 40-second read and connect timeouts and two interceptors: one made
 * from the injected set of HeaderProvider, and a mutable one kept as a singleton.
 */
package app.network.di

import app.network.headers.HeaderInterceptor
import app.network.headers.HeaderProvider
import app.network.headers.MutableHeaderInterceptor
import app.network.headers.ProvidedHeaderInterceptor
import app.network.rpc.RequestCustomizer
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class HttpClientModule {

    fun provideOkHttpClient(customizer: RequestCustomizer?,
                            headersInterceptor: Interceptor,
                            dynamicHeaderInterceptor: HeaderInterceptor): OkHttpClient {
        return OkHttpClient.Builder()
            .readTimeout(40, TimeUnit.SECONDS)
            .connectTimeout(40, TimeUnit.SECONDS)
            .apply {
                interceptors().clear()
                // Interceptors run in the order added, so the provided headers are applied before
                // the mutable header interceptor on each request.
                addInterceptor(headersInterceptor)
                addInterceptor(dynamicHeaderInterceptor)
                // Runs after the defaults, so a customizer can change timeouts or interceptors; a
                // null customizer is skipped.
                customizer?.customize(this)
            }.build()
    }

    fun provideHeadersInterceptor(headerProviders: Set<@JvmSuppressWildcards HeaderProvider>): Interceptor {
        return ProvidedHeaderInterceptor(headerProviders)
    }

    @Singleton
    fun provideDynamicHeaderInterceptor(): HeaderInterceptor {
        return MutableHeaderInterceptor()
    }

}
