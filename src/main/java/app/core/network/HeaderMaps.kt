package app.core.network

import app.network.headers.HeaderProvider
import okhttp3.Headers

/**
 * The name and value of each enabled provider, to be added to these headers.
 */
fun Headers.toHeaderMap(providers: Set<HeaderProvider>): Map<String, String> =
    providers.filter { it.isEnabled }.associate { it.key to it.value }
