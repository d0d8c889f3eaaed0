/*
 * Renders web view loading states on the activity. Loading shows progress, Loaded with a URL
 * starts loading the page, Loaded with finished content hides the status view, and Error shows the
 * error view.
 */
package app.webview

import androidx.lifecycle.Observer
import ru.talvotro.api.loading_state.LoadingState
import ru.talvotro.web_view.WebViewActivity

class WebViewStateObserver<T>(private val activity: WebViewActivity) : Observer<T> {

    /**
     * Data of any other type is ignored, since no branch matches it.
     */
    override fun onChanged(data: T) {
        when (data) {
            is LoadingState.Loading<*> -> {
                activity.viewSwitcher.showProgress()
            }
            is LoadingState.Loaded<*> -> {
                when (val content = data.data) {
                    is WebViewViewModel.WebViewContent.UrlContent -> {
                        activity.webViewWrapper.loadUrl(content.url)
                    }
                    is WebViewViewModel.WebViewContent.FinishedContent -> {
                        activity.viewSwitcher.hideStatus()
                    }
                }
            }
            is LoadingState.Error<*> -> {
                activity.viewSwitcher.showError()
            }
        }
    }

}
