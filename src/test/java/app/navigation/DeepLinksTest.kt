package app.navigation

import android.content.Intent
import android.net.Uri
import app.navigation.link.AdvertLink
import app.navigation.link.SearchLink
import app.tracking.R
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
        return Robolectric.buildActivity(BottomNavigationActivity::class.java, intent).setup().get()
    }

    @Test
    fun anAdvertLinkOpensTheAdvertAndASearchLinkTheSearchItNames() {
        val opened = shadowOf(open("https://talvotro.ru/1014")).nextStartedActivity
        assertEquals(AdvertActivity::class.java.name, opened.component!!.className)
        assertEquals("1014", opened.getParcelableExtra<AdvertLink>("advert_screen_link")!!.stringUrl)

        val home = open("talvotro://1/main/search?type=list&searchUrl=https%3A%2F%2Ftalvotro.ru%2Fspb%2Frent")
            .supportFragmentManager.findFragmentById(R.id.navigation_container)!!
        val search = home.requireArguments().getParcelable<SearchLink>("search_screen_link")!!
        assertEquals(OpenType.LIST, search.type)
        assertEquals("https://talvotro.ru/spb/rent", search.stringUrl)
    }
}
