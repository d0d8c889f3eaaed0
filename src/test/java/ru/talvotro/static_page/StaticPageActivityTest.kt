/*
 * Robolectric tests of StaticPageActivity, started with a page id and a title. With the backend
 * up, its WebView gets data to show from it; with the server stopped, the error view shows the
 * no-network text. The BeforeClass route call runs once, before every test in the class and so
 * ahead of each test's BackendRule.
 */
package ru.talvotro.static_page

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.talvotro.BackendRule

@RunWith(RobolectricTestRunner::class)
class StaticPageActivityTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * The extras key_id and key_title carry the page and its title, and the first test asserts the
     * toolbar shows that title as given.
     */
    private fun open(pageId: Int) = Robolectric.buildActivity(StaticPageActivity::class.java,
        Intent(backend.app, StaticPageActivity::class.java).putExtra("key_id", pageId).putExtra("key_title", "Agreement"))
        .setup().get()

    @Test
    fun showsTheBackendsPageUnderItsTitle() {
        val activity = open(3)
        val webView = activity.findViewById<WebView>(R.id.pageBody)!!
        // The page arrives asynchronously through loadDataWithBaseURL, which the shadow records,
        // so the wait is on that record.
        backend.await { shadowOf(webView).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(webView).lastLoadDataWithBaseURL.data.isNotEmpty())
        assertEquals("Agreement", activity.toolbar.title)
    }

    @Test
    fun withoutTheBackendShowsTheNoNetworkError() {
        // Stopping the server before the screen opens makes the page request fail, so the error
        // view shows instead of the page.
        backend.server.stop()
        val activity = open(9)
        backend.await { activity.viewSwitcher.errorView.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.no_network_error),
            activity.viewSwitcher.errorView.findViewById<TextView>(R.id.error_text)!!.text.toString())
    }

    companion object {
        @JvmStatic @BeforeClass
        fun route() { BackendRule.route() }
    }
}
