/*
 * Passes parsed Uris to DeepLinkRouter.resolve and checks the link type each one yields.
 * App-scheme links yield main, search and new saved search. Site links yield adverts. Anything
 * unknown or incomplete yields EmptyLink. The Robolectric runner supplies android.net.Uri.
 */
package app.navigation

import android.net.Uri
import app.navigation.link.AdvertLink
import app.navigation.link.EmptyLink
import app.navigation.link.MainLink
import app.navigation.link.NewSavedSearchLink
import app.navigation.link.SearchLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.talvotro.navigation.links.OpenType

@RunWith(RobolectricTestRunner::class)
class DeepLinkRouterTest {

    private val router = DeepLinkRouter()

    private fun resolve(link: String) = router.resolve(Uri.parse(link))

    @Test
    fun eachLinkNamesItsScreen() {
        assertTrue(resolve("talvotro://1/main") is MainLink)
        // The searchUrl is percent-encoded in the query, and the SearchLink must hold it decoded.
        val search = resolve("talvotro://1/main/search?type=map&searchUrl=https%3A%2F%2Ftalvotro.ru%2Fspb%2Frent") as SearchLink
        assertEquals(OpenType.MAP, search.type)
        assertEquals("https://talvotro.ru/spb/rent", search.stringUrl)
        // This link has no searchUrl, so only the type is checked.
        assertEquals(OpenType.LIST, (resolve("talvotro://1/main/search?type=list") as SearchLink).type)
        assertEquals(42, (resolve("talvotro://1/newSavedSearch?id=42") as NewSavedSearchLink).searchId)
        // An https link and an http link with www both give the path segment as the stringUrl.
        assertEquals("1014", (resolve("https://talvotro.ru/1014") as AdvertLink).stringUrl)
        assertEquals("1014", (resolve("http://www.talvotro.ru/1014") as AdvertLink).stringUrl)
    }

    @Test
    fun anUnknownOrIncompleteLinkNamesNoScreen() {
        // The cases are an unknown path, a non-numeric id, a site link with no path, another host
        // and another scheme.
        for (link in listOf("talvotro://1/other", "talvotro://1/newSavedSearch?id=x", "https://talvotro.ru/",
                "https://example.org/1014", "mailto:info@talvotro.ru")) {
            // The link is the assertion message, so a failure names the link.
            assertTrue(link, resolve(link) is EmptyLink)
        }
    }
}
