/*
 * Holds the editable listing search filter for a filter screen and turns user edits into filter
 * changes, dialog requests, one-off events and analytics. The current CatalogState owns a mutable
 * filter. Each setter writes one field of state.filter and then calls updateLoadingState, which
 * republishes state.getParams() to loadingState so the screen can redraw its rows. Dialogs are
 * requested by writing DialogState values to view, and their answers come back through
 * onItemSelected or selectItem, which update the filter and dismiss the dialog. Region selection,
 * suggestions and the applied search are posted to the event queue, and applyFilter may persist
 * the filter before reporting analytics. state is lateinit and is first assigned in init, so
 * nothing may read it before construction finishes.
 */
package app.filters.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.selection.dialog.SelectableItem as DialogItem
import app.selection.dialog.DialogTexts
import app.filter.storage.PreferencesSearchFilterStorage
import app.filter.storage.SearchFilterStorage
import app.filters.R
import app.selection.dialog.SelectableItem
import app.analytics.events.ChangeSearchTypeEvent
import app.analytics.events.ClearFiltersEvent
import app.analytics.events.SetApartmentMaterialEvent
import app.analytics.events.SetApartmentSaleTypeEvent
import app.analytics.events.SetAreaFromEvent
import app.analytics.events.SetAreaToEvent
import app.analytics.events.SetCommercialDescriptionEvent
import app.analytics.events.SetDistanceToCityFromEvent
import app.analytics.events.SetDistanceToCityToEvent
import app.analytics.events.SetHouseDescriptionEvent
import app.analytics.events.SetHouseMaterialEvent
import app.analytics.events.SetPlotDescriptionEvent
import app.analytics.events.SetPriceFromEvent
import app.analytics.events.SetPriceToEvent
import app.analytics.events.SetPropertyTypeFilter
import app.analytics.events.SetRentalRateFilter
import app.analytics.events.SetRoomsFilter
import app.analytics.events.SetSortOrderFilter
import app.analytics.events.SetWithPhotosFilter
import app.filters.factory.FilterQueryFactory
import app.item.views.LocationTextProvider
import app.factories.CategoryOptions
import app.item.views.CommercialTypeProvider
import app.factories.ConstructionStageProvider
import app.factories.DemolitionHouseProvider
import app.factories.DevelopmentPropertyProvider
import app.factories.ChoiceSource
import app.factories.MaterialLabels
import app.factories.MetroDistanceProvider
import app.item.views.PlotTypeProvider
import app.factories.PublicationTimeOptions
import app.factories.ScreenTexts
import app.factories.SoldByTypeOptions
import app.factories.ChoiceMarker
import app.filters.switchmap.CatalogStateOwner
import app.filters.ui.FiltersState
import app.filters.switchmap.CatalogState
import app.filters.switchmap.InitialCatalogState
import app.filter.state.ApartmentSaleAllMskState
import app.common.extensions.putString
import core.common.preferences.PreferencesImpl
import kotlin.reflect.KClass
import app.AppNavigator
import com.platform.android.analytics.AnalyticsTracker
import p1.c.a.a0.v0.a as EventsQueue
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.RentalRate
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.api.entity.location.AreaType
import ru.talvotro.api.entity.location.FilterArea
import ru.talvotro.api.entity.location.SuggestedArea
import ru.talvotro.api.loading_state.LoadingState
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea
import ru.talvotro.filters.adapter.object_type.ObjectType
import ru.talvotro.filters.adapter.rooms_type.RoomsType

/**
 * filter and order seed the first state. When filter saving is enabled, the stored filter replaces
 * the filter argument, but order is still used. The providers build dialog options, ScreenTexts
 * supplies titles and button texts, and the two converters map between SearchItemsFilter and the
 * editable filter state.
 */
class FilterViewModel(
    filter: SearchItemsFilter?,
    order: Order?,
    private val features: AppNavigator,
    private val analytics: AnalyticsTracker,
    private val filtersStorage: SearchFilterStorage,
    private val resourceProvider: ScreenTexts,
    private val locationTextProvider: LocationTextProvider,
    private val itemTypeProvider: CategoryOptions,
    private val projectStageValuesProvider: ConstructionStageProvider,
    private val developmentPropertyTypeProvider: DevelopmentPropertyProvider,
    private val metroDistanceProvider: MetroDistanceProvider,
    private val materialValuesProvider: MaterialLabels,
    private val sortingValuesProvider: ChoiceMarker,
    private val rentFromValuesProvider: SoldByTypeOptions,
    private val commercialTypeProvider: CommercialTypeProvider,
    private val houseTypeValueProvider: ChoiceSource,
    private val plotTypeProvider: PlotTypeProvider,
    private val demolitionHouseValuesProvider: DemolitionHouseProvider,
    private val publicationTimeValuesProvider: PublicationTimeOptions,
    private val searchItemsFilterConverter: SearchFilterMapper,
    private val suggestionsDataConverter: FilterQueryFactory,
) : CatalogStateOwner, androidx.lifecycle.ViewModel() {

    /**
     * Both flags are read from the navigator on every access rather than stored, so they always
     * reflect its current answer.
     */
    override val isSotkaMode: Boolean
        get() = features.isSotkaMode()

    override val isSearchEnabled: Boolean
        get() = features.isSearchEnabled()

    /**
     * The lookup overrides give state objects access to the injected providers through
     * CatalogStateOwner. Each getter returns the same instance that was passed to the constructor.
     */
    override val categoryLookup: DemolitionHouseProvider
        get() = demolitionHouseValuesProvider

    override val locationLookup: CommercialTypeProvider
        get() = commercialTypeProvider

    override val specLookup: PublicationTimeOptions
        get() = publicationTimeValuesProvider

    override val priceLookup: ChoiceSource
        get() = houseTypeValueProvider

    override val metroLookup: MetroDistanceProvider
        get() = metroDistanceProvider

    override val sortingLookup: SoldByTypeOptions
        get() = rentFromValuesProvider

    override val heatingLookup: PlotTypeProvider
        get() = plotTypeProvider

    override val itemLookup: DevelopmentPropertyProvider
        get() = developmentPropertyTypeProvider

    override val orderLookup: ChoiceMarker
        get() = sortingValuesProvider

    override val materialLookup: MaterialLabels
        get() = materialValuesProvider

    override val leaseLookup: ConstructionStageProvider
        get() = projectStageValuesProvider

    override val areaResolver: LocationTextProvider
        get() = locationTextProvider

    /**
     * Within this class it is only written by updateLoadingState, and always with a Loaded value.
     */
    private val loadingStateLiveData = MutableLiveData<LoadingState<FilterItemsHolder>>()

    /**
     * init seeds it with DialogDismiss. Because LiveData replays its latest value, an observer
     * that attaches later does not see a stale dialog request.
     */
    private val viewCommands = MutableLiveData<DialogState>()

    /**
     * One-off screen results: AreaSelected, SuggestionsLoaded and SearchApplied are posted here
     * through setValue.
     */
    private val events = EventsQueue<FiltersEvent>()

    val event: EventsQueue<FiltersEvent>
        get() = events

    val view: MutableLiveData<DialogState>
        get() = viewCommands

    val loadingState: MutableLiveData<LoadingState<FilterItemsHolder>>
        get() = loadingStateLiveData

    /**
     * The setter is renamed on the JVM because its default name would clash with the setState
     * override below, which has the same signature. Reading state before init assigns it throws
     * UninitializedPropertyAccessException.
     */
    @set:JvmName("replaceState") lateinit var state: CatalogState

    /**
     * Lets holders of this CatalogStateOwner replace the current state. It only swaps the
     * reference and does not refresh loadingState, so callers that need redrawn rows must trigger
     * updateLoadingState themselves.
     */
    override fun setState(state: CatalogState) {
        this.state = state
    }

    /**
     * Resets to a fixed default: a sale of apartments in one preset city region, with every other
     * field left at the FiltersState defaults. The reset is tracked as ClearFiltersEvent before
     * the state is rebuilt.
     */
    fun initDefaultFilter() {
        analytics.track(ClearFiltersEvent())

        // A fixed region record used as the reset target. Later calls to selectRegion compare
        // against its id to decide whether suggested areas survive.
        val region = FilterArea(id = 3584, name = "\u041c\u043e\u0441\u043a\u0432\u0430", areaType = AreaType.CITY)
        val defaultFilter = FiltersState(
            itemType = ItemType.SALE,
            propertyType = PropertyType.APARTMENT,
            region = region
        )
        // The default state is installed directly rather than through InitialCatalogState.
        // structureChanged is true because the rows shown may differ from those of the previous
        // state.
        state = ApartmentSaleAllMskState(defaultFilter, this)
        updateLoadingState(true)
    }

    /**
     * Kotlin runs initializers in source order, so this block must stay below loadingStateLiveData
     * and viewCommands. Both are written here, and the block would hit uninitialized fields if it
     * moved above them.
     */
    init {
        // With saving enabled, the filter read from filtersStorage wins and the constructor's
        // filter argument is ignored. The order argument is passed in both branches.
        val filterItem = if (features.isFiltersSavingEnabled()) {
            searchItemsFilterConverter.toFilterState(filtersStorage.searchFilter, order)
        } else {
            searchItemsFilterConverter.toFilterState(filter, order)
        }
        // InitialCatalogState chooses the concrete starting state for the converted filter. state
        // must be assigned before updateLoadingState, because that method reads state.getParams().
        state = InitialCatalogState(filterItem, this).createState()

        updateLoadingState(false)

        viewCommands.value = DialogState.DialogDismiss()
    }

    /**
     * Posts the current region as an AreaSelected event. The filter itself is left unchanged.
     */
    fun emitRegionSelection() {
        events.setValue(FiltersEvent.AreaSelected(state.filter.region))
    }

    /**
     * Opens a single-choice dialog of state.getSortingOptions() under the sorting title, with save
     * and dismiss buttons. The filter does not change until a choice comes back.
     */
    fun showRoomsTypeFilter() {
        val request = DialogTexts(
            title = resourceProvider.getSortingTitle(),
            primaryButtonTitle = resourceProvider.getSaveText(),
            secondaryButtonTitle = resourceProvider.getDismissText()
        )
        viewCommands.value = DialogState.DialogRequest.SingleSelectRequest(state.getSortingOptions(), request)
    }

    /**
     * A null object type is ignored. A new object type restarts the state through resume() rather
     * than start(), and the rows are then rebuilt with structureChanged true.
     */
    fun selectObjectType(objectType: ObjectType?) {
        if (objectType == null) {
            return
        }

        state.filter.objectType = objectType
        state.resume()
        updateLoadingState(true)
    }

    /**
     * Suggested areas are dropped only when the region id changes. For example, with region id 10
     * holding two suggestions, picking id 10 again keeps both, while picking id 20 sets
     * suggestedAreas to null.
     */
    fun selectRegion(region: FilterArea) {
        if (region.id != state.filter.region.id) {
            state.filter.suggestedAreas = null
        }

        state.filter.region = region
        // start() runs after the new region is assigned so that the restarted state sees it.
        state.start()
        updateLoadingState(true)
    }

    /**
     * Null clears the areas; showSuggestedAreas then offers an empty list. structureChanged is
     * true here, unlike the plain value setters.
     */
    fun setSuggestedAreas(areas: ArrayList<SuggestedArea>?) {
        state.filter.suggestedAreas = areas
        updateLoadingState(true)
    }

    /**
     * Toggles one room type: remove returns false when the type was absent, and only then is the
     * type added. For example, with {A, B}, toggling B gives {A} and toggling C gives {A, C}.
     * Removing the last type leaves an empty set, not null. A null type is ignored.
     */
    fun toggleRoomsType(type: RoomsType?) {
        if (type == null) {
            return
        }

        // A null set is replaced by a new HashSet. An existing set is changed in place and then
        // reassigned to the filter.
        val roomsTypes = state.filter.roomsTypes ?: HashSet()

        if (!roomsTypes.remove(type)) {
            roomsTypes.add(type)
        }

        state.filter.roomsTypes = roomsTypes
        updateLoadingState(false)
    }

    /**
     * A null cost area leaves the current value in place instead of clearing it.
     */
    fun selectCostArea(area: CostArea?) {
        if (area != null) {
            state.filter.costArea = area
            updateLoadingState(false)
        }
    }

    fun hideFilterDialog() {
        viewCommands.value = DialogState.DialogDismiss()
    }

    /**
     * Requests a text-only dialog with a subtitle and a single primary button, and no title or
     * secondary button.
     */
    fun showContinueButton() {
        val dialogTexts = DialogTexts(
            subtitle = resourceProvider.getRenovationMessage(),
            primaryButtonTitle = resourceProvider.resources.getString(R.string.continue_value),
        )

        viewCommands.value = DialogState.DialogRequest.TextRequest(dialogTexts)
    }

    /**
     * rate is only checked for null. A non-null rate always opens state.getRentOptions() whatever
     * its value, and a null rate shows nothing.
     */
    fun showRentalRate(rate: RentalRate?) {
        if (rate != null) {
            val request = DialogTexts(
                title = resourceProvider.getRentTypeTitle(),
                primaryButtonTitle = resourceProvider.getSaveText(),
                secondaryButtonTitle = resourceProvider.getDismissText()
            )
            viewCommands.value = DialogState.DialogRequest.SingleSelectRequest(state.getRentOptions(), request)
        }
    }

    /**
     * The numeric setters store the value as given, with no range check and no check that from is
     * below to; null clears the bound. Each passes structureChanged false because only a value
     * changes.
     */
    fun setPriceFrom(priceFrom: Int?) {
        state.filter.priceFrom = priceFrom
        updateLoadingState(false)
    }

    fun setPriceTo(priceTo: Int?) {
        state.filter.priceTo = priceTo
        updateLoadingState(false)
    }

    fun setFloorAreaFrom(floorAreaFrom: Int?) {
        state.filter.floorAreaFrom = floorAreaFrom
        updateLoadingState(false)
    }

    /**
     * Writes floorAreaFrom, the same field as setFloorAreaFrom.
     */
    fun setAreaFrom(areaFrom: Int?) {
        state.filter.floorAreaFrom = areaFrom
        updateLoadingState(false)
    }

    fun setFloorAreaTo(floorAreaTo: Int?) {
        state.filter.floorAreaTo = floorAreaTo
        updateLoadingState(false)
    }

    /**
     * Writes floorAreaTo, the same field as setFloorAreaTo.
     */
    fun setAreaTo(areaTo: Int?) {
        state.filter.floorAreaTo = areaTo
        updateLoadingState(false)
    }

    fun setLivingAreaFrom(livingAreaFrom: Int?) {
        state.filter.livingAreaFrom = livingAreaFrom
        updateLoadingState(false)
    }

    fun setLivingAreaTo(livingAreaTo: Int?) {
        state.filter.livingAreaTo = livingAreaTo
        updateLoadingState(false)
    }

    fun setKitchenAreaFrom(kitchenAreaFrom: Int?) {
        state.filter.kitchenAreaFrom = kitchenAreaFrom
        updateLoadingState(false)
    }

    fun setKitchenAreaTo(kitchenAreaTo: Int?) {
        state.filter.kitchenAreaTo = kitchenAreaTo
        updateLoadingState(false)
    }

    fun setFloorFrom(floorFrom: Int?) {
        state.filter.floorFrom = floorFrom
        updateLoadingState(false)
    }

    fun setFloorTo(floorTo: Int?) {
        state.filter.floorTo = floorTo
        updateLoadingState(false)
    }

    fun setFloorsCountFrom(floorsCountFrom: Int?) {
        state.filter.floorsCountFrom = floorsCountFrom
        updateLoadingState(false)
    }

    fun setFloorsCountTo(floorsCountTo: Int?) {
        state.filter.floorsCountTo = floorsCountTo
        updateLoadingState(false)
    }

    fun setBuildYearFrom(buildYearFrom: Int?) {
        state.filter.buildYearFrom = buildYearFrom
        updateLoadingState(false)
    }

    fun setBuildYearTo(buildYearTo: Int?) {
        state.filter.buildYearTo = buildYearTo
        updateLoadingState(false)
    }

    fun setDistanceToCityFrom(distanceToCityFrom: Int?) {
        state.filter.distanceToCityFrom = distanceToCityFrom
        updateLoadingState(false)
    }

    fun setDistanceToCityTo(distanceToCityTo: Int?) {
        state.filter.distanceToCityTo = distanceToCityTo
        updateLoadingState(false)
    }

    fun setPlotAreaFrom(plotAreaFrom: Int?) {
        state.filter.plotAreaFrom = plotAreaFrom
        updateLoadingState(false)
    }

    fun setPlotAreaTo(plotAreaTo: Int?) {
        state.filter.plotAreaTo = plotAreaTo
        updateLoadingState(false)
    }

    fun setCeilingHeightFrom(ceilingHeightFrom: Int?) {
        state.filter.ceilingHeightFrom = ceilingHeightFrom
        updateLoadingState(false)
    }

    fun setCeilingHeightTo(ceilingHeightTo: Int?) {
        state.filter.ceilingHeightTo = ceilingHeightTo
        updateLoadingState(false)
    }

    fun setRoomsCount(roomsCount: Int?) {
        state.filter.roomsCount = roomsCount
        updateLoadingState(false)
    }

    fun setSearchText(text: String?) {
        state.filter.searchText = text
        updateLoadingState(false)
    }

    fun setSearchQuery(text: String?) {
        state.filter.searchQuery = text
        updateLoadingState(false)
    }

    /**
     * Unlike the switches below, null is stored here, so it clears the photos filter.
     */
    fun setHasPhotos(toggle: Boolean?) {
        state.filter.hasPhotos = toggle
        updateLoadingState(false)
    }

    /**
     * These four switches ignore null. Once a switch is set, it can only be flipped between true
     * and false through them, never reset to null.
     */
    fun setWithFurniture(value: Boolean?) {
        if (value != null) {
            state.filter.withFurniture = value
            updateLoadingState(false)
        }
    }

    fun setWithBalcony(value: Boolean?) {
        if (value != null) {
            state.filter.withBalcony = value
            updateLoadingState(false)
        }
    }

    fun setWithMortgage(value: Boolean?) {
        if (value != null) {
            state.filter.withMortgage = value
            updateLoadingState(false)
        }
    }

    fun setWithoutCommission(value: Boolean?) {
        if (value != null) {
            state.filter.withoutCommission = value
            updateLoadingState(false)
        }
    }

    /**
     * The show-only, floor and commission rows report these; null clears the value like the
     * numeric setters above.
     */
    fun setWithFacing(value: Boolean?) {
        state.filter.withFacing = value
        updateLoadingState(false)
    }

    fun setNoDeposit(value: Boolean?) {
        state.filter.withNoDeposit = value
        updateLoadingState(false)
    }

    fun setNotLastFloor(value: Boolean?) {
        state.filter.isNotLastFloor = value
        updateLoadingState(false)
    }

    fun setCommission(value: Int?) {
        state.filter.commission = value
        updateLoadingState(false)
    }

    /**
     * The lease-time row's from and to bounds: the project completion years of new buildings.
     */
    fun setLeaseTime(value: Int?) {
        state.filter.leaseTimeFrom = value
        updateLoadingState(false)
    }

    /**
     * Writes leaseTimeTo; setLeaseTime above writes leaseTimeFrom.
     */
    fun setLeaseTimeFilter(value: Int?) {
        state.filter.leaseTimeTo = value
        updateLoadingState(false)
    }

    /**
     * A null rate is ignored. Unlike choosing a RentTypeItem in onItemSelected, this setter does
     * not restart the state, and it keeps structureChanged false.
     */
    fun setRentalRate(rentalRate: RentalRate?) {
        if (rentalRate != null) {
            state.filter.rentalRate = rentalRate
            updateLoadingState(false)
        }
    }

    /**
     * Builds the suggestion query from the region, item type and property type, then posts it with
     * the current areas; null areas become an empty list. Nothing is written back to the filter.
     */
    fun showSuggestedAreas() {
        val query = suggestionsDataConverter.buildQuery(
            state.filter.region,
            state.filter.itemType,
            state.filter.propertyType
        )
        events.setValue(FiltersEvent.SuggestionsLoaded(state.filter.suggestedAreas ?: emptyList(), query))
    }

    /**
     * Works in a fixed order: optionally persist, convert, track one event per filled field, then
     * post SearchApplied. The filter is converted a second time after saving, and both conversions
     * read the same state.filter.
     */
    fun applyFilter() {
        if (features.isFiltersSavingEnabled()) {
            val filter = searchItemsFilterConverter.toSearchItemsFilter(state.filter)

            // Persisting requires filtersStorage to be a PreferencesSearchFilterStorage whose
            // preferences are a PreferencesImpl; otherwise these casts throw ClassCastException.
            // The JSON is written under filters_key in the underlying SharedPreferences.
            val storage = filtersStorage as PreferencesSearchFilterStorage
            val json = storage.serializer.toJson(filter)
            (storage.preferences as PreferencesImpl).sharedPreferences.putString("filters_key", json)
        }

        val searchFilter = searchItemsFilterConverter.toSearchItemsFilter(state.filter)
        val order = state.filter.order

        // Events fire on every apply, not on each edit. For example, with only item type, property
        // type and priceFrom set and no order, exactly ChangeSearchTypeEvent, SetPriceFromEvent
        // and SetPropertyTypeFilter are tracked, in that order.
        if (searchFilter.distanceToCityTo != null) {
            analytics.track(SetDistanceToCityToEvent())
        }
        if (searchFilter.distanceToCityFrom != null) {
            analytics.track(SetDistanceToCityFromEvent())
        }

        if (searchFilter.floorAreaFrom != null) {
            analytics.track(SetAreaFromEvent())
        }

        if (searchFilter.floorAreaTo != null) {
            analytics.track(SetAreaToEvent())
        }

        if (searchFilter.apartmentSaleType != null) {
            analytics.track(SetApartmentSaleTypeEvent())
        }

        if (searchFilter.plotDescription != null) {
            analytics.track(SetPlotDescriptionEvent())
        }

        if (searchFilter.houseDescription != null) {
            analytics.track(SetHouseDescriptionEvent())
        }

        if (searchFilter.commercialDescriptions != null) {
            analytics.track(SetCommercialDescriptionEvent())
        }

        if (searchFilter.houseMaterial != null) {
            analytics.track(SetHouseMaterialEvent())
        }

        if (searchFilter.apartmentMaterials != null) {
            analytics.track(SetApartmentMaterialEvent())
        }

        if (searchFilter.itemType != null) {
            analytics.track(ChangeSearchTypeEvent())
        }

        if (searchFilter.priceFrom != null) {
            analytics.track(SetPriceFromEvent())
        }

        if (searchFilter.priceTo != null) {
            analytics.track(SetPriceToEvent())
        }

        if (searchFilter.propertyType != null) {
            analytics.track(SetPropertyTypeFilter())
        }

        if (searchFilter.rentalRate != null) {
            analytics.track(SetRentalRateFilter())
        }

        // Rooms are reported only when the converted list is neither null nor empty.
        if (!searchFilter.rooms.isNullOrEmpty()) {
            analytics.track(SetRoomsFilter())
        }

        if (searchFilter.hasPhotos != null) {
            analytics.track(SetWithPhotosFilter())
        }

        // Order is taken from state.filter, not from the converted filter.
        if (order != null) {
            analytics.track(SetSortOrderFilter())
        }

        // The converted filter and the order are passed separately in the event.
        events.setValue(FiltersEvent.SearchApplied(searchFilter, state.filter.order))
    }

    /**
     * DialogItem and SelectableItem name the same type, so this safe cast only returns early for
     * null.
     */
    fun onItemSelected(item: DialogItem?) {
        val selectableItem = item as? SelectableItem ?: return

        // Only item type, property type and rent type restart the state with start(); every other
        // branch sets a single field. A RentFromItem with a null sold-by type clears soldByTypes;
        // otherwise soldByTypes becomes a one-element list.
        when (selectableItem) {
            is SelectableItem.ItemTypeItem -> {
                state.filter.itemType = selectableItem.itemType
                state.start()
            }
            is SelectableItem.PropertyTypeItem -> {
                state.filter.propertyType = selectableItem.propertyType
                state.start()
            }
            is SelectableItem.RentTypeItem -> {
                state.filter.rentalRate = selectableItem.rentType
                state.start()
            }
            is SelectableItem.DevelopmentPropertyTypeItem ->
                state.filter.developmentPropertyType = selectableItem.developmentPropertyType
            is SelectableItem.DistanceFromMetroItem ->
                state.filter.metroDistance = selectableItem.distanceFromMetro
            is SelectableItem.SortItem ->
                state.filter.order = selectableItem.order
            is SelectableItem.DemolitionHouseItem ->
                state.filter.demolitionHouse = selectableItem.demolitionHouse
            is SelectableItem.PublishedTimeItem ->
                state.filter.publicationTime = selectableItem.publishedTime
            is SelectableItem.RentFromItem ->
                state.filter.soldByTypes = selectableItem.itemSoldByType?.let { listOf(it) }
            is SelectableItem.ProjectStageItem ->
                state.filter.projectStage = selectableItem.constructionStage
            else -> {
            }
        }
        // Every non-null item ends here, including kinds with no branch, so each one triggers a
        // structural refresh and closes the dialog.
        updateLoadingState(true)
        viewCommands.value = DialogState.DialogDismiss()
    }

    /**
     * Handles multi-select answers, where type names which filter list to replace. Null items does
     * nothing and leaves the dialog open. Every element must be non-null and of that class, or the
     * cast throws. An empty list stores an empty list. A type with no branch changes nothing but
     * still refreshes and dismisses.
     */
    fun selectItem(type: KClass<*>, items: List<DialogItem?>?) {
        items?.let {
            when (type) {
                SelectableItem.ApartmentMaterialItem::class -> {
                    // Each branch replaces the whole list rather than merging it with the earlier
                    // choice.
                    state.filter.apartmentMaterials = items.map {
                        (it as SelectableItem.ApartmentMaterialItem).material
                    }
                }
                SelectableItem.HouseMaterialItem::class -> {
                    state.filter.houseMaterials = items.map {
                        (it as SelectableItem.HouseMaterialItem).material
                    }
                }
                SelectableItem.ConstructionMaterialItem::class -> {
                    state.filter.constructionMaterials = items.map {
                        (it as SelectableItem.ConstructionMaterialItem).material
                    }
                }
                SelectableItem.CommercialDescriptionItem::class -> {
                    state.filter.commercialDescriptions = items.map {
                        (it as SelectableItem.CommercialDescriptionItem).commercialDescription
                    }
                }
                SelectableItem.HouseTypeItem::class -> {
                    state.filter.houseDescriptions = items.map {
                        (it as SelectableItem.HouseTypeItem).houseDescription
                    }
                }
                SelectableItem.PlotTypeItem::class -> {
                    state.filter.plotDescriptions = items.map {
                        (it as SelectableItem.PlotTypeItem).plotDescription
                    }
                }
            }
            updateLoadingState(true)
            viewCommands.value = DialogState.DialogDismiss()
        }
    }

    /**
     * The class sent with a multi-select request matches a branch in selectItem, so the answer
     * lands in commercialDescriptions.
     */
    fun showCommercialTypeFilter() {
        val request = DialogTexts(
            title = resourceProvider.resources.getString(R.string.commercial_type_title),
            primaryButtonTitle = resourceProvider.getSaveText(),
            secondaryButtonTitle = resourceProvider.getDismissText()
        )

        viewCommands.value = DialogState.DialogRequest.MultiSelectRequest(
            commercialTypeProvider.createItems(state.filter),
            request,
            SelectableItem.CommercialDescriptionItem::class
        )
    }

    /**
     * The options are built by itemTypeProvider from the current filter, so the current choice can
     * be reflected in them.
     */
    fun showCategoryFilter() {
        val request = DialogTexts(
            title = resourceProvider.resources.getString(R.string.category_title),
            primaryButtonTitle = resourceProvider.getSaveText(),
            secondaryButtonTitle = resourceProvider.getDismissText()
        )

        viewCommands.value = DialogState.DialogRequest.SingleSelectRequest(
            itemTypeProvider.buildItems(state.filter),
            request
        )
    }

    /**
     * Follows the same shape as the other single-choice dialogs: a title, save and dismiss
     * buttons, and options built from the current filter by the matching provider.
     */
    fun showPublicationTimeFilter() {
        val request = DialogTexts(
            title = resourceProvider.getPublishTitle(),
            primaryButtonTitle = resourceProvider.getSaveText(),
            secondaryButtonTitle = resourceProvider.getDismissText()
        )

        viewCommands.value = DialogState.DialogRequest.SingleSelectRequest(
            publicationTimeValuesProvider.buildItems(state.filter),
            request
        )
    }

    fun showProjectStageFilter() {
        val request = DialogTexts(
            title = resourceProvider.resources.getString(R.string.project_stage_title),
            primaryButtonTitle = resourceProvider.getSaveText(),
            secondaryButtonTitle = resourceProvider.getDismissText()
        )

        viewCommands.value = DialogState.DialogRequest.SingleSelectRequest(
            projectStageValuesProvider.createItems(state.filter),
            request
        )
    }

    /**
     * The answer is routed by the HouseTypeItem class to houseDescriptions in selectItem.
     */
    fun showHouseTypeFilter() {
        val request = DialogTexts(
            title = resourceProvider.resources.getString(R.string.house_type_title),
            primaryButtonTitle = resourceProvider.getSaveText(),
            secondaryButtonTitle = resourceProvider.getDismissText()
        )

        viewCommands.value = DialogState.DialogRequest.MultiSelectRequest(
            houseTypeValueProvider.buildItems(state.filter),
            request,
            SelectableItem.HouseTypeItem::class
        )
    }

    /**
     * The answer is routed by the PlotTypeItem class to plotDescriptions in selectItem.
     */
    fun showPlotTypeFilter() {
        val request = DialogTexts(
            title = resourceProvider.resources.getString(R.string.plot_item_title),
            primaryButtonTitle = resourceProvider.getSaveText(),
            secondaryButtonTitle = resourceProvider.getDismissText()
        )

        viewCommands.value = DialogState.DialogRequest.MultiSelectRequest(
            plotTypeProvider.createItems(state.filter),
            request,
            SelectableItem.PlotTypeItem::class
        )
    }

    fun showDevelopmentPropertyTypeFilter() {
        val request = DialogTexts(
            title = resourceProvider.resources.getString(R.string.development_property_type_title),
            primaryButtonTitle = resourceProvider.getSaveText(),
            secondaryButtonTitle = resourceProvider.getDismissText()
        )

        viewCommands.value = DialogState.DialogRequest.SingleSelectRequest(
            developmentPropertyTypeProvider.createItems(state.filter),
            request
        )
    }

    fun showDemolitionHouseFilter() {
        val request = DialogTexts(
            title = resourceProvider.getDemolitionTitle(),
            primaryButtonTitle = resourceProvider.getSaveText(),
            secondaryButtonTitle = resourceProvider.getDismissText()
        )

        viewCommands.value = DialogState.DialogRequest.SingleSelectRequest(
            demolitionHouseValuesProvider.createItems(state.filter),
            request
        )
    }

    fun showMetroDistanceFilter() {
        val request = DialogTexts(
            title = resourceProvider.resources.getString(R.string.metro_distance_title),
            primaryButtonTitle = resourceProvider.getSaveText(),
            secondaryButtonTitle = resourceProvider.getDismissText()
        )

        viewCommands.value = DialogState.DialogRequest.SingleSelectRequest(
            metroDistanceProvider.createItems(state.filter),
            request
        )
    }

    /**
     * getMaterialOptions is called twice, once for the options and once for the class. first()
     * throws NoSuchElementException if the options list is empty. The resulting class decides
     * which of the three material lists selectItem fills.
     */
    fun showMaterialFilter() {
        val request = DialogTexts(
            title = resourceProvider.resources.getString(R.string.material_title),
            primaryButtonTitle = resourceProvider.getSaveText(),
            secondaryButtonTitle = resourceProvider.getDismissText()
        )

        // The material kind is taken from the class of the first offered option
        viewCommands.value = DialogState.DialogRequest.MultiSelectRequest(
            state.getMaterialOptions(),
            request,
            state.getMaterialOptions().first().javaClass.kotlin
        )
    }

    /**
     * The title depends on the item type: the seller title for SALE, the rent-from title for RENT,
     * and no title for any other value.
     */
    fun showRentFromFilter() {
        val title = when (state.filter.itemType) {
            ItemType.SALE -> resourceProvider.getSellerTitle()
            ItemType.RENT -> resourceProvider.getRentFromTitle()
            else -> null
        }

        val request = DialogTexts(
            title = title,
            primaryButtonTitle = resourceProvider.getSaveText(),
            secondaryButtonTitle = resourceProvider.getDismissText()
        )

        viewCommands.value = DialogState.DialogRequest.SingleSelectRequest(
            rentFromValuesProvider.buildItems(state.filter),
            request
        )
    }

    /**
     * The property type choices come from state.getUnusedOptions() rather than from an injected
     * provider.
     */
    fun showPropertyTypeFilter() {
        val request = DialogTexts(
            title = resourceProvider.resources.getString(R.string.property_type_title),
            primaryButtonTitle = resourceProvider.getSaveText(),
            secondaryButtonTitle = resourceProvider.getDismissText()
        )

        viewCommands.value = DialogState.DialogRequest.SingleSelectRequest(
            state.getUnusedOptions(),
            request
        )
    }

    // structureChanged is true when the set of shown filter items may change, false for plain value edits
    fun updateLoadingState(structureChanged: Boolean) {
        // Always publishes Loaded and never a loading or error value. It must not run before state
        // is assigned, since it reads state.getParams().
        loadingStateLiveData.value = LoadingState.Loaded(FilterItemsHolder(state.getParams(), structureChanged))
    }
}
