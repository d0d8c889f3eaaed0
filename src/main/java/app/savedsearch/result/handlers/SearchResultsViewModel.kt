/*
 * Drives a search results screen: it pages item summaries from the search contract, optionally
 * zips each page with two native ad loads, converts the results to list items and publishes
 * loading state, list changes, advert changes and snackbar commands through LiveData fields for a
 * view to observe. Every page or saved-search request first disposes the previous one, so only one
 * of them is active at a time. Converted items accumulate in loadedItems and loadedCount across
 * pages until applySearchData resets them, and canLoadMore compares that count with the last
 * reported total. An event stream subscribed at construction marks matching adverts as seen,
 * either in the summary list or in the current list data source.
 */
package app.savedsearch.result.handlers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.yandex.mobile.ads.nativeads.NativeGenericAd
import app.favorites.FavoritesBridge
import app.search.SearchContract
import app.search.SearchParams
import app.search.SearchListener
import app.search.SnackbarMessage
import app.search.analytics.ClickMapPinEvent
import app.savedsearch.main.SavedSearchInteractor
import app.savedsearch.main.toArrayList
import app.savedsearch.analytics.SavedSearchRequestConfig
import app.savedsearch.analytics.SavedSearchSearchEvent
import app.paging.AppendingListener
import app.ads.adfox.banner.AdfoxAdItem
import app.ads.adfox.AdBlockSource
import app.crashreport.CrashReporter
import app.ui.res.Schedulers
import com.platform.android.analytics.AnalyticsTracker
import p1.c.a.a0.v0.a as Bus
import app.Features
import p1.c.c.c.FilterItem
import app.ui.placeholder.PlaceholderItem
import app.search.card.AdvertsCountItem
import app.search.card.SearchAdvertItem
import app.mitabex.MitaBexEvents
import app.mitabex.MitaBexRepository
import com.fenrozo.konveyor.data_source.ListDataSource as ItemList
import o1.b.b as OptionalValue
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject
import ru.talvotro.api.entity.item.ItemSummary
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.api.entity.item.SearchItemsResponse
import ru.talvotro.api.entity.notification.AnalyticParams
import ru.talvotro.api.error.TypedError
import ru.talvotro.api.error.TypedErrorThrowableConverter
import ru.talvotro.api.loading_state.LoadingState

/**
 * Implements AppendingListener, so a paging list can call canLoadMore and loadNextPage; every
 * collaborator comes through the injected constructor.
 */
class SearchResultsViewModel @Inject constructor(
        private val analytics: AnalyticsTracker,
        private val searchInteractor: SearchContract,
        private val schedulers: Schedulers,
        private val itemConverter: SearchListener,
        private val savedSearchInteractor: SavedSearchInteractor,
        private val favoritesInteractor: FavoritesBridge,
        private val typedErrorThrowableConverter: TypedErrorThrowableConverter,
        private val mitaBexEventInteractor: MitaBexEvents,
        private val mitaBexInteractor: MitaBexRepository,
        private val adfoxLoader: AdBlockSource,
        private val features: Features,
        private val crashReporter: CrashReporter) : ViewModel(), AppendingListener {

    /**
     * Acts as the paging gate: loadNextPage does nothing unless the current value is Loaded, so a
     * page still loading or a failed page blocks further requests.
     */
    val loadingState = MutableLiveData<LoadingState<SearchResultsState>>()
    val uiCommands = MutableLiveData<SnackbarMessage>()
    val listUpdates = MutableLiveData<ListUpdate?>()
    val advertUpdates = MutableLiveData<AdvertUpdate?>()
    val navigationEvents = Bus<ResultEvent?>()
    /**
     * Items shown for a map-pin selection; displayItemSummaries replaces them and
     * clearDisplayItems empties them, and openSearchItem only marks items found here.
     */
    private var displayItems = ArrayList<FilterItem>()
    /**
     * Holds the summaries of the most recent response only, because each response replaces this
     * list; large-page seen and favourite flags are kept here.
     */
    private var itemSummaries = ArrayList<ItemSummary>()
    /**
     * Set only by buildItemsWithAds and read by the ad path for the filters of the Loaded state.
     */
    private var lastResponse: SearchItemsResponse? = null

    /**
     * Cleared after a non-empty page when largePageEnabled is true.
     */
    var firstPage: Boolean = true
    /**
     * Switches the page size from 50 to 200 and decides where seen and favourite changes go:
     * itemSummaries with ItemsReplaced when true, the list data source with ItemUpdated when
     * false.
     */
    var largePageEnabled: Boolean = false

    private var searchDisposable: Disposable? = null
    private var eventsDisposable: Disposable? = null
    /**
     * Accumulated list across pages: one AdvertsCountItem header followed by every converted item;
     * appendLoadedItems returns this same list object.
     */
    private val loadedItems = ArrayList<FilterItem>()
    /**
     * Counts converted items only, not the header, and serves as the offset for the next page
     * request.
     */
    private var loadedCount: Int = 0
    /**
     * Starts at Integer.MAX_VALUE so canLoadMore is true before any response; each response
     * overwrites it with its totalCount.
     */
    private var totalCount = Integer.MAX_VALUE
    private var savedSearchId: Int? = null
    var isSavedSearchApplied = false
    private var savedSearchDescription: String? = null
    private var sortOrder: Order? = null
    var searchFilter: SearchItemsFilter? = null
        private set
    /**
     * Data source of the last non-empty page; it is lateinit, so the event handler checks
     * isInitialized before iterating it.
     */
    private lateinit var mapResult: ItemList<FilterItem>

    init {
        // Events are observed on the io scheduler and leave through postValue, which may be called
        // off the main thread; an error goes to the crash reporter and ends the subscription.
        eventsDisposable = mitaBexEventInteractor.events()
                .observeOn(schedulers.io())
                .subscribe({ advertEvent ->
                    if (largePageEnabled) {
                        // Large-page mode matches on both id and resultType, mutates isSeen in
                        // place and re-posts the whole summary list.
                        val summary = itemSummaries
                                .find {
                                    it.id == advertEvent.advertId &&
                                            it.dataSummary.resultType == advertEvent.resultType
                                }
                        if (summary != null) {
                            summary.isSeen = true
                            advertUpdates.postValue(AdvertUpdate.ItemsReplaced(itemSummaries))
                        }
                    } else if (::mapResult.isInitialized) {
                        // Every list item with the same publishedAt and advertType is marked
                        // viewed and its index posted, so one event can post several updates;
                        // indexes count the header and inserted ad items, matching data source
                        // positions rather than summary positions.
                        mapResult.forEachIndexed { index, item ->
                            if (item is SearchAdvertItem
                                    && item.publishedAt == advertEvent.advertId
                                    && item.advertType == advertEvent.resultType) {
                                item.viewed = true
                                advertUpdates.postValue(AdvertUpdate.ItemUpdated(index))
                            }
                        }
                    }
                }, { crashReporter.recordException(it) })
    }

    /**
     * Changes for the map-pin list backed by displayItems.
     */
    sealed class ListUpdate {
        class ItemChanged(val index: Int) : ListUpdate()
        class ListReplaced(val dataSource: ItemList<FilterItem>) : ListUpdate()
        class ListCleared : ListUpdate()
    }

    sealed class ResultEvent {
        class ItemOpen(val searchItem: SearchAdvertItem) : ResultEvent()
        class SavedSearchMissing : ResultEvent()
    }

    /**
     * Changes to the advert summaries or to single positions in the paged data source.
     */
    sealed class AdvertUpdate {
        class ItemUpdated(val index: Int) : AdvertUpdate()
        class ItemsReplaced(val adverts: ArrayList<ItemSummary>) : AdvertUpdate()
    }

    sealed class SearchResultsState {
        class ContentState(val dataSource: ItemList<FilterItem>,
                           val adverts: List<ItemSummary>?,
                           title: String,
                           val filters: SearchItemsFilter?) : SearchResultsState()

        class EmptyState : SearchResultsState()
        class PlaceholderState(val dataSource: ItemList<FilterItem>?) : SearchResultsState()
    }

    /**
     * Resets paging and requests offset 0: the running request is disposed and loadedItems emptied
     * first, so the next response adds a fresh AdvertsCountItem header; the offset from
     * SearchParams is kept as savedSearchId and sent with every later page.
     */
    fun applySearchData(searchData: SearchParams) {
        searchFilter = searchData.searchItemsFilter
        sortOrder = searchData.order
        savedSearchId = searchData.offset
        cancelSearch()
        loadedItems.clear()
        loadedCount = 0
        // The feature flag is read on each call, and loadNextPage reads it again, so the ad path
        // or the plain path is chosen per page.
        if (features.nativeAdsInSearch().invoke()) {
            loadPageWithAds(searchData.searchItemsFilter, 0,
                    searchData.order,
                    savedSearchId)
        } else {
            requestPage(searchData.searchItemsFilter, 0, searchData.order, savedSearchId)
        }
    }

    fun showEmptyState() {
        uiCommands.postValue(SnackbarMessage.EmptyResult())
    }

    /**
     * Uses loadedCount as the offset: after a first page of 50 items the next request starts at
     * 50.
     */
    override fun loadNextPage() {
        if (loadingState.value !is LoadingState.Loaded<*>) {
            return
        }
        if (features.nativeAdsInSearch().invoke()) {
            loadPageWithAds(searchFilter, loadedCount, sortOrder, savedSearchId)
        } else {
            requestPage(searchFilter, loadedCount, sortOrder, savedSearchId)
        }
    }

    /**
     * With totalCount 120 and 100 items loaded this is true; after a response with a total of 0 it
     * is false.
     */
    override fun canLoadMore() = loadedCount < totalCount

    /**
     * Disposes the active page request and the seen-event subscription, then cancels any pending
     * favourite subscription.
     */
    override fun onCleared() {
        cancelSearch()
        eventsDisposable?.dispose()
        favoritesInteractor.cancelPendingSubscription()
    }

    fun clearDisplayItems() {
        displayItems.clear()
        listUpdates.postValue(ListUpdate.ListCleared())
    }

    fun cancelSearch() {
        searchDisposable?.dispose()
        searchDisposable = null
    }

    /**
     * The range 0..50 is inclusive, so this builds 51 placeholders with ids 0 to 50.
     */
    private fun createLoadingPlaceholders(): ItemList<FilterItem> {
        val list = mutableListOf<FilterItem>()
        for (i in 0..50) list.add(PlaceholderItem(i.toLong()))
        return ItemList(list)
    }

    private fun hasNoItemsLoaded() = loadedCount == 0

    /**
     * The item is marked viewed and its index posted only when it is in displayItems; the open
     * event is posted either way.
     */
    fun openSearchItem(searchItem: SearchAdvertItem) {
        if (displayItems.contains(searchItem)) {
            searchItem.viewed = true
            val indexOf = displayItems.indexOf(searchItem)
            listUpdates.postValue(ListUpdate.ItemChanged(indexOf))
        }
        navigationEvents.postValue(ResultEvent.ItemOpen(searchItem))
    }

    /**
     * The favourites call receives the state before toggling, and the local flag is flipped
     * afterwards; in large-page mode the summary is swapped for a copy instead of mutated and the
     * whole list is re-posted.
     */
    fun openSearchItemFavorite(searchItem: SearchAdvertItem) {
        favoritesInteractor.setFavorite(searchItem.publishedAt, searchItem.advertType, searchItem.favorite, searchItem.subtitle)
        searchItem.favorite = searchItem.favorite.not()
        if (largePageEnabled) {
            val summary = itemSummaries.find { (it.id == searchItem.publishedAt && it.dataSummary.resultType == searchItem.advertType) }
            if (summary != null) {
                val copy = summary.copy(isFavorite = searchItem.favorite)
                val indexOf = itemSummaries.indexOf(summary)
                if (indexOf >= 0) {
                    itemSummaries[indexOf] = copy
                    advertUpdates.postValue(AdvertUpdate.ItemsReplaced(itemSummaries))
                }
            }
        }
    }

    /**
     * The second parameter is used as the request offset; callers pass 0 or loadedCount. On
     * subscribe, placeholders are posted only while nothing is loaded, otherwise the Loading state
     * carries a null data source.
     */
    fun requestPage(searchFilter: SearchItemsFilter?,
                    totalCount: Int,
                    sortOrder: Order?,
                    savedSearchId: Int?) {

        val pageSize = if (largePageEnabled) 200 else 50
        cancelSearch()
        searchDisposable = searchInteractor.searchItems(searchFilter,
                totalCount, pageSize,
                sortOrder, savedSearchId)
                .doOnSubscribe {
                    loadingState.postValue(LoadingState.Loading(SearchResultsState.PlaceholderState(if (hasNoItemsLoaded()) createLoadingPlaceholders() else null)))
                }
                .observeOn(schedulers.io())
                .subscribe({ searchResponse ->
                    this.itemSummaries = searchResponse.items.toArrayList() ?: ArrayList()
                    this.totalCount = searchResponse.totalCount
                    // A total of zero or less gives EmptyState, and the empty snackbar is added
                    // only in large-page mode.
                    if (this.totalCount > 0) {
                        val samarkandAds = itemConverter.mapItems(searchResponse.items ?: emptyList())
                        val itemsWithAds = appendLoadedItems(searchResponse.totalCount,
                                samarkandAds)
                        mapResult = ItemList(itemsWithAds)
                        val state = SearchResultsState.ContentState(
                                dataSource = mapResult,
                                adverts = searchResponse.items,
                                title = savedSearchDescription ?: "",
                                filters = searchResponse.filters
                        )
                        loadingState.postValue(LoadingState.Loaded(state))
                        if (largePageEnabled) {
                            firstPage = false
                        }
                    } else {
                        loadingState.postValue(LoadingState.Loaded(SearchResultsState.EmptyState()))
                        if (largePageEnabled) {
                            showEmptyState()
                        }
                    }
                }, {
                    // The error reaches the view as an Error state and is also sent to the crash
                    // reporter.
                    val error = typedErrorThrowableConverter.convert(it)
                    loadingState.postValue(LoadingState.Error(error))
                    crashReporter.recordException(it)
                })
    }

    /**
     * Fetches every saved search, keeps the one whose id equals searchId and hands its filters to
     * applySearchData, which starts the page request; the description is stored first so the
     * Loaded state gets it as title.
     */
    fun loadSavedSearch(searchId: Int) {
        cancelSearch()

        searchDisposable = savedSearchInteractor.getSavedSearches()
                .doOnSubscribe {
                    loadingState.postValue(LoadingState.Loading(SearchResultsState.PlaceholderState(if (hasNoItemsLoaded()) createLoadingPlaceholders() else null)))
                }
                .observeOn(schedulers.io())
                .subscribe({ searchList ->
                    isSavedSearchApplied = true
                    val found = searchList.filter { searchId == it.id }
                    if (found.isEmpty()) {
                        navigationEvents.postValue(ResultEvent.SavedSearchMissing())
                    } else {
                        val search = found.first()
                        savedSearchDescription = search.description
                        // The sort order is passed as null, so the saved search pages without an
                        // explicit order.
                        applySearchData(SearchParams(search.filters, null, search.id))
                        uiCommands.postValue(SnackbarMessage.Dismiss())
                    }
                }, {
                    val error = typedErrorThrowableConverter.convert(it)
                    // UnknownError is handled like a missing saved search and sent as a navigation
                    // event; other errors become an Error state, and both are reported.
                    if (error is TypedError.UnknownError) {
                        navigationEvents.postValue(ResultEvent.SavedSearchMissing())
                    } else {
                        loadingState.postValue(LoadingState.Error(error))
                    }
                    crashReporter.recordException(it)

                })
    }

    /**
     * Summaries already recorded as viewed in the repository get isSeen before conversion;
     * mapItems is called with false here, unlike page loads, which use the one-argument form.
     */
    fun displayItemSummaries(itemSummaries: ArrayList<ItemSummary>) {
        analytics.track(ClickMapPinEvent())
        itemSummaries.forEach {
            if (mitaBexInteractor.isViewed(it.id, it.dataSummary.resultType)) {
                it.isSeen = true
            }
        }
        this.displayItems = itemConverter.mapItems(itemSummaries, false).toArrayList() ?: ArrayList()
        listUpdates.postValue(ListUpdate.ListReplaced(ItemList(displayItems)))
    }

    fun trackAnalytics(analyticParams: AnalyticParams?) {
        analytics.track(SavedSearchSearchEvent())
        // The request config event is sent only when analyticParams is non-null.
        analyticParams?.let { analytics.track(SavedSearchRequestConfig(it.analytics)) }
    }

    /**
     * Adds the header only for the first page, with that response's total; later pages leave it
     * unchanged. A first page of 50 with total 120 gives 51 entries and loadedCount 50.
     */
    private fun appendLoadedItems(totalCount: Int, map: List<FilterItem>): List<FilterItem> {
        if (loadedCount == 0) {
            loadedItems.add(AdvertsCountItem("0", totalCount))
        }
        loadedCount += map.size
        loadedItems.addAll(map)
        return loadedItems
    }

    /**
     * Zips the search page with two ad loads; the zip emits only when all three succeed, so one
     * failed ad load sends the page to the error handler. Single.fromObservable expects the search
     * to emit exactly one item.
     */
    fun loadPageWithAds(searchFilter: SearchItemsFilter?,
                        totalCount: Int,
                        sortOrder: Order?,
                        savedSearchId: Int?) {

        val pageSize = if (largePageEnabled) 200 else 50
        cancelSearch()

        // Threshold for the content-or-empty decision below: a total above 0 shows content.
        val buffer = 0
        searchDisposable = Singles.zip(Single.fromObservable(searchInteractor.searchItems(searchFilter,
                totalCount, pageSize,
                sortOrder, savedSearchId)),
                adfoxLoader.loadNativeAd(blockId = "YANDEX_AD_BLOCK_ID_1"),
                adfoxLoader.loadNativeAd(blockId = "YANDEX_AD_BLOCK_ID_2"))
                { it1, it2, it3 -> buildItemsWithAds(it1, it2, it3) }
                .doOnSubscribe {
                    loadingState.postValue(LoadingState.Loading(SearchResultsState.PlaceholderState(
                            dataSource = if (hasNoItemsLoaded()) createLoadingPlaceholders() else null)))
                }
                .observeOn(schedulers.io())
                .subscribe({ resultList ->
                    if (this.totalCount > buffer) {
                        this.mapResult = ItemList(resultList)

                        val state = SearchResultsState.ContentState(
                                dataSource = mapResult,
                                adverts = itemSummaries,
                                title = savedSearchDescription ?: "",
                                filters = lastResponse?.filters
                        )
                        loadingState.postValue(LoadingState.Loaded(state))
                        if (largePageEnabled) {
                            firstPage = false
                        }
                    } else {
                        loadingState.postValue(LoadingState.Loaded(SearchResultsState.EmptyState()))
                        if (largePageEnabled) {
                            showEmptyState()
                        }
                    }
                }, {
                    val error = typedErrorThrowableConverter.convert(it)
                    loadingState.postValue(LoadingState.Error(error))
                    crashReporter.recordException(it)
                })
    }

    /**
     * Runs as the zip function, so it also updates totalCount, lastResponse and itemSummaries. It
     * rebuilds the whole accumulated list on each page, so the ads sit at the same positions every
     * time and the latest loads replace earlier ones; index 9 is the header plus nine adverts.
     */
    private fun buildItemsWithAds(searchItemsResponse: SearchItemsResponse,
                          ad1: OptionalValue<out NativeGenericAd>,
                          ad2: OptionalValue<out NativeGenericAd>): List<FilterItem> {
        this.totalCount = searchItemsResponse.totalCount
        this.lastResponse = searchItemsResponse
        this.itemSummaries = searchItemsResponse.items.toArrayList() ?: ArrayList()
        val converted = itemConverter.mapItems(searchItemsResponse.items ?: emptyList())
        val itemsWithAds = appendLoadedItems(searchItemsResponse.totalCount, converted)
        val dataSource = ArrayList<FilterItem>()
        // Both ad items get this same id, the size of the accumulated list.
        val adId = itemsWithAds.size.toLong()
        // Native ads go right after the 10th and the 20th item
        itemsWithAds.forEachIndexed { index, item ->
            dataSource.add(item)
            when (index) {
                9 -> {
                    // When the value is null this slot gets no ad and the list continues
                    // unchanged.
                    val ad = ad1.a()
                    if (ad != null) {
                        dataSource.add(AdfoxAdItem(adId, ad))
                    }
                }
                19 -> {
                    val ad = ad2.a()
                    if (ad != null) {
                        dataSource.add(AdfoxAdItem(adId, ad))
                    }
                }
            }
        }
        return dataSource
    }
}
