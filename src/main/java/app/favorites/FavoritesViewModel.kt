/*
 * Keeps the favorites screen state and publishes it through LiveData fields for the view.
 * loadFavorites asks favoritesInteractor for a page, and fetchNextPage merges each further page
 * until the full list is built. showResponse then turns that list into a header plus item models,
 * held in the shared items list and wrapped as mapResult. The removal and clear-all flows rebuild
 * or empty that same state. A subscription started in init marks adverts as seen, in summaries and
 * searchItems while isFiltering is set and in mapResult otherwise. Only one load, removal or clear
 * runs at a time, because each one first disposes loadDisposable.
 */
package app.favorites

import app.account.isLoggedIn
import app.account.AccountInteractor
import app.account.LoginState.LoggedIn
import app.savedsearch.main.toArrayList
import app.crashreport.CrashReporter
import app.ui.resources.ClearFavouritesEvent
import app.ui.resources.FavouriteResultsEvent
import app.ui.resources.ResourceProvider
import app.ui.resources.ResourceProviderImpl
import app.ui.resources.ViewFavouritesEvent
import app.search.card.AdvertsCountItem
import app.search.card.SearchAdvertItem
import app.ui.placeholder.PlaceholderItem
import app.mitabex.ViewedAdvertEvent
import app.mitabex.MitaBexEvents
import app.mitabex.MitaBexRepository
import ru.talvotro.api.entity.item.ItemSummary
import ru.talvotro.api.entity.userItem.Favorite
import ru.talvotro.api.entity.userItem.GetUserFavoritesResponse
import ru.talvotro.api.error.TypedError
import ru.talvotro.api.error.TypedErrorThrowableConverter
import ru.talvotro.api.loading_state.LoadingState

class FavoritesViewModel(
    private val resourceProvider: ResourceProvider,
    private val features: p1.c.a.f,
    private val analytics: p1.c.a.i.a,
    private val schedulers: p1.c.a.a0.b0,
    private val favoritesInteractor: FavoritesBridge,
    private val accountInteractor: AccountInteractor,
    private val itemConverter: SearchItemMapper,
    private val mitaBexEventInteractor: MitaBexEvents,
    private val mitaBexInteractor: MitaBexRepository,
    private val typedErrorThrowableConverter: TypedErrorThrowableConverter,
    private val crashReporter: CrashReporter
) : androidx.lifecycle.ViewModel() {
    /**
     * Carries Loading, Loaded or Error. retry reads it back to choose between asking for login and
     * reloading.
     */
    val loadingState = androidx.lifecycle.MutableLiveData<LoadingState<ListState>>()
    val dialogEvents = androidx.lifecycle.MutableLiveData<DialogState>()
    /**
     * Item selection and login requests go through itemActions.b rather than a LiveData field.
     */
    val itemActions = p1.c.a.a0.v0.a<ItemAction>()
    val listEvents = androidx.lifecycle.MutableLiveData<ListEvent>()
    val viewEvents = androidx.lifecycle.MutableLiveData<ViewEvent>()
    /**
     * Backing list shared with prependHeader, which appends to it and returns it. Every content
     * ListState wraps this same list, so it must be cleared before each rebuild.
     */
    val items: MutableList<p1.c.c.c.a> = ArrayList()
    /**
     * Copy of the loaded ItemSummary list. It is searched by id and resultType when adverts are
     * marked seen or a favorite is removed.
     */
    var summaries = ArrayList<ItemSummary>()
    private var eventDisposable: io.reactivex.disposables.Disposable? = null
    /**
     * Single slot for the active load, removal or clear. cancelLoading disposes it before any new
     * one is stored.
     */
    private var loadDisposable: io.reactivex.disposables.Disposable? = null
    /**
     * Set only when an unauthenticated check shows the login error. It is reset by showResponse,
     * so the next authorized checkAuthAndLoad call refreshes once.
     */
    private var needsReload = false
    var lastResponse: GetUserFavoritesResponse? = null
    /**
     * Separate list used while filtering. ListEvent positions index into it, not into items.
     */
    private var searchItems = ArrayList<p1.c.c.c.a>()
    private var loadedCount = 0
    var isFiltering: Boolean = false
    /**
     * Assigned only where content is built (showResponse and removeFavorite), and read only after
     * an isInitialized check.
     */
    private lateinit var mapResult: p1.c.c.d.c<p1.c.c.c.a>

    init {
        eventDisposable = mitaBexEventInteractor.events()
            .observeOn(schedulers.c())
            .subscribe(io.reactivex.functions.Consumer<ViewedAdvertEvent> {
                // A match is looked up in both summaries and searchItems, and each one gets its
                // own event.
                if (isFiltering) {
                    summaries.find { summary ->
                        summary.id == it.advertId && summary.dataSummary.resultType == it.resultType
                    }?.apply {
                        isSeen = true
                        // Posts the whole summaries list, not only the changed entry.
                        viewEvents.setValue(ViewEvent.MitaBex(summaries))
                    }

                    if(searchItems.isNotEmpty()) {
                        val model = searchItems.find { item ->
                            item is SearchAdvertItem && item.publishedAt == it.advertId && item.advertType == it.resultType
                        }

                        // indexOf(null) returns -1 when no advert matched, so the event below is
                        // skipped.
                        val index = searchItems.indexOf(model)
                        if (index != -1) {
                            listEvents.setValue(ListEvent.ItemChanged(index))
                        }
                    }
                } else if (::mapResult.isInitialized) {
                    // mapResult is assigned only when content is shown, so this branch runs only
                    // once it is set.
                    p1.c.c.f.b.a(mapResult).forEachIndexed { index, filterItem ->
                        if (filterItem is SearchAdvertItem && filterItem.publishedAt == it.advertId && filterItem.advertType == it.resultType) {
                            filterItem.viewed = true
                            viewEvents.setValue(ViewEvent.ItemSeen(index))
                        }
                    }
                }
            }, io.reactivex.functions.Consumer<Throwable> { })
    }

    fun clearSearchItems() {
        searchItems.clear()
        listEvents.setValue(ListEvent.Cleared())
    }

    override fun onCleared() {
        cancelLoading()
        eventDisposable?.dispose()
        eventDisposable = null
        favoritesInteractor.cancelPendingSubscription()
    }

    /**
     * Outside the else branch it does nothing unless needsReload is set. A cached lastResponse is
     * shown again without a network call, and otherwise a full load runs.
     */
    fun checkAuthAndLoad() {
        if (accountInteractor.getLoginState() is LoggedIn || features.e().invoke()) {
            if (needsReload) {
                lastResponse?.let {
                    // Cleared first so that prependHeader in showResponse does not stack a second
                    // header and duplicate items.
                    items.clear()
                    showResponse(it)
                } ?: loadFavorites()
            }
        } else {
            // A load started before (the screen's first) would answer over the login prompt.
            cancelLoading()
            loadingState.setValue(LoadingState.Error(TypedError.NotAuthenticatedError("")))
            // Makes the next authorized call reload instead of keeping the login error.
            needsReload = true
        }
    }

    fun cancelLoading() {
        loadDisposable?.dispose()
        loadDisposable = null
    }

    /**
     * Placeholders get ids 0 through 200 inclusive, which makes 201 items, shown while the first
     * page loads.
     */
    fun createPlaceholderList(): p1.c.c.d.c<p1.c.c.c.a> {
        val items = mutableListOf<p1.c.c.c.a>()
        for (i in 0..200) {
            items.add(PlaceholderItem(i.toLong()))
        }

        return p1.c.c.d.c(items)
    }

    /**
     * The item is marked viewed and redrawn only when it is present in searchItems. The action is
     * emitted in every case.
     */
    fun onItemClicked(searchItem: SearchAdvertItem) {
        itemActions.b(ItemAction.ItemSelected(searchItem))
        if (searchItems.contains(searchItem)) {
            searchItem.viewed = true
            val index = searchItems.indexOf(searchItem)
            listEvents.setValue(ListEvent.ItemChanged(index))
        }
    }

    fun retry() {
        // A not-authenticated error sends the user to login. Any other error restarts loading from
        // the first page.
        val error = (loadingState.value as? LoadingState.Error)?.error
        if (error is TypedError.NotAuthenticatedError) {
            itemActions.b(ItemAction.LoginRequired())
        } else {
            loadFavorites()
        }
    }

    /**
     * The row is removed from searchItems at once. The summaries and content list are rebuilt when
     * the removal subscribes, before the server answers.
     */
    fun removeFavorite(searchItem: SearchAdvertItem) {
        cancelLoading()
        val position = searchItems.indexOf(searchItem)
        if (position != -1) {
            searchItems.remove(searchItem)
            listEvents.setValue(ListEvent.ItemRemoved(position))
        }
        loadDisposable = favoritesInteractor.removeFavorites(listOf(Favorite(searchItem.publishedAt, searchItem.advertType))).doOnSubscribe(io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {
            // Reset together with items, because prependHeader appends to items and would
            // otherwise duplicate rows.
            loadedCount = 0
            items.clear()

            val item = summaries.find { summary ->
                summary.id == searchItem.publishedAt && summary.dataSummary.resultType == searchItem.advertType
            }

            item?.run { summaries.remove(this) }

            // If the last summary was removed, the screen switches to Empty instead of showing a
            // header with count 0.
            if (summaries.isNullOrEmpty()) {
                loadingState.setValue(LoadingState.Loaded(ListState.Empty()))
            } else {
                val result = p1.c.c.d.c(itemConverter.convert(summaries).prependHeader())
                mapResult = result
                loadingState.setValue(LoadingState.Loaded(ListState.Content(result, summaries)))
            }
        }).observeOn(schedulers.c()).subscribe(io.reactivex.functions.Consumer<Unit> { }, io.reactivex.functions.Consumer<Throwable> {
            // Errors are only reported. loadingState keeps the list that was rebuilt in
            // doOnSubscribe.
            crashReporter.recordException(it)
        })
    }

    /**
     * Despite its name, it removes every favorite. Each value from observeLoginState is mapped
     * through RemoveAllFavoritesFunction with flatMapSingle.
     */
    fun reloadFavorites() {
        dialogEvents.setValue(DialogState.Hide())
        analytics.a(ClearFavouritesEvent())
        cancelLoading()

        val interactor = favoritesInteractor as FavoritesInteractor
        val clearObservable = interactor.accountInteractor.observeLoginState()
            .flatMapSingle(RemoveAllFavoritesFunction(interactor))
            .subscribeOn(interactor.schedulers.b())

        loadDisposable = clearObservable.doOnSubscribe(io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {
                loadingState.setValue(LoadingState.Loading(ListState.Refreshing()))
            }).observeOn(schedulers.c()).subscribe(io.reactivex.functions.Consumer<Unit> {
                // Dropped so that a later checkAuthAndLoad or load error does not show the removed
                // favorites again.
                lastResponse = null
                loadingState.setValue(LoadingState.Loaded(ListState.Empty()))
            }, io.reactivex.functions.Consumer<Throwable> { throwable ->
                loadingState.setValue(
                    LoadingState.Error(
                        typedErrorThrowableConverter.convert(
                            throwable
                        )
                    )
                )
                crashReporter.recordException(throwable)
            })

    }

    fun showErrorDialog() {
        // Reads the four strings into DialogData in this order: title, body, primary button,
        // secondary button.
        val resources = (resourceProvider as ResourceProviderImpl).resources
        val dialogData = DialogData(
            resources.getString(R.string.dialog_title),
            resources.getString(R.string.dialog_body),
            resources.getString(R.string.dialog_primary_button),
            resources.getString(R.string.dialog_secondary_button)
        )
        dialogEvents.setValue(DialogState.DialogContent.ErrorDialog(dialogData))
    }

    fun hideDialog() {
        dialogEvents.setValue(DialogState.Hide())
    }

    fun trackScreenShown() {
        analytics.a(FavouriteResultsEvent())
    }

    /**
     * Recursively pulls pages of 200 until loadedCount reaches totalCount or a page comes back
     * empty. Example: totalCount 450. After the first page, 200 < 450, so offset 200 is requested
     * and the total becomes 400. Then offset 400 is requested and the total becomes 450. 450 is
     * not below 450, so just(merged) ends the chain.
     */
    fun fetchNextPage(
        response: GetUserFavoritesResponse?,
        newUserFavoritesResponse: GetUserFavoritesResponse
    ): io.reactivex.Observable<GetUserFavoritesResponse> {
        val mergedResponse = mergeResponses(response, newUserFavoritesResponse)
        loadedCount = mergedResponse.items?.size ?: 0
        // The empty-page check stops the recursion if the server returns fewer items than
        // totalCount promises.
        return if (loadedCount < mergedResponse.totalCount && !newUserFavoritesResponse.items.isNullOrEmpty()) {
            favoritesInteractor.getUserFavorites(loadedCount, 200)
                .flatMap(io.reactivex.functions.Function<GetUserFavoritesResponse, io.reactivex.Observable<GetUserFavoritesResponse>> {
                    fetchNextPage(mergedResponse, it)
                }, false, Int.MAX_VALUE)
                .doOnNext(io.reactivex.functions.Consumer<GetUserFavoritesResponse> {
                    // Each nesting level sees the fully merged result coming back up, so
                    // lastResponse ends as the complete list.
                    lastResponse = it
                })
        } else {
            io.reactivex.Observable.just(mergedResponse)
        }
    }

    /**
     * Appends the new items to the earlier ones. It keeps the first limit and totalCount and takes
     * the newest offset. A null earlier response returns the new one unchanged.
     */
    fun mergeResponses(
        response: GetUserFavoritesResponse?,
        newUserFavoritesResponse: GetUserFavoritesResponse
    ) =
        if (response == null) {
            newUserFavoritesResponse
        } else {
            val combined = ArrayList(response.items.orEmpty())
            combined.addAll(newUserFavoritesResponse.items ?: ArrayList())
            GetUserFavoritesResponse(
                combined,
                response.limit,
                newUserFavoritesResponse.offset,
                response.totalCount
            )
        }

    /**
     * The offset and limit apply only to the first request. Later pages always use the merged
     * count and 200.
     */
    fun loadFavorites(offset: Int = 0, limit: Int = 200) {
        cancelLoading()

        items.clear()
        summaries.clear()

        loadDisposable =
            favoritesInteractor.getUserFavorites(offset, limit).flatMap(io.reactivex.functions.Function<GetUserFavoritesResponse, io.reactivex.Observable<GetUserFavoritesResponse>> {
                fetchNextPage(null, it)
            }, false, Int.MAX_VALUE).doOnSubscribe(io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {
                val result = createPlaceholderList()
                loadingState.setValue(LoadingState.Loading(ListState.Loading(result)))
            }).observeOn(schedulers.c())
                .subscribe(io.reactivex.functions.Consumer<GetUserFavoritesResponse> {
                    lastResponse = it
                    showResponse(it)
                }, io.reactivex.functions.Consumer<Throwable> {
                    // Fall back to the last loaded response when there is one
                    val response = lastResponse
                    if (response != null) {
                        showResponse(response)
                    } else {
                        loadingState.setValue(
                            LoadingState.Error(
                                typedErrorThrowableConverter.convert(
                                    it
                                )
                            )
                        )
                        crashReporter.recordException(it)
                    }
                })
    }

    /**
     * Callers must clear the shared items list first, because prependHeader appends to it.
     * loadFavorites clears it before loading. checkAuthAndLoad clears it before reusing
     * lastResponse. needsReload is reset on both the empty and the content path.
     */
    private fun showResponse(response: GetUserFavoritesResponse) {
        val totalCount = response.totalCount
        if (response.items.isNullOrEmpty()) {
            // The analytics type is built from two facts, whether the list is empty and whether
            // the user is logged in, which gives four possible values.
            val type =
                if (accountInteractor.getLoginState().isLoggedIn) "Empty" else "NonAuthorizedEmpty"
            analytics.a(ViewFavouritesEvent(type))
            loadingState.setValue(LoadingState.Loaded(ListState.Empty()))
        } else {
            val type =
                if (accountInteractor.getLoginState().isLoggedIn) "NonEmpty" else "NonAuthorizedNonEmpty"
            analytics.a(ViewFavouritesEvent(type))

            // summaries is replaced by a new list, so finds in the init subscriber see the current
            // response.
            summaries = response.items.toArrayList() ?: ArrayList()
            val items = itemConverter.convert(response.items ?: emptyList())

            val result = p1.c.c.d.c(items.prependHeader())
            mapResult = result
            // Content carries response.items itself, not the summaries copy, as its item list.
            loadingState.setValue(LoadingState.Loaded(ListState.Content(result, response.items)))
        }
        needsReload = false
    }

    // Adds the adverts count header and the given items to the shared items list
    fun List<p1.c.c.c.a>.prependHeader(): List<p1.c.c.c.a> {
        // The header's second argument is the count of appended items. For example, three items
        // give items = [header(3), a, b, c], and that shared list is returned.
        items.add(AdvertsCountItem("0", size))
        items.addAll(this)
        return items
    }

    /**
     * Marks every summary already recorded as viewed in mitaBexInteractor before conversion. The
     * converted list then replaces searchItems wholesale.
     */
    fun showSummaries(itemSummaries: ArrayList<ItemSummary>) {
        itemSummaries.forEach {
            if (mitaBexInteractor.isViewed(it.id, it.dataSummary.resultType)) {
                it.isSeen = true
            }
        }

        val list = itemConverter.convert(itemSummaries, false).toArrayList()
        this.searchItems = list ?: ArrayList()
        listEvents.setValue(ListEvent.ItemsUpdated(p1.c.c.d.c(searchItems)))
    }

    /**
     * Loading holds the placeholder source, Refreshing is used only while clear-all runs, and
     * Content holds the list wrapped around the shared items list.
     */
    sealed class ListState {
        class Loading(val dataSource: p1.c.c.d.c<p1.c.c.c.a>?) : ListState()

        class Refreshing : ListState()

        class Content(val dataSource: p1.c.c.d.c<p1.c.c.c.a>, val items: List<ItemSummary>?) :
            ListState()

        class Empty : ListState()
    }

    sealed class DialogState {
        class Hide : DialogState()

        sealed class DialogContent(open val dialogModel: DialogData?) : DialogState() {
            class ErrorDialog(override val dialogModel: DialogData?) : DialogContent(dialogModel)
        }
    }

    sealed class ItemAction {
        class ItemSelected(val searchItem: SearchAdvertItem) : ItemAction()

        class LoginRequired() : ItemAction()

    }

    /**
     * ItemRemoved and ItemChanged positions are indexes into searchItems.
     */
    sealed class ListEvent {
        class ItemsUpdated(val dataSource: p1.c.c.d.c<p1.c.c.c.a>) : ListEvent()

        class ItemRemoved(val position: Int) : ListEvent()

        class ItemChanged(val position: Int) : ListEvent()

        class Cleared() : ListEvent()
    }

    /**
     * ItemSeen's position is the index from iterating mapResult, and it includes any header entry
     * in that sequence.
     */
    sealed class ViewEvent {
        class ItemSeen(val position: Int) : ViewEvent()

        class MitaBex(val adverts: ArrayList<ItemSummary>) : ViewEvent()
    }
}
