/*
 * Renders each LoadingState from the page view model: a progress view while loading, the title and
 * HTML body on success, and an error status on failure.
 */
package app.staticpage

import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import app.res.DrawableRes
import app.res.LoadingErrorView
import app.res.StringRes
import app.staticpage.StaticPageViewModel.StaticPageState
import androidx.lifecycle.Observer
import ru.talvotro.api.error.TypedError
import ru.talvotro.api.loading_state.LoadingState
import ru.talvotro.static_page.StaticPageActivity

class StaticPageLoadingObserver<T>(private val activity: StaticPageActivity) : Observer<T> {

    override fun onChanged(t: T) {
        // The cast requires the observed LiveData to carry LoadingState<StaticPageState>; any
        // other value type throws here.
        val state = t as LoadingState<StaticPageState>
        when (state) {
            is LoadingState.Loading<*> -> {
                activity.viewSwitcher.showProgress()
            }
            is LoadingState.Loaded<StaticPageState> -> {
                (state.data as? StaticPageState.Content)
                    ?.let {
                        // Runs only when the loaded data is Content, so other data leaves the
                        // screen unchanged; the title may be null.
                        val toolbar: Toolbar = activity.toolbar
                        toolbar.title = it.title
                        val pageBody: WebView = activity.pageBody as WebView
                        pageBody.loadDataWithBaseURL("", it.page.body, "text/html", "UTF-8", "")
                        activity.viewSwitcher.apply {
                            // The status view is hidden only after the body has been handed to the
                            // WebView.
                            hideStatus()
                        }
                    }
            }
            is LoadingState.Error<*> -> {
                val viewSwitcher = activity.viewSwitcher
                // Only a missing network gets its own message and icon; every other error shows
                // the default error view.
                when (state.error) {
                    is TypedError.NoNetworkConnection ->
                        viewSwitcher.showError(StringRes.no_network_error, errorIcon = DrawableRes.icon_no_internet)
                    else -> viewSwitcher.showError()
                }
            }
        }
    }
}
