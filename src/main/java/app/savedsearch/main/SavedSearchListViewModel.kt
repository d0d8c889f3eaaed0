/*
 * Drives a screen that lists saved searches. It loads them through the interactor and keeps the
 * fetched list in memory. Each outcome is published as a LoadingState in state, and one-shot
 * requests for the view go out through events. Load, delete and subscription toggle share one
 * Disposable, so starting any of them first disposes the previous request. Position-based actions
 * index into the cached list and do nothing until a load has succeeded. refresh reacts to the
 * login state, and handleLoadError turns the resulting error into either an event or a reload.
 */
package app.savedsearch.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.AccountInteractor
import app.account.LoginState
import app.crashreport.CrashReporter
import app.savedsearch.analytics.SavedSearchViewEvent
import app.alerts.di.SavedSearchSaveContract
import core.data.state.ext.setLoading
import com.platform.android.analytics.AnalyticsTracker
import app.ui.res.Schedulers
import com.fenrozo.android.util.lifecycle.LiveEvent as SingleLiveEvent
import com.fenrozo.konveyor.data_source.ListDataSource as ItemList
import p1.c.c.c.FilterItem
import io.reactivex.disposables.Disposable
import ru.talvotro.api.entity.userItem.SavedSearch
import ru.talvotro.api.entity.userItem.SavedSearchRequest
import ru.talvotro.api.error.TypedError
import ru.talvotro.api.error.TypedErrorThrowableConverter
import ru.talvotro.api.loading_state.LoadingState

class SavedSearchListViewModel(
        private val analytics: AnalyticsTracker,
        private val savedSearchInteractor: SavedSearchInteractor,
        private val savedSearchSettingsInteractor: SavedSearchSaveContract,
        private val accountInteractor: AccountInteractor,
        private val schedulers: Schedulers,
        private val typedErrorThrowableConverter: TypedErrorThrowableConverter,
        private val itemConverter: SavedSearchItemMapper,
        private val crashReporter: CrashReporter
) : androidx.lifecycle.ViewModel() {

    /**
     * Carried inside LoadingState.Loaded. SubscriptionError and DeleteError are therefore
     * delivered as Loaded, not LoadingState.Error, so handleLoadError never treats them as load
     * errors.
     */
    sealed class ListState {

        class Loaded(val savedSearches: ItemList<FilterItem>) : ListState()

        class Empty : ListState()

        class SubscriptionError : ListState()

        class DeleteError : ListState()
    }

    sealed class SearchEvent {

        class Open(val savedSearch: SavedSearch) : SearchEvent()

        class Delete(val savedSearch: SavedSearch) : SearchEvent()

        class NotAuthenticated : SearchEvent()

        class Edit(val savedSearch: SavedSearch) : SearchEvent()
    }

    val state = MutableLiveData<LoadingState<ListState>>()

    val events = SingleLiveEvent<SearchEvent>()

    /**
     * Last list returned by getSavedSearches. Toggle and update mutate its items in place, and
     * delete replaces it. It is null before the first successful load and after a failed toggle,
     * which makes refresh fetch again instead of reusing it.
     */
    private var savedSearches: List<SavedSearch>? = null

    /**
     * The single in-flight request; replacing it without disposing would let an older callback
     * overwrite state.
     */
    private var subscription: Disposable? = null

    // Set while the user is logged out, so the list is shown again after login
    private var pendingRefresh = false

    /**
     * Disposing here keeps callbacks from writing to state after the ViewModel is gone.
     */
    override fun onCleared() {
        cancelRequests()
    }

    fun cancelRequests() {
        subscription?.dispose()
        subscription = null
    }

    fun loadSavedSearches() {
        cancelRequests()
        // The loading state is set on subscribe, and results are observed on the UI scheduler
        // because MutableLiveData.value must be set on the main thread.
        subscription = savedSearchInteractor.getSavedSearches()
                .doOnSubscribe { state.setLoading() }
                .observeOn(schedulers.ui())
                .subscribe({ filters ->
                    savedSearches = filters
                    showSearches(filters)
                }, {
                    // The throwable is converted to a TypedError so handleLoadError can tell a
                    // not-authenticated error from others.
                    state.value = LoadingState.Error(typedErrorThrowableConverter.convert(it))
                    crashReporter.recordException(it)
                })
    }

    fun deleteSearch(position: Int?) {
        if (position == null) {
            return
        }

        // getOrNull makes an out-of-range position, or a missing cache, a silent no-op.
        val search = savedSearches?.getOrNull(position) ?: return
        val searchId = search.id
        cancelRequests()
        subscription = savedSearchInteractor.deleteSavedSearch(searchId)
                .doOnSubscribe { state.setLoading() }
                .observeOn(schedulers.ui())
                .subscribe({
                    // Removes by the captured id, not the position. Example: ids [5, 7, 9] with
                    // position 1 deletes 7 and leaves [5, 9]. Deleting the last remaining item
                    // yields Empty.
                    savedSearches = savedSearches?.filter { it.id != searchId }
                    val listState = if (savedSearches!!.isEmpty()) {
                        ListState.Empty()
                    } else {
                        val uiList = itemConverter.mapToItems(savedSearches!!)
                        ListState.Loaded(ItemList(uiList))
                    }

                    state.value = LoadingState.Loaded(listState)
                }, {
                    // The cached list stays unchanged on failure, so the item is still shown once
                    // the list is redisplayed.
                    state.value = LoadingState.Loaded(ListState.DeleteError())
                    crashReporter.recordException(it)
                })
    }

    fun toggleSubscription(position: Int?) {
        if (position == null) {
            return
        }

        cancelRequests()

        val existingSearch = savedSearches?.getOrNull(position) ?: return
        // Copies every field of the cached search and inverts only isSubscribed. For example, true
        // is sent as false.
        val modifiedSearch = SavedSearchRequest(
                existingSearch.id,
                existingSearch.description,
                !existingSearch.isSubscribed,
                existingSearch.alertSchedule,
                existingSearch.filters
        )

        subscription = savedSearchSettingsInteractor.save(modifiedSearch)
                .doOnSubscribe { state.setLoading() }
                .observeOn(schedulers.ui())
                .subscribe({
                    // Takes the flag from the server's response rather than the locally inverted
                    // value.
                    savedSearches?.firstOrNull { it.id == existingSearch.id }?.let { element ->
                        element.isSubscribed = it.isSubscribed
                    }
                    val uiList = itemConverter.mapToItems(savedSearches!!)
                    state.value = LoadingState.Loaded(ListState.Loaded(ItemList(uiList)))
                }, {
                    state.value = LoadingState.Loaded(ListState.SubscriptionError())
                    // Dropping the cache means position actions do nothing until the list is
                    // loaded again.
                    savedSearches = null
                    crashReporter.recordException(it)
                })
    }

    /**
     * Expects a prior successful load, since savedSearches is dereferenced with !!.
     */
    fun showCachedSearches() {
        val uiList = itemConverter.mapToItems(savedSearches!!)
        state.value = LoadingState.Loaded(ListState.Loaded(ItemList(uiList)))
    }

    /**
     * Does not store the list; callers assign savedSearches themselves. Clearing pendingRefresh
     * marks the post-login redisplay as done.
     */
    fun showSearches(savedSearches: List<SavedSearch>) {
        val listState = if (savedSearches.isEmpty()) {
            analytics.track(SavedSearchViewEvent("Empty"))
            ListState.Empty()
        } else {
            analytics.track(SavedSearchViewEvent("NonEmpty"))
            val uiList = itemConverter.mapToItems(savedSearches)
            ListState.Loaded(ItemList(uiList))
        }

        state.value = LoadingState.Loaded(listState)
        pendingRefresh = false
    }

    /**
     * Copies only filters onto the cached item with the same id and redraws, with no network call.
     * It does nothing if nothing is cached.
     */
    fun updateSearch(searchToModify: SavedSearch?) {
        if (searchToModify == null) {
            return
        }

        savedSearches?.let { searches ->
            searches.firstOrNull { it.id == searchToModify.id }?.let { element ->
                element.filters = searchToModify.filters
            }
            val uiList = itemConverter.mapToItems(searches)
            state.value = LoadingState.Loaded(ListState.Loaded(ItemList(uiList)))
        }
    }

    /**
     * Resolves a position against the cache and emits an event carrying that search. This method
     * and the next two emit nothing for a null or out-of-range position.
     */
    fun openSearch(position: Int?) {
        if (position == null) {
            return
        }
        savedSearches?.getOrNull(position)?.let { search ->
            events.b(SearchEvent.Open(search))
        }
    }

    fun requestDelete(position: Int?) {
        if (position == null) {
            return
        }
        savedSearches?.getOrNull(position)?.let { search ->
            events.b(SearchEvent.Delete(search))
        }
    }

    fun requestEdit(position: Int?) {
        if (position != null) {
            savedSearches?.getOrNull(position)?.let { search ->
                events.b(SearchEvent.Edit(search))
            }
        }
    }

    /**
     * When the user is logged out, it shows a NotAuthenticatedError and sets pendingRefresh. When
     * logged in, it acts only if that flag is set, reloading if the cache is null and redisplaying
     * it otherwise. In every other case state is left untouched.
     */
    fun refresh() {
        if (accountInteractor.getLoginState() is LoginState.LoggedIn) {
            if (pendingRefresh) {
                if (savedSearches == null) {
                    loadSavedSearches()
                } else {
                    showSearches(savedSearches!!)
                }
            }
        } else {
            analytics.track(SavedSearchViewEvent("NonAuthorized"))
            state.value = LoadingState.Error(TypedError.NotAuthenticatedError(""))
            pendingRefresh = true
        }
    }

    fun handleLoadError() {
        // as? yields null for any non-Error state, so the check fails and a reload starts.
        val error = state.value as? LoadingState.Error
        if (error?.error is TypedError.NotAuthenticatedError) {
            events.b(SearchEvent.NotAuthenticated())
        } else {
            loadSavedSearches()
        }
    }

}
