/*
 * Backs a search filter screen. It holds the current FilterState, edits its filter in response to
 * UI calls, and publishes results through three outlets: screenState for dialogs, applyButtonState
 * for the rebuilt main filter items, and events for one-off SearchAction navigation. switchState
 * runs first from init, picks a concrete state class from the item type and property type, and
 * must finish before anything reads state. Each setter writes into state.filter and then calls
 * publishApplyState, which asks the current state to rebuild its items. The constructor also
 * chooses a launch dialog from feature flags and stored rate-prompt counters, and the rate
 * callbacks later reset those counters.
 */
package app.search.filter

import app.selection.dialog.DialogTexts
import app.selection.dialog.SelectableItem as DialogSelectableItem
import app.preferences.AppPreferences
import app.main.search.R
import app.selection.dialog.SelectableItem
import app.selection.dialog.SelectableItem.CommercialDescriptionItem as CommercialTypeItem
import app.selection.dialog.SelectableItem.HouseTypeItem
import app.selection.dialog.SelectableItem.PlotTypeItem
import app.selection.dialog.SelectableItem.PropertyTypeItem
import app.selection.dialog.SelectableItem.RentTypeItem
import app.analytics.events.ChangeSearchTypeEvent
import app.analytics.events.RateApplicationEvent
import app.analytics.events.RateLaterEvent
import app.analytics.events.RateNeverEvent
import app.analytics.events.RateShowEvent
import app.analytics.events.RateStarEvent
import app.analytics.events.SetApartmentSaleTypeEvent
import app.analytics.events.SetCommercialDescriptionEvent
import app.analytics.events.SetHouseDescriptionEvent
import app.analytics.events.SetPlotDescriptionEvent
import app.analytics.events.SetPriceFromEvent
import app.analytics.events.SetPriceToEvent
import app.analytics.events.SetPropertyTypeFilter
import app.analytics.events.SetRoomsFilter
import app.item.views.CommercialTypeProvider
import app.item.views.HouseTypeProvider
import app.item.views.LocationTextProvider
import app.item.views.PlotTypeProvider
import app.item.views.RentTypeProvider
import app.item.views.ResourceProvider
import app.filters.state.DevelopmentFilterState
import app.filters.state.FilterState
import app.filters.state.RentApartmentState
import app.filters.state.RentCommercialState
import app.filters.state.RentHouseFilterState
import app.filters.state.RentRoomState
import app.filters.state.SaleApartmentState
import app.filters.state.SaleCommercialState
import app.filters.state.SaleHouseFilterState
import app.filters.state.SalePlotFilterState
import app.filters.state.SaleRoomState
import app.filters.state.StateHost
import app.filters.ui.SearchFilterMapper
import app.filters.factory.FilterQueryFactory
import app.location.di.LocationIntents
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.AppNavigator
import com.platform.android.analytics.AnalyticsTracker
import p1.c.a.a0.v0.DismissConsumer
import io.reactivex.disposables.Disposable
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.RentalRate
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.api.entity.location.FilterArea
import ru.talvotro.api.entity.location.SuggestedArea
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea
import ru.talvotro.filters.adapter.rooms_type.RoomsType
import kotlin.math.roundToInt
import kotlin.reflect.KClass

/**
 * Passes itself as the StateHost to every filter state it builds, so those states can call
 * setState and read the source properties overridden below.
 */
class SearchFilterViewModel(
    private val features: AppNavigator,
    private val preferences: AppPreferences,
    private val analytics: AnalyticsTracker,
    private val locationTextProvider: LocationTextProvider,
    private val searchItemsFilterConverter: SearchFilterMapper,
    private val resourceProvider: ResourceProvider,
    private val rentTypeProvider: RentTypeProvider,
    private val houseTypeProvider: HouseTypeProvider,
    private val plotTypeProvider: PlotTypeProvider,
    private val commercialTypeProvider: CommercialTypeProvider,
    private val suggestionsDataConverter: FilterQueryFactory
) : ViewModel(), StateHost {

    /**
     * A Kotlin var named state would generate a JVM setter setState(FilterState), which clashes
     * with the overridden setState below, so the property setter is renamed on the JVM.
     */
    @set:JvmName("assignState")
    lateinit var state: FilterState
    /**
     * Carries one-off SearchAction requests such as opening filters, locations or results, as
     * opposed to the LiveData below that keep their last value.
     */
    private val events = DismissConsumer<SearchAction>()
    /**
     * Holds the dialog the view should show. Hide() clears it, and it is set by init, the show*
     * methods and the selection handlers.
     */
    private val screenState = MutableLiveData<DialogEvent>()
    /**
     * Receives the items rebuilt by publishApplyState, together with whether the change came from
     * a user action.
     */
    private val applyButtonState = MutableLiveData<MainFilterState>()
    private var disposable: Disposable? = null

    init {
        // Runs before the dialog logic so lateinit state is assigned. If the converter returns no
        // itemType for a null filter, construction throws.
        switchState(null)
        // Picks the dialog shown when the screen opens, depending on feature flags and launch count
        with(preferences) {
            when {
                features.showFarewellDialog.invoke() -> screenState.setValue(DialogEvent.DialogState.FarewellDialog)
                features.showRateDialog.invoke() -> when {
                    isNeedRateThisApp -> {
                        when {
                            // Trace: first prompt with launchAppCount 7 shows RatingPrompt and
                            // clears isFirstRateThisApp; with a count of 3 the inner when matches
                            // nothing, so no dialog value is set at all. Later, a count of 12
                            // shows RatingFeedbackPrompt, while a count of 8 sets nothing.
                            isFirstRateThisApp -> when {
                                launchAppCount >= 5 -> {
                                    analytics.track(RateShowEvent())
                                    screenState.setValue(DialogEvent.DialogState.RatingPrompt())
                                    isFirstRateThisApp = false
                                }
                            }
                            launchAppCount >= 10 -> {
                                analytics.track(RateShowEvent())
                                screenState.setValue(DialogEvent.DialogState.RatingFeedbackPrompt())
                            }
                        }
                    }
                    else -> screenState.setValue(DialogEvent.Hide())
                }
                else -> screenState.setValue(DialogEvent.Hide())
            }
        }
    }

    fun showCommercialTypes() {
        // Title plus save and dismiss labels. The same pattern is repeated for every dialog below,
        // with only the title resource changing.
        val closeText = with(resourceProvider) {
            DialogTexts(
                title = resources.getString(R.string.commercial_type_title),
                primaryButtonTitle = getSaveLabel(),
                secondaryButtonTitle = getDismissLabel()
            )
        }
        val commercialTypes = commercialTypeProvider.createItems(state.filter)
        // The dialog carries the item class so that setSelectedItems can tell which filter field
        // the returned selection belongs to.
        screenState.setValue(
            DialogEvent.DialogState.MultiSelectDialog(
                items = commercialTypes,
                dialogData = closeText,
                type = CommercialTypeItem::class
            )
        )
    }

    fun resetScreen() = screenState.setValue(DialogEvent.Hide())

    fun onRateSkipped() {
        resetRateState()
    }

    fun showHouseTypes() {
        val closeText = with(resourceProvider) {
            DialogTexts(
                title = resources.getString(R.string.house_type_title),
                primaryButtonTitle = getSaveLabel(),
                secondaryButtonTitle = getDismissLabel()
            )
        }
        val houseTypes = houseTypeProvider.createItems(state.filter)
        screenState.setValue(
            DialogEvent.DialogState.MultiSelectDialog(
                items = houseTypes,
                dialogData = closeText,
                type = HouseTypeItem::class
            )
        )
    }

    /**
     * Builds a query from region, item type and property type, and sends it with the already
     * chosen suggested areas. A null list is sent as an empty one.
     */
    fun showSuggestedAreas() {
        val locationName = state.filter.region
        val itemType = state.filter.itemType
        val propertyType = state.filter.propertyType
        val query = suggestionsDataConverter.buildQuery(locationName, itemType, propertyType)
        val suggestedAreas = state.filter.suggestedAreas
        events.b(SearchAction.SelectLocations(suggestedAreas ?: listOf(), query))
    }

    fun onRateDeclined() {
        analytics.track(RateNeverEvent())
        resetRateState()
    }

    fun showPlotTypes() {
        val closeText = with(resourceProvider) {
            DialogTexts(
                title = resources.getString(R.string.plot_item_title),
                primaryButtonTitle = getSaveLabel(),
                secondaryButtonTitle = getDismissLabel()
            )
        }
        val plotTypes = plotTypeProvider.createItems(state.filter)
        screenState.setValue(
            DialogEvent.DialogState.MultiSelectDialog(
                items = plotTypes,
                dialogData = closeText,
                type = PlotTypeItem::class
            )
        )
    }

    fun showPropertyTypes() {
        val closeText = with(resourceProvider) {
            DialogTexts(
                title = resources.getString(R.string.property_type_title),
                primaryButtonTitle = getSaveLabel(),
                secondaryButtonTitle = getDismissLabel()
            )
        }
        // Property types come from the current state, not a provider. The choice returns through
        // onItemSelected, which may change the state's behaviour via onAttach.
        val propertyTypes = state.createFilters()
        screenState.setValue(
            DialogEvent.DialogState.SelectDialog(
                items = propertyTypes,
                dialogData = closeText
            )
        )
    }

    fun showSelectedRegion() {
        val selectedRegion = state.filter.region
        events.b(SearchAction.SelectArea(selectedRegion))
    }

    fun onRateCancelled() {
        // Unlike resetRateState, only launchAppCount is zeroed here and the stored rate flag is
        // left as it is.
        analytics.track(RateLaterEvent())
        with(preferences) {
            launchAppCount = 0
            screenState.setValue(DialogEvent.Hide())
        }
    }

    fun logFilterUsage() {
        // Each non-null field of the converted filter triggers one event. For example, a filter
        // with only priceTo and propertyType set tracks SetPriceToEvent and SetPropertyTypeFilter.
        // Empty lists still count, because only null is checked.
        val filters = searchItemsFilterConverter.toSearchItemsFilter(state.filter)

        filters.apartmentSaleType?.run { analytics.track(SetApartmentSaleTypeEvent()) }

        filters.plotDescription?.run { analytics.track(SetPlotDescriptionEvent()) }

        filters.houseDescription?.run { analytics.track(SetHouseDescriptionEvent()) }

        filters.commercialDescriptions?.run { analytics.track(SetCommercialDescriptionEvent()) }

        filters.itemType?.run { analytics.track(ChangeSearchTypeEvent()) }

        filters.priceFrom?.run { analytics.track(SetPriceFromEvent()) }

        filters.priceTo?.run { analytics.track(SetPriceToEvent()) }

        filters.propertyType?.run { analytics.track(SetPropertyTypeFilter()) }

        // Rooms are the exception: a null or empty list tracks nothing.
        if (filters.rooms?.isNotEmpty() == true) analytics.track(SetRoomsFilter())

        // The converted filter is emitted after logging, so the opened filters match exactly what
        // was logged.
        events.b(SearchAction.OpenFilters(filters))
    }

    fun openResults() {
        events.b(SearchAction.OpenUrl)
    }

    /**
     * Calls the feature flag on every read, so a change in the flag applies without recreating the
     * view model.
     */
    override val isEditable: Boolean get() = features.editableFilters.invoke()

    override val locationSource: LocationTextProvider get() = locationTextProvider

    override val priceSource: PlotTypeProvider get() = plotTypeProvider

    override val areaSource: CommercialTypeProvider get() = commercialTypeProvider

    override val roomsSource: HouseTypeProvider get() = houseTypeProvider

    override fun onCleared() {
        disposable?.dispose()
        disposable = null
    }

    fun resetRateState() {
        preferences.launchAppCount = 0
        // Writes false under "is_need_rate_this_app" into the shared preferences, in addition to
        // zeroing the launch count and hiding the dialog.
        LocationIntents.putBoolean(preferences.sharedPreferences, "is_need_rate_this_app", false)
        screenState.setValue(DialogEvent.Hide())
    }

    /**
     * Lets a filter state replace itself on this host. Later calls then operate on the new
     * instance.
     */
    override fun setState(state: FilterState) {
        this.state = state
    }

    fun getScreenState() = screenState

    fun getEvents() = events

    fun getApplyButtonState() = applyButtonState

    /**
     * Numeric edits publish with false, so the main items are rebuilt without being marked as a
     * user action.
     */
    fun setMinArea(minPrice: Int?) {
        state.filter.priceFrom = minPrice
        publishApplyState(false)
    }

    fun setSuggestedAreas(suggestedAreas: List<SuggestedArea>?) {
        state.filter.suggestedAreas = suggestedAreas
        publishApplyState(true)
    }

    fun setRegion(regionArea: FilterArea) {
        // Suggested areas belong to a region. Picking a region with a different id drops them,
        // while re-picking the same id keeps them.
        if (regionArea.id != state.filter.region.id) {
            state.filter.suggestedAreas = null
        }
        state.filter.region = regionArea
        publishApplyState(true)
    }

    fun onItemSelected(item: DialogSelectableItem?) {
        // Anything that is not this module's SelectableItem returns early, and then the dialog is
        // not hidden either.
        val selectedItem = item as? SelectableItem ?: return

        when (selectedItem) {
            is PropertyTypeItem -> {
                state.filter.propertyType = selectedItem.propertyType
                // The property type is written before onAttach so the state sees the new value
                // when it reacts.
                state.onAttach()
            }
            is RentTypeItem -> state.filter.rentalRate = selectedItem.rentType
        }
        // Runs for every SelectableItem, including subtypes matched by neither branch, so any such
        // pick publishes and hides the dialog.
        publishApplyState(true)
        screenState.setValue(DialogEvent.Hide())
    }

    fun setSelectedItems(type: KClass<*>, selectedItems: List<DialogSelectableItem?>?) {
        // A null list leaves the filter unchanged and keeps the dialog open. An empty list clears
        // the matching descriptions.
        if (selectedItems != null) {
            // Matches the exact class passed in from the MultiSelectDialog. Each element is cast
            // to that class, so the list must hold only items of it.
            when (type) {
                HouseTypeItem::class -> {
                    state.filter.houseDescriptions = selectedItems
                            .map { (it as HouseTypeItem).houseDescription }
                }
                PlotTypeItem::class -> {
                    state.filter.plotDescriptions = selectedItems
                            .map { (it as PlotTypeItem).plotDescription }
                }
                CommercialTypeItem::class -> {
                    state.filter.commercialDescriptions = selectedItems
                            .map { (it as CommercialTypeItem).commercialDescription }
                }
            }
            // Also runs when type matches none of the three classes, which hides the dialog
            // without changing the filter.
            publishApplyState(true)
            screenState.setValue(DialogEvent.Hide())
        }
    }

    fun setItemType(type: ItemType?) {
        state.filter.itemType = type
        // onResume runs after the new item type is stored so the state works with it.
        state.onResume()
        publishApplyState(true)
    }

    fun toggleRoomsType(roomsType: RoomsType?) {
        roomsType?.let {
            // A missing set starts as an empty HashSet. Otherwise the existing set is changed in
            // place and then assigned back.
            val roomsTypes: MutableSet<RoomsType> = state.filter.roomsTypes ?: HashSet()
            // Toggles: remove returns false when the value was absent, so it is added. Toggling A
            // on {A} leaves an empty set, not null.
            if (!roomsTypes.remove(it)) roomsTypes.add(it)
            state.filter.roomsTypes = roomsTypes
            publishApplyState(false)
        }
    }

    fun setMaxArea(maxPrice: Int?) {
        state.filter.priceTo = maxPrice
        publishApplyState(false)
    }

    fun showRentalRateOptions(rate: RentalRate?) {
        // With no rate there is nothing to build options from, so no dialog is shown.
        rate ?: return

        val closeText = with(resourceProvider) {
            DialogTexts(
                title = resources.getString(R.string.rent_type_title),
                primaryButtonTitle = getSaveLabel(),
                secondaryButtonTitle = getDismissLabel()
            )
        }
        val rentTypes = rentTypeProvider.createItems(rate)
        screenState.setValue(
            DialogEvent.DialogState.SelectDialog(
                items = rentTypes,
                dialogData = closeText
            )
        )
    }

    fun setCostArea(area: CostArea?) {
        area?.let {
            state.filter.costArea = it
            publishApplyState(false)
        }
    }

    // Creates the filter state matching the item type and property type
    fun switchState(filters: SearchItemsFilter?) {
        // This local shadows the state property. It is the converted filter passed into each
        // concrete state, and the property is assigned only at the end.
        val state = searchItemsFilterConverter.toFilterState(filters, null)
        val type = state.itemType ?: throw IllegalStateException("Incorrect state")

        val newState = when (type) {
            // An unmatched property type falls back to the apartment state for both rent and sale.
            // Only sale has a plot variant, and development ignores the property type.
            ItemType.RENT -> when (state.propertyType) {
                PropertyType.APARTMENT -> RentApartmentState(state, this)
                PropertyType.ROOM -> RentRoomState(state, this)
                PropertyType.HOUSE -> RentHouseFilterState(state, this)
                PropertyType.COMMERCIAL -> RentCommercialState(state, this)
                else -> RentApartmentState(state, this)
            }
            ItemType.SALE -> when (state.propertyType) {
                PropertyType.APARTMENT -> SaleApartmentState(state, this)
                PropertyType.ROOM -> SaleRoomState(state, this)
                PropertyType.HOUSE -> SaleHouseFilterState(state, this)
                PropertyType.COMMERCIAL -> SaleCommercialState(state, this)
                PropertyType.PLOT -> SalePlotFilterState(state, this)
                else -> SaleApartmentState(state, this)
            }
            ItemType.DEVELOPMENT -> DevelopmentFilterState(state, this)
            else -> throw IllegalStateException("Incorrect state")
        }
        // Assigned before publishApplyState, which reads the property and would otherwise rebuild
        // the previous state's items.
        this.state = newState
        publishApplyState(true)
    }

    fun onRatingSelected(starNumber: Float) {
        // The event gets the rounded value, but the branch below compares the raw float. A rating
        // of 3.6 is logged as 4 and yet takes the else path, sending OpenMap(4).
        analytics.track(RateStarEvent(starNumber.asInteger().toString()))
        // Ratings of 4 or more count as positive: the app-rate event is tracked, the rate counters
        // are reset and a Dismiss action is sent.
        if (starNumber >= 4) {
            analytics.track(RateApplicationEvent())
            resetRateState()
            events.b(SearchAction.Dismiss())
        } else {
            events.b(SearchAction.OpenMap(starNumber.asInteger()))
        }
    }

    fun publishApplyState(isUserAction: Boolean) {
        // The current state builds the items, and isUserAction is passed straight through as
        // expanded.
        val mainFilterState = state.createItems()
        applyButtonState.setValue(
            MainFilterState(
                mainFilterItems = mainFilterState,
                expanded = isUserAction
            )
        )
    }

    /**
     * Rounds half up, for example 2.5 to 3 and 4.4 to 4.
     */
    private fun Float.asInteger(): Int =
        roundToInt()
}
