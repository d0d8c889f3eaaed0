/*
 * Turns web view page events into a LiveData loading state for the screen. On creation it
 * subscribes to the state-change stream on the main scheduler. It then sets the state to Loaded
 * with the URL, which tells the observer to start loading. STARTED, FINISHED and ERROR then map to
 * Loading, Loaded with finished content, and Error, and a stream error is converted to a typed
 * error. onCleared disposes the subscription.
 */
package app.webview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.res.Schedulers
import com.zalnevex.powerwebview.rx.PowerWebViewStateChangeEvent
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import ru.talvotro.api.error.TypedError
import ru.talvotro.api.error.TypedErrorThrowableConverter
import ru.talvotro.api.loading_state.LoadingState

class WebViewViewModel(
    url: String,
    schedulersFactory: Schedulers,
    stateChangeEvents: Observable<PowerWebViewStateChangeEvent>,
    private val typedErrorThrowableConverter: TypedErrorThrowableConverter
) : ViewModel() {

    private val state = MutableLiveData<LoadingState<WebViewContent>>()


    private var subscription: Disposable? = null

    init {
        subscription = stateChangeEvents
                .observeOn(schedulersFactory.main())
                .subscribe(::handleStateChange, {
                    state.value = LoadingState.Error(typedErrorThrowableConverter.convert(it))
                })
        state.value = LoadingState.Loaded(WebViewContent.UrlContent(url))
    }

    private fun handleStateChange(state: PowerWebViewStateChangeEvent) {
        when (state.state) {
            PowerWebViewStateChangeEvent.State.STARTED -> {
                this.state.value = LoadingState.Loading()
            }

            PowerWebViewStateChangeEvent.State.FINISHED -> {
                this.state.value = LoadingState.Loaded(WebViewContent.FinishedContent())
            }

            PowerWebViewStateChangeEvent.State.ERROR -> {
                // Page errors carry no cause, so an unknown error is reported with a null
                // argument.
                this.state.value = LoadingState.Error(TypedError.UnknownError(null))
            }
        }
    }

    override fun onCleared() {
        subscription?.dispose()
        subscription = null
    }

    fun getState() = state

    sealed class WebViewContent {
        class UrlContent(val url: String) : WebViewContent()

        class FinishedContent() : WebViewContent()
    }
}
