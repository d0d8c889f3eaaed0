/*
 * Drives a search results screen. It loads pages of results through the search interactor,
 * optionally zipped with two native ad loads. Converted items are accumulated into one list headed
 * by a count item. Loading state, list changes and item changes are published through LiveData and
 * DismissConsumer streams. applySearchData, called directly or through parseSearchUrl, resets
 * paging and loads from offset 0; loadNextPage then continues from the accumulated offset.
 * extendedMode picks the page size and decides whether viewed, clicked and favorited adverts
 * update the raw summaries and map selection or the displayed list. Subscriptions are kept in
 * Disposable fields and disposed in onCleared.
 */
package app.search2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.AccountInteractor
import app.account.AccountStorage
import app.account.LoginState
import app.ads.adfox.banner.AdfoxAdItem
import app.ads.adfox.AdBlockSource
import app.core.ext.search
import app.savedsearch.main.toArrayList
import app.crashreport.CrashReporter
import app.favorites.FavoritesBridge
import com.fenrozo.konveyor.data_source.ListDataSource as ItemList
import p1.c.c.c.FilterItem
import app.list.util.asIterable
import app.paging.AppendingListener
import app.search.card.AdvertsCountItem
import app.search.card.SearchAdvertItem
import app.ui.Factory
import com.platform.android.analytics.AnalyticsTracker
import app.ui.placeholder.PlaceholderItem
import app.ui.res.Schedulers
import p1.c.a.a0.v0.DismissConsumer
import app.mitabex.MitaBexEvents
import app.mitabex.MitaBexRepository
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import search.analytics.ListResultClickListItemEvent
import search.analytics.MapInteractionClickMapPinCalloutEvent
import search.analytics.MapInteractionClickMapPinEvent
import search.analytics.MapInteractionDrawOnMapEvent
import search.analytics.ProductEvent
import search.analytics.ProductListEvent
import search.analytics.SearchResultsEvent
import search.analytics.SearchingDrawOnMapEvent
import search.analytics.SearchingOpenListResultEvent
import search.analytics.SearchingOpenMapResultEvent
import search.analytics.SearchingSearchEmptyEvent
import javax.inject.Inject
import ru.talvotro.api.entity.item.ItemSummary
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.api.entity.item.SearchItemsResponse
import ru.talvotro.api.entity.item.criteoProductId
import ru.talvotro.api.error.TypedErrorThrowableConverter
import ru.talvotro.api.loading_state.LoadingState
import com.yandex.mobile.ads.nativeads.NativeGenericAd

/**
 * Implements AppendingListener, so the paging list asks canLoadMore and calls loadNextPage. Paging
 * state lives in offset, totalCount and accumulatedItems. These are reset only by applySearchData.
 */
class SearchResultsViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val searchInteractor: SearchListener,
    private val schedulers: Schedulers,
    private val itemConverter: ItemMapper,
    private val accountInteractor: AccountInteractor,
    private val accountStorage: AccountStorage,
    private val favoritesInteractor: FavoritesBridge,
    private val mitaBexEventInteractor: MitaBexEvents,
    private val mitaBexInteractor: MitaBexRepository,
    private val errorConverter: TypedErrorThrowableConverter,
    private val adfoxLoader: AdBlockSource,
    private val features: Factory,
    private val crashReporter: CrashReporter
) : ViewModel(), AppendingListener {

    private var firstPageLoaded = false
    private var extendedMode = false
    private var searchFilter: SearchItemsFilter? = null
    private var order: Order? = null
    private var visible = true
    /**
     * Counts converted adverts received so far; the count header item is not included. It is
     * passed as the offset of the next request.
     */
    private var offset = 0
    /**
     * Starts at Int.MAX_VALUE so canLoadMore is true before any response has set the real total.
     */
    private var totalCount = Int.MAX_VALUE
    /**
     * The whole result list shown so far. It holds one AdvertsCountItem at the start, then every
     * page appended in order. Ad items are never stored here.
     */
    private val accumulatedItems = mutableListOf<FilterItem>()
    /**
     * Raw summaries of the latest response only. Each load replaces this list rather than
     * appending to it.
     */
    private var itemSummaries = arrayListOf<ItemSummary>()
    /**
     * Items chosen through updateMapItems. They are kept separately from the paged list.
     */
    private var mapItems = arrayListOf<FilterItem>()
    /**
     * Set on every non-empty load. The non-extended branch of the event subscription below reads
     * it.
     */
    private lateinit var mapResult: ItemList<FilterItem>
    private var searchDisposable: Disposable? = null
    private var urlDisposable: Disposable? = null
    private var loginDisposable: Disposable? = null
    /**
     * Subscribed as soon as the ViewModel is built. Each viewed-advert event is matched by advert
     * id and result type. In extendedMode it marks the summary seen and locates the matching map
     * item. Otherwise it flags the matching entries of the current result list as viewed and posts
     * each index.
     */
    private var subscription: Disposable? = mitaBexEventInteractor.events
        .observeOn(schedulers.ui())
        .subscribe({ event ->
            if (extendedMode) {
                itemSummaries
                    .firstOrNull { it.id == event.advertId && it.dataSummary.resultType == event.resultType }
                    ?.let {
                        it.isSeen = true
                        itemsUpdates.postValue(ItemsUpdate.ItemsRefreshed(itemSummaries))
                    }
                val item = mapItems.firstOrNull { it is SearchAdvertItem && it.publishedAt == event.advertId && it.advertType == event.resultType }
                mapItems.indexOf<FilterItem?>(item).takeIf { it != -1 }?.let {
                    listUpdates.postValue(ListUpdate.ItemMoved(it))
                }
            } else {
                mapResult.asIterable().forEachIndexed { index, filterItem ->
                    if (filterItem is SearchAdvertItem && filterItem.publishedAt == event.advertId && filterItem.advertType == event.resultType) {
                        filterItem.viewed = true
                        itemsUpdates.postValue(ItemsUpdate.ItemChanged(index))
                    }
                }
            }
        }, SilentErrorHandler())

    val loadingState = MutableLiveData<LoadingState<ResultState>>()

    val viewEvents = DismissConsumer<ViewEvent>()

    val searchDataEvents = DismissConsumer<SearchParams>()

    val navigation = MutableLiveData<AuthState>()

    val emptyStateEvents = MutableLiveData<MapResult>()

    val listUpdates = MutableLiveData<ListUpdate>()

    val itemsUpdates = MutableLiveData<ItemsUpdate>()

    /**
     * Example: a first list page of 50 items with a total of 120 leaves offset 50, so paging
     * continues. After the third page offset reaches 120 or more, and paging stops.
     */
    override fun canLoadMore(): Boolean = offset < totalCount

    override fun loadNextPage() {
        // Paging is allowed only once the last load has finished successfully. A request in flight
        // (Loading) or a failure (Error) blocks further pages.
        if (loadingState.value !is LoadingState.Loaded)
            return
        if (features.inAppAds()) {
            loadSearchPageWithAds(searchFilter, offset, order)
        } else {
            loadSearchPage(searchFilter, offset, order)
        }
    }

    /**
     * Cancels every subscription held by this ViewModel, including the current search and the
     * viewed-event stream, and cancels any pending favorites work.
     */
    override fun onCleared() {
        disposeSearch()
        subscription?.dispose()
        subscription = null
        urlDisposable?.dispose()
        urlDisposable = null
        loginDisposable?.dispose()
        loginDisposable = null
        favoritesInteractor.cancelPendingSubscription()
    }

    private fun disposeSearch() {
        searchDisposable?.dispose()
        searchDisposable = null
    }

    /**
     * Creates 50 numbered placeholders (1 to 50), matching the 50-item page size used outside
     * extendedMode.
     */
    private fun createPlaceholders(): ItemList<FilterItem> {
        val placeholders = MutableList(50) { PlaceholderItem(it + 1) }
        return ItemList(placeholders)
    }

    fun clearMapItems() {
        mapItems.clear()
        this.listUpdates.postValue(ListUpdate.ListCleared())
    }

    fun openSearchFilters() {
        navigation.postValue(AuthState.Authorized())
    }

    fun observeAccountStatus() {
        // Only the previous login-state subscription is dropped; a running search goes on.
        loginDisposable?.dispose()
        // Maps each login state to a one-shot view event. Login-state changes after the first are
        // delivered too, for as long as this subscription lives.
        loginDisposable = accountInteractor
            .observeLoginState()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe { loginState ->
                when (loginState) {
                    is LoginState.LoggedIn -> viewEvents.consume(ViewEvent.AccountAuthorized())
                    is LoginState.LoggedOut -> viewEvents.consume(ViewEvent.AccountUnauthorized())
                }
            }
    }

    fun trackSearchResultsShown() = analytics.trackEvent(SearchResultsEvent())

    fun trackOpenListResult() = analytics.trackEvent(SearchingOpenListResultEvent())

    fun trackOpenMapResult() = analytics.trackEvent(SearchingOpenMapResultEvent())

    fun trackDrawOnMap() {
        analytics.trackEvent(MapInteractionDrawOnMapEvent())
        analytics.trackEvent(SearchingDrawOnMapEvent())
    }

    fun openPlaceholder() {
        navigation.postValue(AuthState.Unauthorized())
    }

    /**
     * Stores the filter and order for later pages. It also clears the accumulated list and sets
     * offset to 0 before loading. Because of this reset, the next response adds a fresh count
     * header and placeholders are shown.
     */
    fun applySearchData(searchData: SearchParams) {
        searchFilter = searchData.filter
        order = searchData.order
        accumulatedItems.clear()
        offset = 0
        if (features.inAppAds()) {
            loadSearchPageWithAds(searchData.filter, 0, searchData.order)
        } else {
            loadSearchPage(searchData.filter, 0, searchData.order)
        }
    }


    fun setExtendedMode(value: Boolean) {
        extendedMode = value
    }

    fun setVisible(value: Boolean) {
        visible = value
    }

    fun setFirstPageLoaded(value: Boolean) {
        firstPageLoaded = value
    }

    fun setTotalCount(value: Int) {
        totalCount = value
    }

    fun isExtendedMode(): Boolean = extendedMode

    fun isVisible(): Boolean = visible

    fun isFirstPageLoaded(): Boolean = firstPageLoaded

    fun getTotalCount(): Int = totalCount


    /**
     * Uses the item's subtitle as the product value for analytics. The event order differs by
     * mode. The click event is always sent, but the view change is posted only when the item
     * belongs to the map selection.
     */
    fun onItemClick(searchItem: SearchAdvertItem) {
        val url = searchItem.subtitle
        if (extendedMode) {
            analytics.trackEvent(MapInteractionClickMapPinCalloutEvent())
            analytics.trackEvent(ProductEvent(url, accountStorage.session?.userId))
        } else {
            analytics.trackEvent(ProductEvent(url, accountStorage.session?.userId))
            analytics.trackEvent(ListResultClickListItemEvent())
        }
        viewEvents.consume(ViewEvent.ItemClicked(searchItem))
        if (mapItems.contains(searchItem)) {
            searchItem.viewed = true
            val change = mapItems.indexOf(searchItem)
            listUpdates.postValue(ListUpdate.ItemMoved(change))
        }
    }

    /**
     * Sends the toggle to the favorites bridge first, then flips the local flag. In extendedMode
     * the matching summary is replaced by a copy that carries the new flag, so the refreshed list
     * holds the new value.
     */
    fun toggleFavorite(searchItem: SearchAdvertItem) {
        favoritesInteractor.toggleFavorite(searchItem)
        searchItem.favorite = !searchItem.favorite
        if (extendedMode) {
            itemSummaries
                .firstOrNull { it.id == searchItem.publishedAt && it.dataSummary.resultType == searchItem.advertType }
                ?.let { itemSummary ->
                    val copy = itemSummary.copy(isFavourite = searchItem.favorite)
                    val change = itemSummaries.indexOf(itemSummary)
                    if (change >= 0) {
                        itemSummaries[change] = copy
                        itemsUpdates.postValue(ItemsUpdate.ItemsRefreshed(itemSummaries))
                    }
                }
        }
    }

    /**
     * Loads one page of 200 items in extendedMode or 50 otherwise. Any search still running is
     * disposed first, so only the newest request can deliver a result.
     */
    fun loadSearchPage(filter: SearchItemsFilter?, offset: Int, order: Order?) {
        val size = if (extendedMode) 200 else 50
        disposeSearch()
        searchDisposable = search(searchInteractor, filter, offset, size, order)
            .doOnSubscribe {
                // Checks the field offset, not the parameter. Placeholders appear only when paging
                // was reset, that is after applySearchData, and never for later pages.
                val dataSource: ItemList<FilterItem>? = if (this@SearchResultsViewModel.offset == 0) createPlaceholders() else null
                loadingState.postValue(LoadingState.Loading(ResultState.Loading(dataSource)))
            }
            .observeOn(schedulers.ui())
            .subscribe({ response ->
                totalCount = response.totalCount
                firstPageLoaded = true
                itemSummaries = response.items.toArrayList() ?: arrayListOf()
                trackSearchResults(response)
                if (totalCount > 0) {
                    // The converted page is added to accumulatedItems, and offset advances by the
                    // page size. Loaded therefore carries the full list so far, while items holds
                    // only this page's summaries.
                    val items: List<FilterItem> = appendItems(response.totalCount, itemConverter.convert(response.items ?: emptyList()))
                    mapResult = ItemList(items)
                    loadingState.postValue(
                        LoadingState.Loaded(
                            ResultState.Loaded(
                                dataSource = mapResult,
                                items = response.items
                            )
                        )
                    )
                    emptyStateEvents.postValue(MapResult.Cleared())
                } else {
                    // A total of zero means no results at all. Map observers are told only in
                    // extendedMode; otherwise the previous map state is left as it is.
                    loadingState.postValue(LoadingState.Loaded(ResultState.Empty()))
                    if (extendedMode) {
                        emptyStateEvents.postValue(MapResult.Empty())
                    }
                }
                // This checks the latest page, so any response that returns no summaries sends the
                // empty-search event.
                if (itemSummaries.isEmpty()) {
                    analytics.trackEvent(SearchingSearchEmptyEvent())
                }
            }, { throwable ->
                loadingState.postValue(LoadingState.Error(errorConverter.convert(throwable)))
                crashReporter.recordException(throwable)
            })
    }

    /**
     * Summaries the repository reports as viewed are marked seen before conversion. The converted
     * list then replaces the map selection and is posted whole.
     */
    fun updateMapItems(itemSummaries: ArrayList<ItemSummary>) {
        analytics.trackEvent(MapInteractionClickMapPinEvent())
        var productIds = mutableListOf<String>()
        itemSummaries.forEach {
            if (mitaBexInteractor.isViewed(it.id, it.dataSummary.resultType))
                it.isSeen = true
            if (productIds.size < 3)
                productIds.add(it.dataSummary.criteoProductId ?: "")
        }

        mapItems = itemConverter.convert(itemSummaries).toArrayList() ?: arrayListOf()
        listUpdates.postValue(ListUpdate.ListReplaced(ItemList(mapItems)))
    }

    /**
     * Same flow as loadSearchPage, but the search is zipped with two ad loads. The result is
     * emitted only when all three succeed, and an error from any source goes to the error handler.
     * The totalCount check below reads the value written by buildResultsWithAds inside the zip.
     */
    fun loadSearchPageWithAds(filter: SearchItemsFilter?, offset: Int, order: Order?) {
        val size = if (extendedMode) 200 else 50
        disposeSearch()
        searchDisposable = Single.zip(
            Single.fromObservable(search(searchInteractor, filter, offset, size, order)),
            adfoxLoader.loadAd("AD_UNIT_ID_1"),
            adfoxLoader.loadAd("AD_UNIT_ID_2"),
            Function3 { response: SearchItemsResponse, firstAd: o1.b.b<out NativeGenericAd>, secondAd: o1.b.b<out NativeGenericAd> ->
                buildResultsWithAds(response, firstAd, secondAd)
            })
            .doOnSubscribe {
                val dataSource: ItemList<FilterItem>? = if (this@SearchResultsViewModel.offset == 0) createPlaceholders() else null
                loadingState.postValue(LoadingState.Loading(ResultState.Loading(dataSource)))
            }
            .observeOn(schedulers.ui())
            .subscribe({ items ->
                firstPageLoaded = true
                if (totalCount > 0) {
                    mapResult = ItemList(items)
                    loadingState.postValue(
                        LoadingState.Loaded(
                            ResultState.Loaded(
                                dataSource = mapResult,
                                items = itemSummaries
                            )
                        )
                    )
                    emptyStateEvents.postValue(MapResult.Cleared())
                } else {
                    loadingState.postValue(LoadingState.Loaded(ResultState.Empty()))
                    if (extendedMode) {
                        emptyStateEvents.postValue(MapResult.Empty())
                    }
                }
                if (itemSummaries.isEmpty()) {
                    analytics.trackEvent(SearchingSearchEmptyEvent())
                }
            }, { throwable ->
                loadingState.postValue(LoadingState.Error(errorConverter.convert(throwable)))
                crashReporter.recordException(throwable)
            })
    }

    /**
     * Runs as the zip combiner. It updates totalCount, itemSummaries, offset and accumulatedItems
     * just as loadSearchPage does, then copies the whole accumulated list into a new list with ads
     * inserted. Ads are positioned by index in the full list, count header included, so they stay
     * at the same positions on every page. A list shorter than 10 items gets no ad, and one
     * shorter than 20 gets only the first.
     */
    private fun buildResultsWithAds(response: SearchItemsResponse, firstAd: o1.b.b<out NativeGenericAd>, secondAd: o1.b.b<out NativeGenericAd>): List<FilterItem> {
        totalCount = response.totalCount
        itemSummaries = response.items.toArrayList() ?: arrayListOf()
        trackSearchResults(response)
        val items: List<FilterItem> = appendItems(response.totalCount, itemConverter.convert(response.items ?: emptyList()))
        val result = mutableListOf<FilterItem>()
        val uniqueId = items.size.toLong()
        // Native ads go after the 10th and the 20th item
        items.forEachIndexed { index, filterItem ->
            result.add(filterItem)
            when (index) {
                9 -> {
                    val ad = firstAd.a()
                    // When a() returns null, that slot is skipped and the list continues without
                    // an ad.
                    if (ad != null) {
                        result.add(AdfoxAdItem(uniqueId, ad))
                    }
                }
                19 -> {
                    val ad = secondAd.a()
                    if (ad != null) {
                        result.add(AdfoxAdItem(uniqueId, ad))
                    }
                }
                else -> {
                }
            }
        }
        return result
    }

    /**
     * Example: at offset 0 with 50 new items, the list becomes the header plus 50 entries (51),
     * and offset becomes 50. The next page of 50 makes 101 entries with offset 100.
     */
    private fun appendItems(totalCount: Int, newItems: List<FilterItem>): List<FilterItem> {
        if (offset == 0) {
            accumulatedItems.add(AdvertsCountItem("0", totalCount))
        }
        offset += newItems.size
        accumulatedItems.addAll(newItems)
        return accumulatedItems
    }

    /**
     * Sends the product-list event only for page 1 in list mode. It carries the first three
     * product ids; a missing id still takes its slot, so the list keeps one entry per item.
     */
    private fun trackSearchResults(resp: SearchItemsResponse?) {
        if (resp == null) {
            return
        }
        if (resp.page == 1 && !extendedMode) {
            var productIds = mutableListOf<String>()
            resp.items?.forEachIndexed { index, summary ->
                if (index < 3) {
                    productIds.add(summary.dataSummary.criteoProductId ?: "")
                }
            }
            analytics.trackEvent(ProductListEvent(productIds, accountStorage.session?.userId))
        }
    }

    /**
     * Any earlier URL parse is disposed first. A result without filters is ignored. Otherwise
     * observers receive the parsed params first, and then the same params start a fresh search
     * from offset 0.
     */
    fun parseSearchUrl(searchUrl: String) {
        urlDisposable?.dispose()
        urlDisposable = null
        urlDisposable = searchInteractor.parseSearchUrl(searchUrl)
            .observeOn(schedulers.ui())
            .subscribe({ result ->
                result?.filters?.let {
                    searchDataEvents.emit(SearchParams(it, result.order))
                    applySearchData(SearchParams(it, result.order))
                }
            }, { throwable ->
                crashReporter.recordException(throwable)
            })
    }

    sealed class ViewEvent {

        class AccountAuthorized : ViewEvent()

        class AccountUnauthorized : ViewEvent()

        class ItemClicked(val searchItem: SearchAdvertItem) : ViewEvent()

    }

    sealed class ResultState {
        /**
         * dataSource is placeholders for a first page and null for later pages.
         */
        class Loading(val dataSource: ItemList<FilterItem>?) : ResultState()
        /**
         * dataSource is the accumulated list, with ads when they are enabled. items holds the raw
         * summaries of the latest response.
         */
        class Loaded(
            val dataSource: ItemList<FilterItem>,
            val items: List<ItemSummary>?
        ) : ResultState()

        class Empty : ResultState()
    }

    sealed class ListUpdate {
        class ListCleared : ListUpdate()
        class ListReplaced(val dataSource: ItemList<FilterItem>) : ListUpdate()

        class ItemMoved(val index: Int) : ListUpdate()
    }

    sealed class ItemsUpdate {
        class ItemChanged(val index: Int) : ItemsUpdate()
        class ItemsRefreshed(val adverts: ArrayList<ItemSummary>) : ItemsUpdate()
    }


    /**
     * Ignores every error from the viewed-event stream, so RxJava does not pass it on to its
     * global error handler. The stream still ends after an error.
     */
    private class SilentErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable?) = Unit
    }
}
