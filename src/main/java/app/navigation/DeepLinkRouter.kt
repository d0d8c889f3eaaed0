/*
 * Turns incoming URIs into Link objects by looking up a handler lambda in a string-keyed table.
 * Custom "talvotro" URIs are keyed by host plus path, and http or https URIs are keyed by host
 * alone. Each handler reads query parameters or the path to build its Link. An unknown scheme, a
 * missing handler or an unusable parameter yields the shared EmptyLink.
 */
package app.navigation

import android.content.UriMatcher
import android.net.Uri
import app.navigation.link.AdvertLink
import app.navigation.link.EmptyLink
import app.navigation.link.Link
import app.navigation.link.MainLink
import app.navigation.link.NewSavedSearchLink
import app.navigation.link.SearchLink
import ru.talvotro.navigation.links.OpenType

open class DeepLinkRouter {

    private val matcher: UriMatcher = UriMatcher(UriMatcher.NO_MATCH)

    private val fallbackLink: EmptyLink = EmptyLink()
    /**
     * Keys take two forms: authority plus path for the custom scheme (for example "1" + "/main")
     * and bare hosts for web links. Lookups need an exact match, so a trailing slash such as
     * "1/main/" finds nothing.
     */
    private val handlers: MutableMap<String, (Uri) -> Link> = androidx.collection.ArrayMap(32)

    init {
        handlers["1/main"] = { MainLink() }
        handlers["1/main/search"] = { uri ->
            val type: String? = uri.getQueryParam("type")
            val searchUrl: String? = uri.getQueryParam("searchUrl")
            val openType: OpenType? = OpenType.fromString(type)
            SearchLink(openType, searchUrl)
        }
        // A missing or non-numeric id such as id=abc makes toIntOrNull return null and gives
        // EmptyLink.
        handlers["1/newSavedSearch"] = { uri ->
            val id: Int? = uri.getQueryParam("id")?.toIntOrNull()
            if (id == null) fallbackLink  else NewSavedSearchLink(id)
        }
        handlers["www.talvotro.ru"] = { uri: Uri ->
            val id = uri.path?.removePrefix("/")
            when {
                !id.isNullOrEmpty() -> AdvertLink(id)
                else -> fallbackLink
            }
        }
        // Uses the same rule as the www host, because keys match the host exactly.
        handlers["talvotro.ru"] = { uri ->
            val id = uri.path?.removePrefix("/")
            when {
                !id.isNullOrEmpty() -> AdvertLink(id)
                else -> fallbackLink
            }
        }
    }

    /**
     * Picks the lookup form by scheme. The string match is case-sensitive, so a scheme such as
     * "HTTPS" falls back to EmptyLink.
     */
    open fun resolve(uri: Uri): Link {
        val link: Link
        link = when (val scheme = uri.scheme) {
            "talvotro" -> resolveBySchemeAndAuthority(uri)
            "http", "https" -> resolveByHost(uri)
            else -> fallbackLink
        }
        return link
    }

    private fun resolveBySchemeAndAuthority(uri: Uri): Link {
        // A null host or path becomes the text "null" in the concatenation, which matches no key,
        // so the result is EmptyLink.
        val scheme = uri.host + uri.path
        val handler = handlers[scheme]
        return when {
            handler != null -> handler(uri)
            else -> fallbackLink
        }
    }

    private fun resolveByHost(uri: Uri): Link {
        // A missing host becomes "" and misses every key.
        val host = uri.host.orEmpty()
        val handler = handlers[host]
        return when {
            handler != null -> handler(uri)
            else -> fallbackLink
        }
    }

    private fun Uri.getQueryParam(name: String): String? {
        return this.getQueryParameter(name)
    }

}
