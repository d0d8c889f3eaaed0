package app.network.headers

import okhttp3.Interceptor

/**
 * Adds no members of its own; it only narrows OkHttp's Interceptor to this type.
 */
interface HeaderInterceptor : Interceptor
