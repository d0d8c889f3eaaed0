/*
 * Shows a page in a web view under a toolbar, with the URL and title taken from the launching
 * intent. onCreate reads both extras, inflates the layout, and wraps the web view and the
 * loading/error container. It then builds a Dagger component from the module dependencies, the URL
 * and the wrapper's event stream, and injects the view model. Finally, it observes the view
 * model's state with this activity as lifecycle owner and hands it to WebViewStateObserver.
 */
package ru.talvotro.web_view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.zalnevex.powerwebview.PowerWebView
import app.inject.di.componentDependencies
import app.res.LoadingErrorView
import app.ui.PowerWebViewWrapper
import app.ui.WebViewWrapper
import app.savedsearch.main.findView
import app.webview.BackClickListener
import app.webview.WebViewStateObserver
import app.webview.WebViewViewModel
import ru.talvotro.web_view.di.DaggerWebViewComponent
import ru.talvotro.web_view.di.WebViewDependencies
import javax.inject.Inject

class WebViewActivity : androidx.appcompat.app.AppCompatActivity() {

    @Inject
    lateinit var viewModel: WebViewViewModel

    internal lateinit var webViewWrapper: WebViewWrapper

    internal lateinit var viewSwitcher: LoadingErrorView

    private val toolbar by findView<Toolbar>(R.id.toolbar)
    private val webView by findView<PowerWebView>(R.id.webView)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras are required, because a missing one makes the non-null assertion throw
        // during creation.
        val url = intent.getStringExtra("key_url")!!
        val screenTitle = intent.getStringExtra("key_screen_title")!!

        setContentView(R.layout.web_view_activity)

        toolbar.title = screenTitle

        setSupportActionBar(toolbar)

        toolbar.setNavigationOnClickListener(BackClickListener(this))

        webViewWrapper = PowerWebViewWrapper(webView)

        viewSwitcher = LoadingErrorView(findViewById(R.id.container)!!, R.id.dataContainer)

        // The module's dependencies are looked up by their interface type
        val dependencies = componentDependencies(this)[WebViewDependencies::class.java] as WebViewDependencies

        // This has to come after webViewWrapper is assigned, because the component takes its
        // events. It also has to come before the observe call below, because inject is what sets
        // viewModel.
        DaggerWebViewComponent.builder()
            .webViewDependencies(dependencies)
            .activity(this)
            .url(url)
            .webViewEvents(webViewWrapper.events)
            .build()
            .inject(this)

        viewModel.getState().observe(this, WebViewStateObserver(this))
    }
}
