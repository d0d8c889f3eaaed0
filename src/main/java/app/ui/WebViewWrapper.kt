package app.ui

import com.zalnevex.powerwebview.PowerWebView
import com.zalnevex.powerwebview.rx.PowerWebViewStateChangeEvent
import com.zalnevex.powerwebview.rx.RxPowerWebView
import io.reactivex.Observable

/** A web view that loads a URL and reports its loading states. */
interface WebViewWrapper {
    val events: Observable<PowerWebViewStateChangeEvent>

    fun loadUrl(url: String)
}

/** The [WebViewWrapper] of a PowerWebView. */
class PowerWebViewWrapper(private val webView: PowerWebView) : WebViewWrapper {

    override val events: Observable<PowerWebViewStateChangeEvent> = RxPowerWebView.stateChanges(webView)

    override fun loadUrl(url: String) = webView.loadUrl(url)
}
