/*
 * Holds the user's chosen area set and runs a debounced suggestion search. Queries enter a relay,
 * and a lazily created subscription debounces and filters them, fetches areas, converts them into
 * grouped items and publishes each phase through state. Adding an area cancels that subscription,
 * and the next query recreates it; an error ends it, and it resubscribes at once. Collaborators
 * are cast to their concrete classes, so those classes must be what is injected.
 */
package app.location.di.legacy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.events.AddAreaToSelectionEvent
import app.analytics.events.RemoveAreaFromSelectionEvent
import com.platform.android.analytics.AnalyticsTracker
import base.common.core.analytics.AnalyticsTrackerImpl
import app.ui.res.Schedulers
import app.ui.res.SchedulersImpl
import p1.c.a.a0.v0.DismissConsumer
import p1.c.c.c.FilterItem
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.talvotro.api.entity.location.SuggestedArea
import ru.talvotro.api.error.TypedErrorThrowableConverter
import ru.talvotro.api.loading_state.LoadingState

class SuggestionsViewModel
@Inject constructor(
    private val analytics: AnalyticsTracker,
    private val searchParams: SearchParams,
    private val schedulers: Schedulers,
    private val repository: SuggestionsRepository,
    private val itemsConverter: SuggestionItemsConverter,
    private val errorConverter: TypedErrorThrowableConverter,
    locations: Set<SuggestedArea>
) : ViewModel() {

    // A publish relay drops queries that arrive while nothing is subscribed, which is why
    // onQueryChanged subscribes first.
    private val queryRelay = com.jakewharton.rxrelay2.PublishRelay.create<String>()
    // Null or disposed means no search pipeline is live.
    private var searchDisposable: Disposable? = null

    val state = MutableLiveData<LoadingState<SuggestionsResult>>()
    val events = DismissConsumer<SuggestionsAction>()

    // Seeded from the constructor, then replaced rather than mutated by each plus or minus.
    private var locations = locations
    private var suggestionItems: List<FilterItem> = emptyList()

    init {
        state.value = LoadingState.Loaded(SuggestionsResult.FoundAreas(locations))
    }

    // Subscribes before pushing the query so the relay delivers it; a live pipeline is reused and
    // keeps its running debounce window.
    fun onQueryChanged(query: String) {
        val disposable = searchDisposable
        if (disposable == null || disposable.isDisposed) {
            scheduleSearch()
        }
        queryRelay.accept(query)
    }

    // Cancelling drops any pending debounced query and any in-flight request, so a late result
    // cannot overwrite the updated areas state.
    fun addSuggestion(suggestion: SuggestedArea) {
        (analytics as AnalyticsTrackerImpl).track(AddAreaToSelectionEvent())
        suggestionItems = emptyList()
        locations += suggestion
        state.value = LoadingState.Loaded(SuggestionsResult.UpdatedAreas(locations))
        cancelSearch()
    }

    fun removeSuggestion(suggestion: SuggestedArea) {
        (analytics as AnalyticsTrackerImpl).track(RemoveAreaFromSelectionEvent())
        suggestionItems = emptyList()
        // Removing does not cancel the search, so a pending result may still arrive after this
        // state.
        locations -= suggestion
        state.value = LoadingState.Loaded(SuggestionsResult.UpdatedAreas(locations))
    }

    fun publishResult() {
        events.value = SuggestionsAction.ShowAllAreas(locations)
    }

    override fun onCleared() {
        cancelSearch()
    }

    private fun cancelSearch() {
        searchDisposable?.dispose()
        searchDisposable = null
    }

    // Keystrokes within 300 ms collapse to the last one, empty and repeated text is skipped, and
    // switchMap disposes a slower earlier request when a newer query arrives.
    private fun scheduleSearch() {
        cancelSearch()
        searchDisposable = queryRelay
            .debounce(DELAY_MILLIS, TimeUnit.MILLISECONDS)
            .filter(NonEmptyQueryFilter)
            .distinctUntilChanged()
            .switchMap {
                // postValue is used because this runs on the debounce scheduler's thread, not on
                // the main thread.
                state.postValue(LoadingState.Loading())
                (repository as ApiSuggestionsRepository).searchAreas(
                    searchParams.rangeStart,
                    searchParams.rangeEnd,
                    searchParams.includeNested,
                    it
                ).toObservable()
            }
            .observeOn((schedulers as SchedulersImpl).main())
            .subscribe({ locations ->
                suggestionItems = (itemsConverter as GroupingSuggestionItemsConverter).convert(locations)
                state.value = LoadingState.Loaded(SuggestionsResult.ItemsLoaded(suggestionItems))
            }, { throwable ->
                val error = errorConverter.convert(throwable)
                state.value = LoadingState.Error(error)

                // The failed stream is finished, so subscribe again for later queries
                scheduleSearch()
            })
    }

    // Clearing the field never reaches the API, and the last results stay shown. Because the
    // filter runs before distinctUntilChanged, typing "a", clearing the field and typing "a" again
    // starts no new search.
    private object NonEmptyQueryFilter : Predicate<String> {
        override fun test(text: String) = text.isNotEmpty()
    }

    sealed class SuggestionsResult {
        class FoundAreas(val areas: Set<SuggestedArea>) : SuggestionsResult()
        class UpdatedAreas(val areas: Set<SuggestedArea>) : SuggestionsResult()
        class ItemsLoaded(val items: List<FilterItem>) : SuggestionsResult()
    }

    sealed class SuggestionsAction {
        class ShowAllAreas(val areas: Set<SuggestedArea> = emptySet()) : SuggestionsAction()
    }

    companion object {
        private const val DELAY_MILLIS = 300L
    }
}
