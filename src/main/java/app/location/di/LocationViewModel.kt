/*
 * Holds the area selection and the live suggestion search for the location screen. Typed text goes
 * through search into a relay, and fetchSuggestions subscribes to it and publishes each result set
 * as state. Adding, removing or clearing areas replaces the selection with a new set and
 * republishes it, and emitResult sends the final selection as a one-off event. State starts as
 * PreselectedAreas from the injected locations, and the subscription is disposed after each add
 * and when the model is cleared.
 */
package app.location.di

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import p1.c.c.c.FilterItem
import app.analytics.events.AddAreaToSelectionEvent
import app.analytics.events.RemoveAreaFromSelectionEvent
import app.filters.factory.SuggestedAreaGrouper
import com.platform.android.analytics.AnalyticsTracker
import app.ui.res.Schedulers
import p1.c.a.a0.v0.DismissConsumer
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import java.util.concurrent.TimeUnit
import ru.talvotro.api.entity.location.SuggestedArea
import ru.talvotro.api.error.TypedErrorThrowableConverter
import ru.talvotro.api.loading_state.LoadingState

class LocationViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private var suggestionsData: SearchFilter,
    private val schedulers: Schedulers,
    private val repository: SuggestionRepository,
    private val suggestionItemsConverter: SuggestedAreaGrouper,
    private val typedErrorThrowableConverter: TypedErrorThrowableConverter,
    locations: Set<SuggestedArea>) : ViewModel() {

    sealed class SearchEvent {
        class ResultEvent(val suggestions: Set<SuggestedArea> = setOf()) : SearchEvent()
    }

    sealed class LocationState {
        class PreselectedAreas(val suggestionResult: Set<SuggestedArea>) : LocationState()
        class SuggestionList(val suggestions: List<FilterItem>) : LocationState()
        class SelectedAreas(val suggestionResult: Set<SuggestedArea>) : LocationState()
    }

    /**
     * BehaviorRelay keeps the latest query, so a fresh subscription from fetchSuggestions receives
     * it at once.
     */
    private val queryRelay = BehaviorRelay.create<String>()
    private val state = MutableLiveData<LoadingState<LocationState>>()
    private val eventRelay = DismissConsumer<SearchEvent>()

    private var suggestions = listOf<FilterItem>()
    private var selectedAreas: Set<SuggestedArea> = locations
    private var searchDisposable: Disposable? = null


    init {
        state.setValue(LoadingState.Loaded(LocationState.PreselectedAreas(selectedAreas)))
    }

    fun emitResult() {
        eventRelay.accept(SearchEvent.ResultEvent(selectedAreas))
    }

    fun search(query: String) {
        // Subscribes only when no live subscription exists, which holds on the first call, after
        // addArea and after an error.
        if (searchDisposable == null || searchDisposable?.isDisposed == true) {
            fetchSuggestions()
        }

        queryRelay.accept(query)
    }

    fun getEvents(): DismissConsumer<SearchEvent> {
        return eventRelay
    }

    fun getState(): MutableLiveData<LoadingState<LocationState>> {
        return state
    }

    fun cancelSearch() {
        searchDisposable?.dispose()
        searchDisposable = null
    }

    fun clearSelection() {
        suggestions = listOf()
        selectedAreas = selectedAreas.toMutableSet()
        state.value = LoadingState.Loaded(LocationState.SelectedAreas(selectedAreas))
    }

    fun fetchSuggestions() {
        // Disposing first keeps at most one subscription alive; the injected repository must be
        // SuggestionRepositoryImpl or the cast below throws.
        cancelSearch()
        // Example: typing m, mo, mos within 300 ms sends only mos; an empty field sends nothing;
        // the same text twice in a row is skipped; a new query drops the result of a request still
        // in flight.
        searchDisposable = queryRelay
            .debounce(300L, TimeUnit.MILLISECONDS)
            .filter  { text ->  text.isNotEmpty() }
            .distinctUntilChanged()
            .switchMap { query ->
                state.postValue(LoadingState.Loading())
                (repository as SuggestionRepositoryImpl).getSuggestedAreas(
                    suggestionsData.minValue,
                    suggestionsData.maxValue,
                    suggestionsData.enabled,
                    query
                ).toObservable()
            }
            .observeOn(schedulers.mainThread())
            .subscribe(
                { suggestionList ->
                    suggestions = suggestionItemsConverter.groupSuggestions(suggestionList)
                    // observeOn puts this on the main thread, so value is set directly; the
                    // Loading update above uses postValue because switchMap runs on debounce's
                    // timer thread.
                    state.value = LoadingState.Loaded(LocationState.SuggestionList(suggestions))
                },
                {
                    // An error ends the stream, so the error state is shown and the subscription dropped.
                    state.value = LoadingState.Error(typedErrorThrowableConverter.convert(it))
                    // the next search call subscribes again, so later queries are still searched
                    cancelSearch()
                }
            )
    }

    fun removeArea(suggestion: SuggestedArea) {
        analytics.track(RemoveAreaFromSelectionEvent())
        suggestions = listOf()
        // A fresh copy is made each time, so a set already handed to the observer is never changed
        // afterwards; removing an unselected area still tracks and emits.
        val newSelectedAreas = selectedAreas.toMutableSet()
        newSelectedAreas.remove(suggestion)
        selectedAreas = newSelectedAreas
        state.value = LoadingState.Loaded(LocationState.SelectedAreas(selectedAreas))
    }

    fun clearAllAreas() {
        suggestions = listOf()
        selectedAreas = setOf()
        state.value = LoadingState.Loaded(LocationState.SelectedAreas(selectedAreas.toMutableSet()))
    }

    fun addArea(suggestion: SuggestedArea) {
        analytics.track(AddAreaToSelectionEvent())
        suggestions = listOf()
        val newSelectedAreas = selectedAreas.toMutableSet()
        // Adding an area already in the set leaves it unchanged, but the event is still tracked
        // and the state re-emitted.
        newSelectedAreas.add(suggestion)
        selectedAreas = newSelectedAreas
        state.value = LoadingState.Loaded(
            LocationState.SelectedAreas(
                selectedAreas
            )
        )
        // Ends the subscription so the next search call resubscribes; the relay then replays the
        // last query, which debounce drops if new text follows within 300 ms.
        cancelSearch()
    }

    override fun onCleared() {
        // Disposes the Rx subscription when the ViewModel is destroyed.
        cancelSearch()
    }
}
