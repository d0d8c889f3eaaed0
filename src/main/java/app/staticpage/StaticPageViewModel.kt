/*
 * Loads one static page by id and reports progress through state as Loading, then Loaded or a
 * typed Error. Each loadPage call replaces any earlier request, and clearing the model cancels the
 * one in flight.
 */
package app.staticpage

import app.ui.res.Schedulers
import app.ui.res.SchedulersImpl
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import ru.talvotro.api.entity.cms.StaticPage
import ru.talvotro.api.error.TypedErrorThrowableConverter
import ru.talvotro.api.loading_state.LoadingState

class StaticPageViewModel(
    private val pageId: Int,
    private val title: String?,
    private val repository: StaticPageRepository,
    private val schedulers: Schedulers,
    private val errorConverter: TypedErrorThrowableConverter
) : ViewModel() {

    /**
     * Written only through setValue, so loadPage must be called on the main thread, where
     * doOnSubscribe then runs.
     */
    val state = MutableLiveData<LoadingState<StaticPageState>>()

    private var disposable: Disposable? = null

    public override fun onCleared() {
        disposable?.dispose()
        disposable = null
    }

    fun loadPage() {
        // Disposing first keeps an earlier request from posting state after a reload.
        disposable?.dispose()
        disposable = null
        // Requires repository to be an ApiStaticPageRepository and both schedulers to be
        // SchedulersImpl; otherwise these casts throw.
        val apiRepository = repository as ApiStaticPageRepository
        val page = apiRepository.api.getStaticPage(pageId).map(StaticPageMapper)
        // Subscribes the request on the io scheduler
        disposable = page.subscribeOn((apiRepository.schedulers as SchedulersImpl).io())
            .doOnSubscribe(Consumer<Disposable> { state.setValue(LoadingState.Loading()) })
            .observeOn((schedulers as SchedulersImpl).mainThread())
            .subscribe(Consumer<StaticPage> {
                // Content takes the title passed to the constructor, not one from the response.
                state.setValue(LoadingState.Loaded(StaticPageState.Content(it, title)))
            }, Consumer<Throwable> {
                // The converted typed error lets the observer choose the no-network message.
                state.setValue(LoadingState.Error(errorConverter.convert(it)))
            })
    }

    sealed class StaticPageState {
        class Content(val page: StaticPage, val title: String?) : StaticPageState()
    }
}
