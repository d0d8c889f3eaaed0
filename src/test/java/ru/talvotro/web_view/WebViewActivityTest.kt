/*
 * Robolectric test of WebViewActivity. The URL from key_url must be loaded, and the page client's
 * callbacks, called by hand, must switch the view switcher to progress and then to error.
 */
package ru.talvotro.web_view

import android.content.Intent
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.zalnevex.powerwebview.PowerWebView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    @Test
    fun showsTheUrlWithItsLoadingAndErrorStates() {
        val url = "https://talvotro.example/help"
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra("key_url", url)
            .putExtra("key_screen_title", "Help")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // Idling lets posted start-up work run before the shadow's last loaded URL is read.
        shadowOf(Looper.getMainLooper()).idle()
        val webView = activity.findViewById<PowerWebView>(R.id.webView)!!
        assertEquals(url, shadowOf(webView).lastLoadedUrl)

        // The client is taken from the shadow and called directly, because Robolectric's WebView
        // loads nothing itself and would never call it.
        val client = shadowOf(webView).webViewClient
        client.onPageStarted(webView, url, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.viewSwitcher.progressView.visibility)

        @Suppress("DEPRECATION")
        client.onReceivedError(webView, -2, "offline", url)
        shadowOf(Looper.getMainLooper()).idle()
        // The error replaces the progress: error VISIBLE and progress GONE.
        assertEquals(View.VISIBLE, activity.viewSwitcher.errorView.visibility)
        assertEquals(View.GONE, activity.viewSwitcher.progressView.visibility)
    }
}
