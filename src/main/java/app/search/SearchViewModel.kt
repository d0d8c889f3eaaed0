/*
 * Drives a property search screen: it loads result pages through searchInteractor, sometimes
 * zipped with two native ad requests, collects them in loadedItems and publishes progress, list
 * changes, navigation modes and one-off view events through LiveData fields. Construction starts
 * the first page load and subscribes to viewed-advert events, which mark matching items as seen in
 * either the map data or the list data. Construction can also switch navigation to a rating mode
 * based on launch counts. Paging runs through loadNextPage and canLoadMore, which compare
 * loadedCount with the totalCount of the last response, while loadInitialPage, onSortChanged and
 * openSearchUrl reset the counters and start again from offset 0. Each new request disposes the
 * previous one through cancelSearch, and onCleared drops the search, viewed-event and login
 * subscriptions held here.
 */
package app.search

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.yandex.mobile.ads.nativeads.NativeGenericAd
import app.factories.ScreenTextProvider
import app.factories.ChoiceMarker
import app.filters.ui.SearchFilterMapper
import app.analytics.events.SetSortOrderFilter
import app.common.extensions.putBoolean
import app.selection.dialog.SelectableItem
import app.filter.storage.SearchFilterStorage
import app.account.AccountStorage
import app.account.AccountInteractor
import app.account.LoginState
import app.search.SearchMode.DefaultMode
import app.search.SearchMode.LocatedMode
import app.search.analytics.ClickListItemEvent
import app.search.analytics.RateShowEvent
import app.search.analytics.RateLaterEvent
import app.search.analytics.RateNeverEvent
import app.search.analytics.RateApplicationEvent
import app.search.analytics.OpenListResultEvent
import app.search.analytics.OpenMapResultEvent
import app.search.analytics.ClickMapPinEvent
import app.search.analytics.ClickMapPinCalloutEvent
import app.search.analytics.DrawOnMapInteractionEvent
import app.search.analytics.DrawOnMapSearchingEvent
import app.search.analytics.ProductListViewEvent
import app.search.analytics.ProductViewEvent
import app.search.analytics.RateStarEvent
import app.search.analytics.SearchEmptyEvent
import app.search.analytics.SearchResultsEvent
import app.mitabex.MitaBexEvents
import app.mitabex.MitaBexRepository
import app.favorites.FavoritesBridge
import app.crashreport.CrashReporter
import app.ads.adfox.banner.AdfoxAdItem
import app.ads.adfox.AdBlockSource
import app.selection.dialog.DialogTexts
import app.ui.placeholder.PlaceholderItem
import app.search.card.SearchAdvertItem
import app.search.card.AdvertsCountItem
import app.paging.AppendingListener
import app.preferences.AppPreferences
import common.ui.utils.CollectionUtils
import app.AppNavigator
import com.platform.android.analytics.AnalyticsTracker
import app.ui.res.Schedulers
import p1.c.a.a0.v0.a as SingleEventLiveData
import com.platform.android.util.preferences.Preferences
import com.fenrozo.konveyor.data_source.ListDataSource as SearchItemConverter
import com.fenrozo.konveyor.item.Item as SearchListItem
import ru.talvotro.api.entity.item.ItemSummary
import ru.talvotro.api.entity.item.ItemType
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.api.entity.item.SearchItemsResponse
import ru.talvotro.api.entity.item.criteoProductId
import ru.talvotro.api.entity.location.Moscow
import ru.talvotro.api.error.TypedErrorThrowableConverter
import ru.talvotro.api.loading_state.LoadingState
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.Single
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Implements AppendingListener so a paging list can call loadNextPage and canLoadMore on it; the
 * two preference objects play different roles: preferences holds the map flag, talvotroPreferences
 * holds the rating counters.
 */
class SearchViewModel @Inject constructor(
        private val analytics: AnalyticsTracker,
        private val preferences: Preferences,
        private val talvotroPreferences: AppPreferences,
        private val resourceProvider: ScreenTextProvider,
        private val features: AppNavigator,
        private val searchInteractor: SearchContract,
        private val schedulers: Schedulers,
        private val filtersStorage: SearchFilterStorage,
        private val itemConverter: SearchListener,
        private val accountInteractor: AccountInteractor,
        private val accountStorage: AccountStorage,
        private val favoritesInteractor: FavoritesBridge,
        private val mitaBexEventInteractor: MitaBexEvents,
        private val sortingValuesProvider: ChoiceMarker,
        private val searchItemsFilterConverter: SearchFilterMapper,
        private val mitaBexInteractor: MitaBexRepository,
        private val typedErrorThrowableConverter: TypedErrorThrowableConverter,
        private val adfoxLoader: AdBlockSource,
        private val crashReporter: CrashReporter) : ViewModel(), AppendingListener {

    /**
     * One-off signals for the screen, each sent through viewEvents rather than kept as state;
     * RateLow carries the rounded star value.
     */
    sealed class ViewEvent {
        class ShowFilterHint() : ViewEvent()
        class ItemSelected(val item: SearchAdvertItem) : ViewEvent()
        class AccountLoggedIn : ViewEvent()
        class AccountLoggedOut : ViewEvent()
        class RateHigh() : ViewEvent()
        class RateLow(val rating: Int) : ViewEvent()
        class ShowLocations() : ViewEvent()
    }

    /**
     * Payload of loadingState: Loading holds 50 placeholders on a first page and null on later
     * pages, Empty is used when the response total is zero or less, and count in Loading and
     * Loaded is the number of active filters, not the result total.
     */
    sealed class SearchLoadState {
        class Loaded(val dataSource: SearchItemConverter<SearchListItem>, val items: List<ItemSummary>?, val count: Int) : SearchLoadState()
        class Empty : SearchLoadState()
        class Loading(val dataSource: SearchItemConverter<SearchListItem>?, val count: Int) : SearchLoadState()
    }

    /**
     * Changes to the map-mode list in mappedItems; ItemChanged carries an index into that list.
     */
    sealed class ListUpdate {
        class ItemsCleared() : ListUpdate()
        class ItemsLoaded(val dataSource: SearchItemConverter<SearchListItem>) : ListUpdate()
        class ItemChanged(val index: Int) : ListUpdate()
    }

    /**
     * ItemIndexChanged points into the list result in mapResult, while AdvertsUpdated republishes
     * the whole itemSummaries list.
     */
    sealed class ItemsUpdate {
        class ItemIndexChanged(val index: Int) : ItemsUpdate()
        class AdvertsUpdated(val adverts: ArrayList<ItemSummary>) : ItemsUpdate()
    }

    private val listUpdates = MutableLiveData<ListUpdate>()

    fun getListUpdates(): MutableLiveData<ListUpdate> = listUpdates

    private val viewEvents = SingleEventLiveData<ViewEvent>()

    fun getViewEvents(): SingleEventLiveData<ViewEvent> = viewEvents

    var enabled: Boolean = true

    /**
     * Read by checkFilterHint; when false the filter hint is never requested.
     */
    private var autoShow = true

    private var order = Order.DEFAULT

    /**
     * Starts at Int.MAX_VALUE so canLoadMore answers true before any response arrives; each
     * response overwrites it with the server total.
     */
    private var totalCount = Int.MAX_VALUE

    /**
     * Every page loaded since the last reset, preceded by one AdvertsCountItem header; appendItems
     * returns this same list object, so each published result holds all pages so far.
     */
    private val loadedItems = ArrayList<SearchListItem>()

    private val loadingState = MutableLiveData<LoadingState<SearchLoadState>>()

    private var searchDisposable: Disposable? = null

    private var loginStateDisposable: Disposable? = null

    /**
     * Wraps the latest list result; it is lateinit, so the viewed-event handler checks
     * isInitialized before touching it.
     */
    private lateinit var mapResult: SearchItemConverter<SearchListItem>

    /**
     * Map-mode items built by onItemsLoaded; replaced as a whole on each batch and emptied by
     * resetItems.
     */
    private var mappedItems: ArrayList<SearchListItem> = ArrayList()

    /**
     * Summaries of the latest response or map batch only; they are replaced, not accumulated
     * across pages.
     */
    private var itemSummaries: ArrayList<ItemSummary> = ArrayList()

    fun getFilter(): SearchItemsFilter {
        return filter
    }

    /**
     * Number of real results loaded so far, excluding the header and ad rows; it is the offset for
     * the next page.
     */
    private var loadedCount = 0

    /**
     * Declared before the init block, so the saved or default filter is in place when init calls
     * loadInitialPage; Kotlin runs property initializers and init blocks in declaration order.
     */
    private var filter = createDefaultFilter()

    private val navigation = MutableLiveData<SearchMode>()

    fun getNavigation(): MutableLiveData<SearchMode> = navigation

    private val resultCommands = MutableLiveData<SnackbarMessage>()

    fun getResultCommands(): MutableLiveData<SnackbarMessage> = resultCommands

    fun getOrder(): Order = order

    fun setFilter(value: SearchItemsFilter) {
        filter = value
    }

    fun setOrder(value: Order) {
        order = value
    }

    /**
     * Falls back to sale apartments in Moscow when storage holds no saved filter.
     */
    fun createDefaultFilter(): SearchItemsFilter {
        val filter = filtersStorage.searchFilter
        return if (filter == null) {
            SearchItemsFilter(
                    itemType = ItemType.SALE,
                    propertyType = PropertyType.APARTMENT,
                    locations = listOf(Moscow)
            )
        } else {
            filter
        }
    }

    fun setAutoShow(autoShow: Boolean) {
        this.autoShow = autoShow
    }

    fun setTotalCount(value: Int) {
        totalCount = value
    }

    fun getTotalCount(): Int {
        return totalCount
    }

    fun getLoadingState(): MutableLiveData<LoadingState<SearchLoadState>> {
        return loadingState
    }

    /**
     * Only the map-mode list is emptied; loadedItems and loadedCount keep the paged results.
     */
    fun resetItems() {
        mappedItems.clear()
        listUpdates.value = ListUpdate.ItemsCleared()
    }

    private val actions = MutableLiveData<SearchState>()

    val itemUpdates = MutableLiveData<ItemsUpdate>()

    /**
     * Must stay declared above init: a property initializer placed after the init block would run
     * later and reset the subscription stored there to null.
     */
    private var uiDisposable: Disposable? = null

    init {
        // Which data gets updated depends on the persisted map flag at the moment the event
        // arrives, not on which mode loaded the data.
        uiDisposable = mitaBexEventInteractor.events().observeOn(schedulers.main()).subscribe({ event ->
            if (isMapVisible()) {
                // Matches on both id and result type, so adverts of different types sharing an id
                // are kept apart; only the first match is flagged.
                itemSummaries.firstOrNull {
                    it.id == event.advertId && it.dataSummary.resultType == event.resultType
                }?.let { itemSummary ->
                    itemSummary.isSeen = true
                    itemUpdates.value = ItemsUpdate.AdvertsUpdated(itemSummaries)
                }
                // Here the advert id is compared with publishedAt; indexOf of a null item gives
                // -1, so nothing is sent when no item matches.
                if (mappedItems.isNotEmpty()) {
                    val item =
                            mappedItems
                                    .firstOrNull {
                                        it is SearchAdvertItem && it.publishedAt == event.advertId && it.advertType == event.resultType
                                    }
                    val index =
                            mappedItems
                                    .indexOf(
                                            item)
                    if (index != -1) {
                        listUpdates.value = ListUpdate.ItemChanged(index)
                    }
                }
            } else if (::mapResult.isInitialized) {
                // Every matching item in the list result is flagged and reported by its own index,
                // which counts the header row and any ad rows.
                mapResult.toList().withIndex().forEach { (index, item) ->
                    if (item is SearchAdvertItem) {
                        if (item.publishedAt == event.advertId && item.advertType == event.resultType) {
                            item.viewed = true
                            itemUpdates.value = ItemsUpdate.ItemIndexChanged(index)
                        }
                    }
                }
            }
        }, { })
        // The first page is requested as soon as the view model exists, before any view observes
        // it.
        loadInitialPage()
        // The first prompt needs at least 5 launches and clears isFirstRateThisApp, later prompts
        // need at least 10; below those counts navigation is left unset. E.g. isFirstRateThisApp
        // true with 7 launches gives MapMode, false with 7 launches gives nothing.
        if (features.rateAppDialog().invoke()) {
            if (talvotroPreferences.isNeedRateThisApp) {
                if (talvotroPreferences.isFirstRateThisApp) {
                    if (talvotroPreferences.launchAppCount >= 5) {
                        analytics.track(RateShowEvent())
                        navigation.value = LocatedMode.MapMode()
                        talvotroPreferences.isFirstRateThisApp = false
                    }
                } else {
                    if (talvotroPreferences.launchAppCount >= 10) {
                        analytics.track(RateShowEvent())
                        navigation.value = LocatedMode.RadiusMode()
                    }
                }
            } else {
                navigation.value = DefaultMode()
            }
        } else {
            navigation.value = DefaultMode()
        }
    }

    fun getActions(): MutableLiveData<SearchState> {
        return actions
    }

    fun setMapVisible(value: Boolean) {
        // Persisted, so the map flag outlives this view model and is read again by every branch
        // that calls isMapVisible.
        preferences.putBoolean("is_map_visible_key", value)
    }

    fun isMapVisible(): Boolean {
        return preferences.getBoolean("is_map_visible_key", false)
    }

    /**
     * Both modes track a product view with subtitle as product id and the session id when a
     * session exists; they differ only in event order and in the pin-callout versus list-item
     * event.
     */
    fun onItemClicked(searchItem: SearchAdvertItem) {
        if (isMapVisible()) {
            val productId = searchItem.subtitle
            analytics.track(ClickMapPinCalloutEvent())
            val session = accountStorage.getSession()
            analytics.track(ProductViewEvent(productId, session?.id?.toString()))
        } else {
            val productId = searchItem.subtitle
            val session = accountStorage.getSession()
            analytics.track(ProductViewEvent(productId, session?.id?.toString()))
            analytics.track(ClickListItemEvent())
        }
        viewEvents.b(ViewEvent.ItemSelected(searchItem))
        // Only items that belong to mappedItems are flagged as viewed and redrawn by index.
        if (mappedItems.contains(searchItem)) {
            searchItem.viewed = true
            val index = mappedItems.indexOf(searchItem)
            listUpdates.value = ListUpdate.ItemChanged(index)
        }
    }

    fun onFavoriteToggled(searchItem: SearchAdvertItem) {
        // The current favorite value goes to setFavorite before it is flipped locally, so the call
        // receives the state the user is leaving.
        favoritesInteractor.setFavorite(searchItem.publishedAt, searchItem.advertType, searchItem.favorite, searchItem.subtitle)
        searchItem.favorite = !searchItem.favorite
        if (isMapVisible()) {
            val itemSummary = itemSummaries.firstOrNull {
                it.id == searchItem.publishedAt && it.dataSummary.resultType == searchItem.advertType
            }
            if (itemSummary != null) {
                // The summary is replaced by a copy rather than edited in place, and the whole
                // list is republished.
                val updated = itemSummary.copy(isFavorite = searchItem.favorite)
                val index = itemSummaries.indexOf(itemSummary)
                if (index >= 0) {
                    itemSummaries[index] = updated
                    itemUpdates.value = ItemsUpdate.AdvertsUpdated(itemSummaries)
                }
            }
        }
    }

    /**
     * Takes the adverts behind a tapped map pin: each is marked seen if mitaBexInteractor records
     * it as viewed, and up to three product ids, with empty text for a missing one, go into one
     * list-view event.
     */
    fun onItemsLoaded(itemSummaries: ArrayList<ItemSummary>) {
        analytics.track(ClickMapPinEvent())
        val cropItems = ArrayList<String>()
        itemSummaries.forEach {
            val advertId = it.id
            val advertType = it.dataSummary.resultType
            val isViewed = mitaBexInteractor.isViewed(advertId, advertType)
            if (isViewed) {
                it.isSeen = true
            }
            if (cropItems.size < 3) {
                cropItems.add(it.dataSummary.criteoProductId ?: "")
            }
        }
        val accountSession = accountStorage.getSession()
        analytics.track(ProductListViewEvent(cropItems, accountSession?.id?.toString()))
        // mappedItems is rebuilt from this batch alone; a null conversion gives an empty list.
        mappedItems = CollectionUtils.toArrayList(itemConverter.mapItems(itemSummaries, false)) ?: arrayListOf()
        listUpdates.value = ListUpdate.ItemsLoaded(SearchItemConverter(mappedItems))
    }

    /**
     * Ignores null and non-sort choices; a sort item without an order falls back to Order.DEFAULT,
     * then results reload from offset 0.
     */
    fun onSortChanged(item: SelectableItem?) {
        if (item != null && item is SelectableItem.SortItem) {
            val selectedOrder = item.order
            order = selectedOrder ?: Order.DEFAULT
            analytics.track(SetSortOrderFilter())
            loadInitialPage()
        }
    }

    /**
     * The threshold tests the raw float while the tracked and forwarded values are rounded: 3.6 is
     * tracked as 4 and sent as RateLow(4), while 4.0 takes the high branch and turns off further
     * rating requests.
     */
    fun onRated(rating: Float) {
        analytics.track(RateStarEvent(rating.roundToInt().toString()))
        if (rating >= 4) {
            analytics.track(RateApplicationEvent())
            disableRateRequests()
            viewEvents.b(ViewEvent.RateHigh())
        } else {
            viewEvents.b(ViewEvent.RateLow(rating.roundToInt()))
        }
    }

    /**
     * Runs the search and two native ad loads together; zip waits for all three, and mergeWithAds
     * stores totalCount, itemSummaries and lastResponse before the success callback reads them.
     */
    fun loadSearchPageWithAds(filter: SearchItemsFilter, offset: Int, order: Order) {
        // Map mode asks for up to 200 results per page, list mode for 50.
        val limit = if (isMapVisible()) 200 else 50
        val filtersCount = searchInteractor.countActiveFilters(filter)
        // Any running search is disposed first, so only the newest request can update
        // loadingState.
        cancelSearch()

        val searchSingle = Single.fromObservable(searchInteractor.searchItems(filter, offset, limit, order, null)
        )
        val zipped = Single.zip(
                searchSingle,
                adfoxLoader.loadNativeAd("<adfox-block-id-1>"),
                adfoxLoader.loadNativeAd("<adfox-block-id-2>"),
                Function3 { response: SearchItemsResponse, firstAd: o1.b.b<out NativeGenericAd>, secondAd: o1.b.b<out NativeGenericAd> ->
                    mergeWithAds(response, firstAd, secondAd)
                }
        )
        searchDisposable = zipped
                .doOnSubscribe {
                    // Placeholders are shown only on a first page; later pages send Loading with a
                    // null source so existing rows stay.
                    val placeholders = if (loadedCount == 0) {
                        createPlaceholders()
                    } else {
                        null
                    }
                    loadingState.value = LoadingState.Loading(SearchLoadState.Loading(placeholders, filtersCount))
                }
                .observeOn(schedulers.main())
                .subscribe(
                        { resultList ->
                            if (getTotalCount() > 0) {
                                mapResult = SearchItemConverter(resultList)
                                loadingState.value = LoadingState.Loaded(SearchLoadState.Loaded(mapResult, itemSummaries, filtersCount))
                                resultCommands.value = SnackbarMessage.Dismiss()
                            } else {
                                loadingState.value = LoadingState.Loaded(SearchLoadState.Empty())
                                if (isMapVisible()) {
                                    emitResultReset()
                                }
                            }
                            if (itemSummaries.isEmpty()) {
                                analytics.track(SearchEmptyEvent())
                            }
                            // Uses the response kept by mergeWithAds, because the zipped result is
                            // only the merged item list.
                            trackCriteo(lastResponse)
                        },
                        { error ->
                            loadingState.value = LoadingState.Error(typedErrorThrowableConverter.convert(error))
                            // Errors are converted for the screen and recorded; the Error state
                            // also blocks loadNextPage, which needs Loaded.
                            crashReporter.recordException(error)
                        }
                )
    }

    // Subscribes to account state changes and reports them as view events.
    fun reload() {
        // Only the previous login-state subscription is dropped; a running search goes on.
        loginStateDisposable?.dispose()
        // Login changes are observed on the io scheduler and delivered on main; states other than
        // LoggedIn and LoggedOut send nothing.
        loginStateDisposable = accountInteractor.observeLoginState()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribe { state ->
                    if (state is LoginState.LoggedIn) {
                        viewEvents.b(ViewEvent.AccountLoggedIn())
                    } else if (state is LoginState.LoggedOut) {
                        viewEvents.b(ViewEvent.AccountLoggedOut())
                    }
                }
    }

    /**
     * Drops the search, viewed-event and login subscriptions and asks favoritesInteractor to
     * cancel its pending subscription.
     */
    override fun onCleared() {
        cancelSearch()
        uiDisposable?.dispose()
        uiDisposable = null
        loginStateDisposable?.dispose()
        loginStateDisposable = null
        favoritesInteractor.cancelPendingSubscription()
    }

    fun cancelSearch() {
        searchDisposable?.dispose()
        searchDisposable = null
    }

    /**
     * Fifty placeholders with ids 1 to 50, matching the list-mode page size.
     */
    private fun createPlaceholders(): SearchItemConverter<SearchListItem> {
        val list = ArrayList<SearchListItem>()
        for (index in 1..50) {
            list.add(PlaceholderItem(index.toLong()))
        }
        return SearchItemConverter(list)
    }

    private var lastResponse: SearchItemsResponse? = null

    /**
     * Overwrites totalCount, lastResponse and itemSummaries and appends the page to loadedItems.
     * Ads go into a fresh list built from the whole accumulated list, so positions count from the
     * header row; ad rows never enter loadedItems, so loadedCount stays free of them.
     */
    fun mergeWithAds(response: SearchItemsResponse, firstAd: o1.b.b<out NativeGenericAd>, secondAd: o1.b.b<out NativeGenericAd>): List<SearchListItem> {
        totalCount = response.totalCount
        lastResponse = response
        itemSummaries = CollectionUtils.toArrayList(response.items) ?: arrayListOf()
        val resultWithoutAd = appendItems(response.totalCount, itemConverter.mapItems(response.items
                ?: listOf()))
        val resultWithAd = mutableListOf<SearchListItem>()
        // Both ad items receive this same value, the size of the accumulated list without ads.
        val size = resultWithoutAd.size.toLong()
        resultWithoutAd.forEachIndexed { index, item ->
            resultWithAd.add(item)
            // Native ads go after the 10th and the 20th item.
            if (index == 9 || index == 19) {
                // Each slot adds a row only when the value read from its ad result is not null;
                // otherwise no row is inserted there.
                val loadedAd = if (index == 9) {
                    firstAd
                } else {
                    secondAd
                }.a()
                if (loadedAd != null) {
                    val ad = AdfoxAdItem(size, loadedAd)
                    resultWithAd.add(ad)
                }
            }
        }
        return resultWithAd
    }

    /**
     * Same flow as loadSearchPageWithAds without ad requests; here the subscriber itself stores
     * the total and summaries and tracks the first-page product list.
     */
    fun loadSearchPage(filter: SearchItemsFilter, offset: Int, order: Order) {
        val limit = if (isMapVisible()) 200 else 50
        val filtersCount = searchInteractor.countActiveFilters(filter)
        cancelSearch()
        searchDisposable = searchInteractor
                .searchItems(filter, offset, limit, order, null)
                .doOnSubscribe {
                    val placeholders = if (loadedCount == 0) {
                        createPlaceholders()
                    } else {
                        null
                    }
                    loadingState.value = LoadingState.Loading(SearchLoadState.Loading(placeholders, filtersCount))
                }
                .observeOn(schedulers.main())
                .subscribe(
                        {
                            // Stored before the check below so canLoadMore and the branch both use
                            // the new total.
                            setTotalCount(it.totalCount)
                            itemSummaries = CollectionUtils.toArrayList(it.items) ?: arrayListOf()
                            trackCriteo(it)
                            if (getTotalCount() > 0) {
                                // The page is appended only when the total is positive; an empty
                                // result leaves loadedItems and loadedCount untouched.
                                val resultWithoutAd = appendItems(it.totalCount, itemConverter.mapItems(it.items
                                        ?: listOf()))
                                mapResult = SearchItemConverter(resultWithoutAd)
                                // Loaded carries the raw items of this page, while the ad variant
                                // passes the itemSummaries field.
                                loadingState.value = LoadingState.Loaded(SearchLoadState.Loaded(mapResult, it.items, filtersCount))
                                resultCommands.value = SnackbarMessage.Dismiss()
                            } else {
                                loadingState.value = LoadingState.Loaded(SearchLoadState.Empty())
                                if (isMapVisible()) {
                                    emitResultReset()
                                }
                            }
                            if (itemSummaries.isEmpty()) {
                                analytics.track(SearchEmptyEvent())
                            }
                        },
                        { error ->
                            loadingState.value = LoadingState.Error(typedErrorThrowableConverter.convert(error))
                            crashReporter.recordException(error)
                        }
                )
    }

    /**
     * Tracks at most the first three product ids of a response, only for page 1 and only in list
     * mode; map pins are tracked in onItemsLoaded instead.
     */
    fun trackCriteo(response: SearchItemsResponse?) {
        if (response != null && (response.page == 1 && !isMapVisible())) {
            val cropItems = ArrayList<String>()
            response.items?.forEachIndexed { index, itemSummary ->
                if (index < 3) {
                    cropItems.add(itemSummary.dataSummary.criteoProductId ?: "")
                }
            }
            val accountSession = accountStorage.getSession()
            analytics.track(ProductListViewEvent(cropItems, accountSession?.id?.toString()))
        }
    }

    @SuppressLint("CheckResult")
    fun openSearchUrl(searchUrl: String) {
        cancelSearch()
        // Kept in searchDisposable, so a newer search or cancelSearch drops a parse still in
        // flight.
        searchDisposable = searchInteractor.parseSearchUrl(searchUrl)
                .observeOn(schedulers.main())
                .subscribe(
                        {
                            // The filter and order from the URL replace the current ones;
                            // loadedItems is cleared, so results load from offset 0 and replace
                            // what was loaded.
                            setFilter(it.filters)
                            setOrder(it.order)
                            loadedItems.clear()
                            loadedCount = 0
                            if (features.nativeAdsInSearch().invoke()) {
                                loadSearchPageWithAds(filter, loadedCount, order)
                            } else {
                                loadSearchPage(filter, loadedCount, order)
                            }
                        },
                        { error -> crashReporter.recordException(error) }
                )
    }

    /**
     * Clears accumulated results and restarts from offset 0 with the current filter and order;
     * appendItems adds the header row again.
     */
    fun loadInitialPage() {
        loadedItems.clear()
        loadedCount = 0
        if (features.nativeAdsInSearch().invoke()) {
            loadSearchPageWithAds(filter, 0, order)
        } else {
            loadSearchPage(filter, 0, order)
        }
    }

    /**
     * A count header goes first only when nothing has been loaded yet. E.g. with loadedCount 0,
     * total 120 and 50 items, the list becomes header plus 50 rows and loadedCount 50; the next
     * page makes it 100 with the header kept once.
     */
    private fun appendItems(count: Int, list: List<SearchListItem>): List<SearchListItem> {
        if (loadedCount == 0) {
            loadedItems.add(AdvertsCountItem("0", count))
        }
        loadedCount += list.size
        loadedItems.addAll(list)
        return loadedItems
    }

    private fun emitResultReset() {
        resultCommands.value = SnackbarMessage.EmptyResult()
    }

    /**
     * Starts a page only when the last state is Loaded, which covers both results and Empty; a
     * page in progress or a failed one blocks it.
     */
    override fun loadNextPage() {
        if (loadingState.value is LoadingState.Loaded) {
            if (features.nativeAdsInSearch().invoke()) {
                loadSearchPageWithAds(filter, loadedCount, order)
            } else {
                loadSearchPage(filter, loadedCount, order)
            }
        }
    }

    /**
     * E.g. 100 loaded of 120 gives true, 120 of 120 gives false.
     */
    override fun canLoadMore(): Boolean = loadedCount < totalCount

    fun showNoResults() {
        navigation.value = DefaultMode()
        actions.value = SearchState.Idle()
    }


    fun showLocationPicker() {
        navigation.value = DefaultMode()
        viewEvents.b(ViewEvent.ShowLocations())
    }

    /**
     * Builds sort options from the current filter and order and publishes them with the sorting
     * dialog title.
     */
    fun showEmptyFilters() {
        val filterState = searchItemsFilterConverter.toFilterState(filter, order)
        val dialogTexts = DialogTexts(title = resourceProvider.getSortingTitle())
        actions.value = SearchState.Content.Filled(sortingValuesProvider.getSortOptions(filterState), dialogTexts)
    }


    fun trackNewSearch() {
        // Each draw-on-map search sends both events.
        analytics.track(DrawOnMapInteractionEvent())
        analytics.track(DrawOnMapSearchingEvent())
    }

    fun trackMapOpened() {
        analytics.track(OpenMapResultEvent())
    }


    fun trackSortTapped() {
        analytics.track(SearchResultsEvent())
    }

    /* Rating */
    fun onRateLater() {
        analytics.track(RateLaterEvent())
        // Resetting the launch count means the next prompt waits for 10 new launches once
        // isFirstRateThisApp is false.
        talvotroPreferences.launchAppCount = 0
        navigation.value = DefaultMode()
    }

    fun onRateDismissed() {
        disableRateRequests()
    }

    fun onRateNever() {
        analytics.track(RateNeverEvent())
        disableRateRequests()
    }

    /**
     * Shared by high ratings, dismissal and never: resets the launch count, writes false under the
     * is_need_rate_this_app key and returns navigation to default mode.
     */
    fun disableRateRequests() {
        talvotroPreferences.launchAppCount = 0
        talvotroPreferences.sharedPreferences.putBoolean("is_need_rate_this_app", false)
        navigation.value = DefaultMode()
    }

    fun onLocationsClicked() {
        // A null location list counts as zero; with one location, as in the default Moscow filter,
        // the picker opens instead of AreaMode.
        if ((filter.locations?.size ?: 0) > 1) {
            navigation.value = LocatedMode.AreaMode()
        } else {
            showLocationPicker()
        }
    }

    fun showFilterHint() {
        navigation.value = LocatedMode.ListMode()
    }

    // The filter hint is shown only while no filter has been saved yet.
    fun checkFilterHint() {
        // autoShow must also be true, so setAutoShow(false) suppresses the hint even with no saved
        // filter.
        if (filtersStorage.searchFilter == null && autoShow) {
            viewEvents.b(ViewEvent.ShowFilterHint())
        }
    }

    fun openSaveSearch() {
        analytics.track(OpenListResultEvent())
    }

}
