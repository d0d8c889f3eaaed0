/*
 * A ViewModelProvider factory that builds WebViewViewModel from the injected url, schedulers,
 * state-change events and error converter.
 */
package app.webview.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.res.Schedulers
import app.webview.WebViewViewModel
import com.zalnevex.powerwebview.rx.PowerWebViewStateChangeEvent
import io.reactivex.Observable
import javax.inject.Inject
import ru.talvotro.api.error.TypedErrorThrowableConverter

class WebViewModelFactory @Inject constructor(
    private val url: String,
    private val schedulersFactory: Schedulers,
    private val typedErrorThrowableConverter: TypedErrorThrowableConverter,
    private val stateChangeEvents: Observable<PowerWebViewStateChangeEvent>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts WebViewViewModel or any supertype of it, such as ViewModel
        // itself. Asking for any other class, a subclass included, reaches the throw below.
        if (modelClass.isAssignableFrom(WebViewViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return WebViewViewModel(url, schedulersFactory, stateChangeEvents, typedErrorThrowableConverter) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
