/*
 * Opens links as ACTION_VIEW intents on BottomNavigationActivity, with BackendRule serving the
 * data, and checks where they lead. An advert link starts AdvertActivity with an AdvertLink extra,
 * and that screen then shows the advert's description. A search link reaches the home fragment's
 * arguments as a SearchLink. The second test checks that an advert link starts the advert once and
 * not again when the user returns to the main tab.
 */
package app.navigation

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.navigation.link.AdvertLink
import app.navigation.link.SearchLink
import app.tracking.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.talvotro.BackendRule
import ru.talvotro.advert.advert.AdvertActivity
import ru.talvotro.bottom_navigation.BottomNavigationActivity
import ru.talvotro.navigation.links.OpenType

@RunWith(RobolectricTestRunner::class)
class DeepLinksTest {

    @get:Rule
    val backend = BackendRule()

    private fun open(link: String): BottomNavigationActivity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // The manifest gives the link to the launcher.
        val info = backend.app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(BottomNavigationActivity::class.java.name, info.targetActivity)
        // setup() takes the activity through create, start and resume, so the link is handled
        // before the activity is returned.
        return Robolectric.buildActivity(BottomNavigationActivity::class.java, intent).setup().get()
    }

    /**
     * Collects the text of every TextView under a view, depth first. Other views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun anAdvertLinkOpensTheAdvertAndASearchLinkTheSearchItNames() {
        val opened = shadowOf(open("https://talvotro.ru/1014")).nextStartedActivity
        assertEquals(AdvertActivity::class.java.name, opened.component!!.className)
        assertEquals("1014", opened.getParcelableExtra<AdvertLink>("advert_screen_link")!!.stringUrl)
        // The site's two forms of an advert's page show that advert.
        mapOf("https://talvotro.ru/1020" to "2-комн. квартира в районе Василеостровский",
            "http://www.talvotro.ru/item/1013" to "Студия в районе Центральный").forEach { (link, description) ->
            val advert = Robolectric.buildActivity(AdvertActivity::class.java, shadowOf(open(link)).nextStartedActivity).setup().get()
            // The intent the launcher started builds AdvertActivity here. The test waits until a
            // loaded row contains the expected description.
            backend.await { texts(advert.findViewById(R.id.advertRecyclerView)).any { it.contains(description) } }
        }

        val home = open("talvotro://1/main/search?type=list&searchUrl=https%3A%2F%2Ftalvotro.ru%2Fspb%2Frent")
            .supportFragmentManager.findFragmentById(R.id.navigation_container)!!
        // The link the launcher received must be handed on unchanged in the fragment's arguments.
        val search = home.requireArguments().getParcelable<SearchLink>("search_screen_link")!!
        assertEquals(OpenType.LIST, search.type)
        assertEquals("https://talvotro.ru/spb/rent", search.stringUrl)
    }

    @Test
    fun anAdvertLinkOpensTheAdvertOnceNotAgainOnReturningToTheSearchTab() {
        val home = open("https://talvotro.ru/1014")
        assertEquals(AdvertActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        val tabs = home.findViewById<BottomNavigationView>(R.id.navigation)
        // Switches to another tab and back to main, idling after each switch so the fragment
        // transactions run.
        tabs.selectedItemId = R.id.navigation_other
        shadowOf(Looper.getMainLooper()).idle()
        tabs.selectedItemId = R.id.navigation_main
        shadowOf(Looper.getMainLooper()).idle()

        // Returning to the main tab must not start the advert again.
        assertEquals(null, shadowOf(home).nextStartedActivity)
    }
}
