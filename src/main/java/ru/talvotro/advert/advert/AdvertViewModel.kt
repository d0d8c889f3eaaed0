/*
 * Backs the advert detail screen: it loads one advert by id or by link, optionally together with a
 * native ad, turns it into a feed of rows, and reports every contact, favorite and share action to
 * analytics. Each load follows the login state, fetches the item (or reuses the cached response),
 * stores it in item, itemResponse and favorite, and publishes Loading, Loaded or Failed on
 * stateLiveData. Mediator LiveData derive the feed, errors and contact phone from those states for
 * the activity, while commands, dialogs and one-shot PublishAction events carry single actions.
 * The stored item is what the click handlers and tracking methods read, so they only see data once
 * a load has succeeded.
 */
package ru.talvotro.advert.advert

import advert.detail.DialogMessage
import advert.detail.DialogState
import advert.detail.ItemSource
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.AccountInteractor
import app.account.AccountStorage
import app.account.AuthRetrier
import app.account.LoginState
import app.ads.adfox.AdBlockSource
import app.client.advert.R
import app.events.ButtonClickFeedbackEvent
import app.events.TrackingEventB as BuyerEvent
import app.events.TrackingEventC as BuyerJrEvent
import app.events.TrackingEventD as BuyerNewDevelopmentEvent
import app.events.ClickstreamRequestEvent3423 as ClickstreamDevelopmentRequestEvent
import app.events.ClickstreamRequestEvent3424 as ClickstreamItemRequestEvent
import app.events.ClickstreamRequestEvent3425 as ClickstreamPhoneRequestEvent
import app.events.ContactButtonClickEvent
import app.events.DevelopItemEvent
import app.events.TrackingEventE as DevelopmentLeadEvent
import app.events.DistrictRatingClickEvent
import app.events.ItemTypeEvent
import app.events.ListingDetailsEvent
import app.events.TrackingEventF as ListingLeadEvent
import app.events.OpenOtherListingsEvent
import app.events.PhoneAgentLeadEvent
import app.events.PhoneContactEvent
import app.events.PriceAnalysisClickEvent
import app.events.ProductPurchaseTracker
import app.events.ShareListingEvent
import app.events.TrackingEventK as UniqueBuyerEvent
import app.events.ViewAgentContactNumberEvent
import app.events.ViewItemEvent
import app.feature.advert.AdvertPlaceholderItem
import app.enummap.item.AdvertConverter
import app.keys.ItemResultDetailsKey
import app.context.AppContextHolder
import app.context.ContextHolder
import app.common.extensions.getString as getStringOrNull
import app.common.extensions.putBoolean as putBooleanValue
import app.common.extensions.putString as putStringValue
import app.crashreport.CrashReporter
import app.client.design.R as design_R
import app.favorites.FavoritesBridge
import app.preferences.AppPreferences
import app.preferences.SharedAppPreferences
import app.savedsearch.main.randomUuid
import app.mitabex.MitaBexRepository
import app.di.wrap5.ParameterClickEvent
import app.keys.ItemResultKey
import app.keys.ViewKey
import com.fenrozo.android.util.events.PublishAction
import di.resources.StringIds
import ru.talvotro.api.entity.location.Location
import app.AppNavigator
import com.platform.android.analytics.AnalyticsTracker
import app.ui.res.Schedulers
import p1.c.c.c.FilterItem
import com.fenrozo.konveyor.data_source.ListDataSource as ItemList
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Singles
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import com.yandex.mobile.ads.nativeads.NativeGenericAd
import ru.talvotro.api.entity.item.ApartmentSaleType
import ru.talvotro.api.entity.item.Item
import ru.talvotro.api.entity.item.ItemResponse
import ru.talvotro.api.entity.item.ItemType
import ru.talvotro.api.entity.item.ResultType
import ru.talvotro.api.entity.item.criteoProductId
import ru.talvotro.api.error.TypedError
import ru.talvotro.api.error.TypedErrorThrowableConverter

class AdvertViewModel @Inject constructor(
    private val preferences: AppPreferences,
    private val schedulers: Schedulers,
    private val repository: ItemSource,
    private val analytics: AnalyticsTracker,
    private val typedErrorThrowableConverter: TypedErrorThrowableConverter,
    private val advertConverter: AdvertConverter,
    private val favoritesInteractor: FavoritesBridge,
    private val accountInteractor: AccountInteractor,
    private val accountStorage: AccountStorage,
    private val mitaBexInteractor: MitaBexRepository,
    private val sessionRefreshInteractor: AuthRetrier,
    private val features: AppNavigator,
    private val textProvider: ContextHolder,
    private val adfoxLoader: AdBlockSource,
    private val crashReporter: CrashReporter
) : ViewModel() {



    /**
     * The screen's load state: Loading carries the placeholder feed on a first load or null when a
     * feed is already shown; Failed carries the converted error.
     */
    sealed class ViewState {
        class Loaded(val dataSource: ItemList<FilterItem>) : ViewState()
        class Loading(val items: ItemList<FilterItem>?) : ViewState()
        class Failed(val error: TypedError) : ViewState()
    }

    /**
     * One-off instructions to the screen about the contact button; each post creates a new
     * instance.
     */
    sealed class Command {
        class ShowPhone : Command()
        class HidePhoneNotice : Command()
    }

    /**
     * Passed to the converter with each loaded item; it is never changed in this class.
     */
    var position = 0
    var item: Item? = null
    /**
     * Whether the shown item is a favorite; set from the response on each load and flipped by
     * toggleFavorite.
     */
    var favorite = false
    /**
     * The last successful response; once set, the fetch helpers return it instead of calling the
     * repository, so later loads reuse it.
     */
    private var itemResponse: ItemResponse? = null
    private var loadDisposable: Disposable? = null
    private var similarDisposable: Disposable? = null
    private var phoneDisposable: Disposable? = null


    /**
     * With the phone feature off the button always shows the phone. With it on, only a DEVELOPMENT
     * result whose developmentContactHidePhone is true gets HidePhoneNotice; a null flag counts as
     * false, so it shows the phone.
     */
    private fun postContactCommand() {
        if (!features.phoneNumberEnabled()) {
            commandLiveData.setValue(Command.ShowPhone())
        } else {
            if (true == item?.data?.developmentContactHidePhone
                && ResultType.DEVELOPMENT == item?.data?.resultType
            ) {
                commandLiveData.setValue(Command.HidePhoneNotice())
            } else {
                commandLiveData.setValue(Command.ShowPhone())
            }
        }
    }

    /**
     * Sends each buyer event at most once per calendar day: the day is formatted as "dd.MM.yyyy"
     * and compared with the day stored in shared preferences, and the event fires and the day is
     * saved only when they differ.
     */
    fun trackDailyEvents() {
        if (features.buyerEventEnabled()) {
            val sharedPreferences = (preferences as SharedAppPreferences)
            val todayDate: String = SimpleDateFormat("dd.MM.yyyy").format(Date())
            if (sharedPreferences.buyerEventLastDay == null || sharedPreferences.buyerEventLastDay != todayDate) {
                sharedPreferences.sharedPreferences.putStringValue("buyer_event_last_day", todayDate)
                analytics.track(BuyerEvent())
            }
            // DEVELOPMENT_UNIT results and LISTING results of NEW apartments count as
            // new-development views; DEVELOPMENT results get the junior buyer event, each with its
            // own stored day.
            when (item?.data?.resultType) {
                ResultType.DEVELOPMENT_UNIT -> trackNewDevelopmentDaily(todayDate)
                ResultType.LISTING -> if (ApartmentSaleType.NEW == item?.data?.apartmentSaleType) {
                    trackNewDevelopmentDaily(todayDate)
                }
                ResultType.DEVELOPMENT -> {
                    if (sharedPreferences.buyerJrEventLastDay == null || sharedPreferences.buyerJrEventLastDay != todayDate) {
                        sharedPreferences.sharedPreferences.putStringValue("buyer_jr_event_last_day", todayDate)
                        analytics.track(BuyerJrEvent())
                    }
                }
                else -> Unit
            }
        }
    }

    fun trackScreenOpened() {
        analytics.track(ButtonClickFeedbackEvent())
    }

    fun notifyRefresh() {
        messageLiveData.setValue(DialogState.DismissDialogState())
    }

    fun trackVelnoLiaClick() {
        analytics.track(DistrictRatingClickEvent())
    }

    /**
     * Cancels a load in progress first, so a late response cannot overwrite favorite after the
     * toggle. The key carries the state before the flip; the !! calls throw if the item lacks an
     * id, data or result type.
     */
    fun toggleFavorite() {
        disposeLoad()
        item?.let {
            updateFavorite(
                ItemResultDetailsKey(
                    it.id!!, it.data!!.resultType!!, favorite,
                    it.data?.criteoProductId)
            )
            favorite = !favorite
        }
    }

    fun trackConsentCoDialog() {
        analytics.track(PriceAnalysisClickEvent())
    }

    fun trackMapOpened() {
        analytics.track(ShareListingEvent())
    }

    /**
     * Runs the daily buyer events and then, with both clickstream flags on, a contact click whose
     * id joins the clickstream type and item id with a colon, for example type T and id 42 give
     * "T:42".
     */
    fun trackClickStream() {
        trackDailyEvents()
        if (features.clickStreamDevEnabled() && features.clickStreamAnalyticsAvailable()) {
            val clickStreamEvent = item?.data?.resultType?.toClickStreamEventType() ?: ""
            val itemClickStreamId = "$clickStreamEvent:${item?.id}"
            analytics.track(ContactButtonClickEvent(clickStreamEvent, itemClickStreamId))
        }
    }

    /**
     * Same once-a-day rule as trackDailyEvents, under its own preference key.
     */
    fun trackNewDevelopmentDaily(todayDate: String) {
        val sharedPreferences = (preferences as SharedAppPreferences)
        if (sharedPreferences.sharedPreferences.getStringOrNull("buyer_new_development_event_last_day") == null
            || sharedPreferences.sharedPreferences.getStringOrNull("buyer_new_development_event_last_day") != todayDate
        ) {
            sharedPreferences.sharedPreferences.putStringValue(
                "buyer_new_development_event_last_day",
                todayDate
            )
            analytics.track(BuyerNewDevelopmentEvent())
        }
    }

    /**
     * Load states; the mediators below derive the feed, the errors and the phone from them.
     */
    val stateLiveData = MutableLiveData<ViewState>()
    val commandLiveData = MutableLiveData<Command>()
    /**
     * Dialog and toast requests for the screen, including dismissal.
     */
    val messageLiveData = MutableLiveData<DialogState>()

    /**
     * Ends the load, the viewed mark and the phone request, and drops any pending favorite update.
     */
    override fun onCleared() {
        disposeLoad()
        similarDisposable?.dispose()
        similarDisposable = null
        phoneDisposable?.dispose()
        phoneDisposable = null
        favoritesInteractor.cancelPendingSubscription()
    }

    fun disposeLoad() {
        loadDisposable?.dispose()
        loadDisposable = null
    }

    /**
     * The phone from the last phone request; empty until one arrives.
     */
    var phone: String = ""
    /**
     * Follows the login state so a login change refetches with the new session token; the fetch is
     * wrapped so an unauthorized response is retried through the session refresh. Because
     * flatMapSingle ends on the first error, a failure stops listening until the next load.
     */
    fun loadItem(
        itemId: Long,
        filterType: String
    ) {
        disposeLoad()
        loadDisposable = accountInteractor.observeLoginState()
            .flatMapSingle { state ->
                val sessionKey = when (state) {
                    is LoginState.LoggedIn -> state.user.token
                    is LoginState.LoggedOut -> null
                }
                sessionRefreshInteractor.retryOnUnauthorized(
                    fetchItemById(
                        itemId = itemId,
                        filterType = filterType,
                        sessionKey = sessionKey
                    )
                )
            }
            .doOnSubscribe {
                // Placeholders show only when nothing is loaded yet; on a reload the current feed
                // stays up.
                val items = when (item) {
                    null -> createPlaceholders()
                    else -> null
                }
                stateLiveData.setValue(ViewState.Loading(items))
            }
            .observeOn(schedulers.mainThread())
            .map {
                itemResponse = it
                item = it.item
                favorite = it.item.isFavorite ?: false
                advertConverter.convert(it.item, o1.b.b.a(), position)
            }
            .subscribe({
                // Order matters: the feed is published before the contact command, and the view
                // event and viewed mark need the item set in map.
                onItemsLoaded(it)
                stateLiveData.setValue(ViewState.Loaded(it))
                postContactCommand()
                trackDevelopmentView()
                val type = item?.data?.resultType
                type?.let {
                    // The viewed mark's result and errors are ignored; each load replaces the
                    // previous disposable.
                    similarDisposable = mitaBexInteractor.markViewed(itemId, type)
                        .subscribe({ }, { })
                }
            }, {
                // The contact command is posted even on failure, from whatever item is already
                // stored.
                postContactCommand()
                val error = typedErrorThrowableConverter.convert(it)
                stateLiveData.setValue(ViewState.Failed(error))
                crashReporter.recordException(it)
            })
    }

    /**
     * True until the first successful load; the view event is sent once per ViewModel, not on
     * every reload.
     */
    private var pendingDevelopmentEvent = true

    private fun trackDevelopmentView() {
        if (pendingDevelopmentEvent) {
            // The parent development id is sent only for DEVELOPMENT_UNIT results; other types
            // send null.
            analytics.track(
                ViewItemEvent(
                    item?.id,
                    if (ResultType.DEVELOPMENT_UNIT == item?.data?.resultType) item?.data?.parentDevelopmentId else null,
                    item?.data?.resultType
                )
            )
            pendingDevelopmentEvent = false
        }
    }

    /**
     * Tracks the details event always and a clickstream item event only when clickstream is
     * available; filterType is matched against the enum names' toString, and any other value sends
     * nothing more.
     */
    fun trackFilterSelected(itemId: Long, filterType: String) {
        analytics.track(ListingDetailsEvent())
        if (features.clickStreamAnalyticsAvailable()) {
            if (filterType == ResultType.DEVELOPMENT.toString()) {
                analytics.track(DevelopItemEvent(itemId.toString()))
            } else if (filterType == ResultType.LISTING.toString()) {
                analytics.track(ItemTypeEvent(itemId.toString(), "Item"))
            } else if (filterType == ResultType.DEVELOPMENT_UNIT.toString()) {
                analytics.track(ItemTypeEvent(itemId.toString(), "DevelopUnit"))
            }
        }
    }

    /**
     * Same flow as loadItem but fetched by link; the id for the viewed mark comes from the
     * response and falls back to 0.
     */
    fun loadItemByUrl(itemUrl: String) {
        disposeLoad()
        loadDisposable = accountInteractor.observeLoginState()
            .flatMapSingle { state ->
                val sessionKey = when (state) {
                    is LoginState.LoggedIn -> state.user.token
                    is LoginState.LoggedOut -> null
                }
                sessionRefreshInteractor.retryOnUnauthorized(
                    fetchItemByUrl(
                        url = itemUrl,
                        sessionKey = sessionKey
                    )
                )
            }
            .doOnSubscribe {
                val items = when (item) {
                    null -> createPlaceholders()
                    else -> null
                }
                stateLiveData.setValue(ViewState.Loading(items))
            }
            .observeOn(schedulers.mainThread())
            .map {
                itemResponse = it
                item = it.item
                favorite = it.item.isFavorite ?: false
                advertConverter.convert(it.item, o1.b.b.a(), position)
            }
            .subscribe({
                onItemsLoaded(it)
                stateLiveData.setValue(ViewState.Loaded(it))
                postContactCommand()
                trackDevelopmentView()
                var type = item?.data?.resultType
                val id = item?.id ?: 0
                type?.let {
                    similarDisposable = mitaBexInteractor.markViewed(id, type)
                        .subscribe({ }, { })
                }
            }, {
                postContactCommand()
                val error = typedErrorThrowableConverter.convert(it)
                stateLiveData.setValue(ViewState.Failed(error))
                crashReporter.recordException(it)
            })
    }

    /**
     * Fetches the item and the native ad together: zip waits for both, so a failure of either
     * fails the whole load, and the retry on unauthorized wraps both. The stored fields are set
     * inside the zip function, before the hop to the main thread.
     */
    fun loadItemByUrlWithBanner(
        itemUrl: String
    ) {
        disposeLoad()
        loadDisposable = accountInteractor.observeLoginState()
            .flatMapSingle { state ->
                val sessionKey = when (state) {
                    is LoginState.LoggedIn -> state.user.token
                    is LoginState.LoggedOut -> null
                }
                val itemSource = fetchItemByUrl(
                    url = itemUrl,
                    sessionKey = sessionKey
                )
                val bannerSource = adfoxLoader.loadNativeAd("YOUR_AD_UNIT_ID")
                sessionRefreshInteractor.retryOnUnauthorized(
                    Singles.zip(itemSource, bannerSource) { response, banner ->
                        mapItemResponse(response, banner)
                    }
                )
            }
            .doOnSubscribe {
                val items = when (item) {
                    null -> createPlaceholders()
                    else -> null
                }
                stateLiveData.setValue(ViewState.Loading(items))
            }
            .observeOn(schedulers.mainThread())
            .subscribe({
                onItemsLoaded(it)
                stateLiveData.setValue(ViewState.Loaded(it))
                postContactCommand()
                trackDevelopmentView()
                var type = item?.data?.resultType
                val id = item?.id ?: 0
                type?.let {
                    similarDisposable = mitaBexInteractor.markViewed(id, type)
                        .subscribe({ }, { })
                }
            }, {
                postContactCommand()
                val error = typedErrorThrowableConverter.convert(it)
                stateLiveData.setValue(ViewState.Failed(error))
                crashReporter.recordException(it)
            })
    }

    /**
     * Id-based version of loadItemByUrlWithBanner; the viewed mark uses the requested id.
     */
    fun loadItemWithBanner(
        itemId: Long, filterType: String
    ) {
        disposeLoad()
        loadDisposable = accountInteractor.observeLoginState()
            .flatMapSingle { state ->
                val sessionKey = when (state) {
                    is LoginState.LoggedIn -> state.user.token
                    is LoginState.LoggedOut -> null
                }
                val itemSource = fetchItemById(
                    itemId = itemId,
                    filterType = filterType,
                    sessionKey = sessionKey
                )
                val bannerSource = adfoxLoader.loadNativeAd("YOUR_AD_UNIT_ID")
                sessionRefreshInteractor.retryOnUnauthorized(
                    Singles.zip(itemSource, bannerSource) { response, banner ->
                        mapItemResponse(response, banner)
                    }
                )
            }
            .doOnSubscribe {
                val items = when (item) {
                    null -> createPlaceholders()
                    else -> null
                }
                stateLiveData.setValue(ViewState.Loading(items))
            }
            .observeOn(schedulers.mainThread())
            .subscribe({
                onItemsLoaded(it)
                stateLiveData.setValue(ViewState.Loaded(it))
                postContactCommand()
                trackDevelopmentView()
                var type = item?.data?.resultType
                type?.let {
                    similarDisposable = mitaBexInteractor.markViewed(itemId, type)
                        .subscribe({ }, { })
                }
            }, {
                postContactCommand()
                val error = typedErrorThrowableConverter.convert(it)
                stateLiveData.setValue(ViewState.Failed(error))
                crashReporter.recordException(it)
            })
    }

    /**
     * Shows text in a dialog with a continue button.
     */
    fun showToast(text: CharSequence) {
        messageLiveData.setValue(
            DialogState.MessageDialogState.ContinueDialogState(
                DialogMessage(message = text)
            )
        )
    }

    // Hook invoked with the freshly built feed; does nothing here.
    fun onItemsLoaded(items: ItemList<FilterItem>) {
    }

    /**
     * Stores the response like the plain loads' map step and builds the feed with the loaded ad.
     */
    private fun mapItemResponse(response: ItemResponse, banner: o1.b.b<out NativeGenericAd>): ItemList<FilterItem> {
        itemResponse = response
        item = response.item
        favorite = response.item.isFavorite ?: false
        return advertConverter.convert(response.item, banner, position)
    }

    fun trackLabel(label: String) {
        analytics.track(OpenOtherListingsEvent(label))
    }

    /**
     * Sends the key's id, result type and its other two fields to the favorites bridge.
     */
    fun updateFavorite(favoriteParams: ItemResultDetailsKey) {
        favoritesInteractor.setFavorite(
            favoriteParams.itemId, favoriteParams.resultType,
            favoriteParams.hasPhone, favoriteParams.phoneNumber
        )
    }

    /**
     * One placeholder row with id 0, shown while the first load runs.
     */
    fun createPlaceholders(): ItemList<FilterItem> {
        return ItemList(mutableListOf(AdvertPlaceholderItem(0L)))
    }

    /**
     * A new request id goes to both the repository call and the clickstream event, so they can be
     * matched. The event is tracked when the Single is built, before it is subscribed, and only
     * when there is no cached response.
     */
    private fun fetchItemById(
        itemId: Long, filterType: String, sessionKey: String?
    ): Single<ItemResponse> {
        val requestId = randomUuid()
        var response = itemResponse
        return when {
            response == null -> {
                val request = repository.fetchItem(itemId, filterType, sessionKey, requestId)
                if (filterType == ResultType.DEVELOPMENT.toString()) {
                    analytics.track(ClickstreamDevelopmentRequestEvent(requestId))
                } else {
                    analytics.track(ClickstreamItemRequestEvent(requestId))
                }
                request
            }
            else -> {
                Single.just(response)
            }
        }
    }

    /**
     * Like fetchItemById but sends no clickstream event.
     */
    private fun fetchItemByUrl(url: String, sessionKey: String?): Single<ItemResponse> {
        val requestId = randomUuid()
        var response = itemResponse
        return when {
            response == null -> {
                repository.fetchItemByUrl(url, sessionKey, requestId)
            }
            else -> {
                Single.just(response)
            }
        }
    }

    /**
     * Cancels a previous phone request, then asks for the phone only when the cached response has
     * an item with an id and result type. A null phone in the answer leaves phone unchanged and
     * skips the action; a failure shows an error alert and is recorded. Both the error texts
     * require textProvider to be an AppContextHolder.
     */
    fun loadPhone(action: (String) -> Unit) {
        phoneDisposable?.dispose()
        phoneDisposable = null
        itemResponse?.item?.let { item ->
            if (item.id != null) {
                val type = item.data?.resultType
                type?.let {
                    val requestId = randomUuid()
                    phoneDisposable = repository.fetchPhone(
                        itemId = item.id!!,
                        type = item.data!!.resultType!!,
                        requestId = requestId
                    )
                        .subscribe({
                            it.phone?.let {
                                this.phone = it
                                action(it)
                            }
                        }, {
                            messageLiveData.setValue(
                                DialogState.MessageDialogState.AlertDialogState(
                                    DialogMessage(
                                        title = (textProvider as AppContextHolder).context.getString(design_R.string.error),
                                        message = (textProvider as AppContextHolder).context.getString(R.string.unknown_error_short)
                                    )
                                )
                            )
                            crashReporter.recordException(it)
                        })
                    // Tracked right after the request starts, with the same request id.
                    if (features.clickStreamAnalyticsAvailable()) {
                        analytics.track(ClickstreamPhoneRequestEvent(requestId))
                    }
                }
            }
        }
    }

    fun onContactClicked(text: CharSequence, phone: String) {
        trackContact(phone)
        messageLiveData.setValue(
            DialogState.CallPromptState.CallPromptWithMessage(
                DialogMessage(message = text)
            )
        )
    }

    /**
     * Sends the contact-view event, a purchase event with the product id ("" when absent) and the
     * price parsed as a float (null when not numeric), and the unique buyer event once per
     * install, guarded by a flag that defaults to true.
     */
    private fun trackContact(phone: String) {
        val itemId = item?.id
        val dataResultType = item?.data?.resultType
        val itemParentId =
            if (ResultType.DEVELOPMENT_UNIT == dataResultType) item?.data?.parentDevelopmentId else null
        analytics.track(
            ViewAgentContactNumberEvent(
                itemId,
                itemParentId,
                dataResultType
            )
        )
        val productId = item?.data?.criteoProductId ?: ""
        val productPrice = item?.data?.price?.toFloatOrNull()
        val sessionId = accountStorage.session?.id?.toString()
        analytics.track(ProductPurchaseTracker(productId, productPrice, sessionId))
        val sharedPreferences = (preferences as SharedAppPreferences)
        val uniqueBuyer = sharedPreferences.sharedPreferences.getBoolean("is_unique_buyer", true)
        if (uniqueBuyer) {
            analytics.track(UniqueBuyerEvent())
            sharedPreferences.sharedPreferences.putBooleanValue("is_unique_buyer", false)
        }
        // DEVELOPMENT results count as development leads; every other result is a listing lead,
        // reported as SALE only when itemType is SALE and as RENT otherwise, null included.
        if (ResultType.DEVELOPMENT == dataResultType) {
            analytics.track(DevelopmentLeadEvent())
            analytics.track(PhoneAgentLeadEvent(ItemType.DEVELOPMENT.toString()))
        } else {
            analytics.track(ListingLeadEvent())
            analytics.track(PhoneAgentLeadEvent(if (ItemType.SALE == item?.data?.itemType) ItemType.SALE.toString() else ItemType.RENT.toString()))
        }

        if (features.clickStreamAnalyticsAvailable() && features.clickStreamDevEnabled()
        ) {
            val clickStreamEvent = item?.data?.resultType?.toClickStreamEventType() ?: ""
            val itemClickStreamId = "$clickStreamEvent:${item?.id}"
            analytics.track(
                PhoneContactEvent(
                    clickStreamEvent,
                    itemClickStreamId, phone
                )
            )
        }
    }

    /*
     * What AdvertActivity calls. It loads through the functions above, shows the feed and the
     * errors their states carry, and hands each click to one of the one-shot events below; the
     * activity passes each event to the helper that opens the screen, page or dialog it asks for.
     */

    private var advertId = 0L
    /**
     * Kept by setAdvert; the load methods take their own arguments.
     */
    private var filterType = ""
    /**
     * The last load call, repeated by retry; it does nothing before the first load.
     */
    private var reload: () -> Unit = {}

    /**
     * The feed the activity shows: Loaded publishes the feed and the favorite flag, Loading
     * publishes placeholders only when it has them, and Failed leaves the last feed in place.
     */
    private val advertItems = MediatorLiveData<ItemList<FilterItem>>().apply {
        addSource(stateLiveData) { state ->
            when (state) {
                is ViewState.Loaded -> {
                    value = state.dataSource
                    favoriteData.value = favorite
                }
                is ViewState.Loading -> state.items?.let { value = it }
                else -> Unit
            }
        }
    }

    /**
     * Only Failed states pass through; other states keep the last error value.
     */
    private val errors = MediatorLiveData<TypedError>().apply {
        addSource(stateLiveData) { state -> if (state is ViewState.Failed) value = state.error }
    }

    /**
     * Each Loaded state starts a phone lookup; as a MediatorLiveData source it runs only while
     * phoneNumber() has an active observer.
     */
    private val phoneNumber = MediatorLiveData<String>().apply {
        addSource(stateLiveData) { state -> if (state is ViewState.Loaded) loadContactPhone() }
    }

    /**
     * The favorite button's state, set on each Loaded state and after each toggle.
     */
    val favoriteData = MutableLiveData<Boolean>()
    /**
     * One-shot navigation events; each accept passes one value to the activity, which opens the
     * screen, page or dialog it asks for.
     */
    val galleryEvents = PublishAction<ViewKey>()
    val complaintEvents = PublishAction<Long>()
    val panoramaEvents = PublishAction<Location>()
    val mapEvents = PublishAction<Location>()
    val advertEvents = PublishAction<ItemResultKey>()
    val shareEvents = PublishAction<String>()
    val areaReviewsEvents = PublishAction<Unit>()
    val itemPageEvents = PublishAction<Unit>()
    val areaRatingEvents = PublishAction<Unit>()
    val publishDisclaimerEvents = PublishAction<Unit>()
    val writeReviewEvents = PublishAction<Unit>()
    val costCompareDisclaimerEvents = PublishAction<Unit>()
    val developerDisclaimerEvents = PublishAction<Unit>()
    val verifiedAgencyDisclaimerEvents = PublishAction<Unit>()

    fun advertItems(): LiveData<ItemList<FilterItem>> = advertItems

    fun errors(): LiveData<TypedError> = errors

    fun phoneNumber(): LiveData<String> = phoneNumber

    fun item(): Item? = item

    /**
     * The phone that GetItemPhone gave, or null before it came.
     */
    fun contactPhone(): String? = phone.ifEmpty { null }

    /**
     * Records the advert and tracks its selection; it does not load it.
     */
    fun setAdvert(advertId: Long, filterType: String) {
        this.advertId = advertId
        this.filterType = filterType
        trackFilterSelected(advertId, filterType)
    }

    fun loadAdvert(advertId: Long, filterType: String) = load { loadItem(advertId, filterType) }

    fun loadAdvertNew(advertId: Long, filterType: String) = load { loadItemWithBanner(advertId, filterType) }

    fun loadAdvertByLink(link: String) = load { loadItemByUrl(link) }

    fun loadAdvertNewByLink(link: String) = load { loadItemByUrlWithBanner(link) }

    /**
     * Keeps the load so retry repeats the same kind of load with the same arguments.
     */
    private fun load(load: () -> Unit) {
        reload = load
        load()
    }

    /**
     * Loads the advert again the way it was last loaded.
     */
    fun retry() = reload()

    /**
     * With the new phone source the number comes from GetItemPhone; otherwise listings give the
     * agent's number and other results the development's contact number.
     */
    private fun loadContactPhone() {
        // The feature value is itself called to read the current setting.
        if (features.newPhoneSource()()) {
            loadPhone { phoneNumber.value = it }
        } else {
            // Only LISTING results use the agent's number; every other result type uses the
            // development contact number, and a null number publishes nothing.
            val number = when (item?.data?.resultType) {
                ResultType.LISTING -> item?.data?.agent?.telephone
                else -> item?.data?.developmentContactNumber
            }
            number?.let { phoneNumber.value = it }
        }
    }

    /** The contact button, tracked. */
    fun onMainActionClicked() = trackClickStream()

    /**
     * Calls send both the contact-click clickstream event with daily buyer events and the full
     * contact tracking.
     */
    fun onCallClicked(phone: String) {
        trackClickStream()
        trackContact(phone)
    }

    /**
     * Publishes the flipped value; toggleFavorite leaves favorite unchanged when no item is
     * loaded.
     */
    fun favoriteButtonClicked() {
        toggleFavorite()
        favoriteData.value = favorite
    }

    /**
     * Passes the advert's page to share.
     */
    fun shareButtonClicked() {
        // Tracks the share event first; the shared text joins the site address string with the
        // item's url and is sent only when the item has one.
        trackMapOpened()
        item?.data?.itemUrl?.let {
            shareEvents.accept((textProvider as AppContextHolder).context.getString(StringIds.talvotro_ru_url) + it)
        }
    }

    fun galleryFragmentClick(key: ViewKey) = galleryEvents.accept(key)

    fun complaintAction(itemId: Long) = complaintEvents.accept(itemId)

    fun panoramaOpenEvent(location: Location) = panoramaEvents.accept(location)

    fun mapOpenEvent(location: Location) = mapEvents.accept(location)

    fun openAdvertClick(key: ItemResultKey) = advertEvents.accept(key)

    /**
     * Updates the favorite for the given key without flipping favorite or favoriteData.
     */
    fun favoriteButtonClick(key: ItemResultDetailsKey) = updateFavorite(key)

    fun openMoreSolvoLixAction() = areaReviewsEvents.accept(Unit)

    fun projectDeclarationClick() = itemPageEvents.accept(Unit)

    fun velnoLiaClicks() = areaRatingEvents.accept(Unit)

    /**
     * Only tracks the price-analysis click.
     */
    fun openCompareStats() = trackConsentCoDialog()

    fun solvoLixDisclaimerClick(text: String) = showToast(text)

    fun solvoLixFooterDisclaimerClick() = publishDisclaimerEvents.accept(Unit)

    fun writeLocalReviewAction() = writeReviewEvents.accept(Unit)

    fun costCompareTitleDisclaimerClick() = costCompareDisclaimerEvents.accept(Unit)

    fun developerDisclaimerClick() = developerDisclaimerEvents.accept(Unit)

    fun verifiedAgencyDisclaimerClick() = verifiedAgencyDisclaimerEvents.accept(Unit)

    fun parameterDisclaimerClick(text: String) = showToast(text)

    /**
     * Tracks the clicked parameter's item type as the label.
     */
    fun parameterClick(event: ParameterClickEvent) = trackLabel(event.itemType.toString())

    /**
     * Dismisses the current dialog.
     */
    fun dismissConsumer() = notifyRefresh()
}
