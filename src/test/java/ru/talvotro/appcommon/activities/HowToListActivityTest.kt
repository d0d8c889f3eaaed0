/*
 * Opens the how-to page through the search screen's drawer and reads its TextViews. The first
 * paragraph's opening text is checked, and the paragraph tagged TEXT_WITH_HYPERLINK must use
 * LinkMovementMethod and carry exactly one URLSpan.
 */
package ru.talvotro.appcommon.activities

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.talvotro.appcommon.AppResources

@RunWith(RobolectricTestRunner::class)
class HowToListActivityTest {

    @get:Rule
    val service = LegacyService()

    @Test
    fun theDrawersHowToEntryShowsThePageWithItsLinkLive() {
        // openFromDrawer is a member extension of LegacyService, so it is called inside
        // with(service).
        val screen = with(service) { searchScreen().openFromDrawer(9, HowToListActivity::class.java) }
        val page = screen.findViewById<ViewGroup>(AppResources.ResIds.how_to_list_page)
        val texts = (0 until page.childCount).map { page.getChildAt(it) as TextView }
        assertTrue(texts.first().text.startsWith("Объявления о продаже и аренде размещаются на сайте"))
        // The paragraph is picked by its tag, and single() fails if no paragraph or more than one
        // carries it.
        val link = texts.single { it.tag == "TEXT_WITH_HYPERLINK" }
        assertTrue(link.movementMethod is LinkMovementMethod)
        assertEquals("https://talvotro.ru", (link.text as Spanned).getSpans(0, link.text.length, URLSpan::class.java).single().url)
    }
}
