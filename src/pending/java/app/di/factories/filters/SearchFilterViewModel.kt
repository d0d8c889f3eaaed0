/*
 * Holds the editable state of a full search-filters screen and turns user edits into rebuilt
 * filter items. Every setter, toggle and dialog callback writes into state.filter and then calls
 * publishState, which emits the rebuilt items on loadingState and pushes a tick into
 * filterChanges. When the totalAdvertsCount feature is on, those ticks are debounced into one
 * count request, and each count arrives on navigationEvents. Dialogs are opened and closed through
 * screenState, and one-shot navigation goes through actions. The lateinit state is first assigned
 * by the setFilter call at the end of init, so no tick, and no read of state by the pipeline,
 * happens before construction finishes.
 */
package app.di.factories.filters

import java.util.concurrent.TimeUnit

import kotlin.reflect.KClass

import app.Features
import com.platform.android.analytics.Analytics
import app.ui.res.Schedulers as SchedulersFactory
import com.fenrozo.android.util.lifecycle.LiveEvent as SingleLiveEvent
import platform.android.core.utils.preferences.SharedPreferencesStorage

import ru.talvotro.api.entity.item.ApartmentMaterial
import ru.talvotro.api.entity.item.CommercialDescription
import ru.talvotro.api.entity.item.ConstructionMaterial
import ru.talvotro.api.entity.item.ConstructionStage
import ru.talvotro.api.entity.item.DistanceFromMetro
import ru.talvotro.api.entity.item.HouseDescription
import ru.talvotro.api.entity.item.HouseMaterial
import ru.talvotro.api.entity.item.PlotDescription
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.api.entity.location.FilterArea
import ru.talvotro.api.entity.location.SuggestedArea
import ru.talvotro.api.loading_state.LoadingState
import ru.talvotro.common.collections.toArrayListOrNull
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea
import ru.talvotro.filters.adapter.object_type.ObjectType
import ru.talvotro.filters.adapter.rooms_type.RoomsType
import app.selection.dialog.SelectableItem
import ru.talvotro.filters.all_filters.NewBuildingPropertyType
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
import app.analytics.events.SetWithPhotosFilter
import ru.talvotro.filters.common.putString
import app.item.views.LocationTextProvider
import ru.talvotro.filters.search.FilterData
import ru.talvotro.filters.search.FilterItems
import ru.talvotro.filters.search.FiltersAction
import ru.talvotro.filters.search.SearchItemsFilterConverter
import ru.talvotro.filters.search.screen.state.FiltersScreenState
import ru.talvotro.filters.search.screen.state.FiltersScreenStateBuilder
import ru.talvotro.filters.search.screen.state.FiltersScreenStateOwner
import ru.talvotro.filters.search.values.DemolitionHouseValuesProvider
import ru.talvotro.filters.search.values.DevelopmentPropertyTypeProvider
import ru.talvotro.filters.search.values.ItemTypeProvider
import ru.talvotro.filters.search.values.MaterialValuesProvider
import app.factories.MetroDistanceProvider
import ru.talvotro.filters.search.values.ObjectTypeValuesProvider
import ru.talvotro.filters.search.values.ProjectStageValuesProvider
import ru.talvotro.filters.search.values.PropertyTypeValuesProvider
import ru.talvotro.filters.search.values.PublicationTimeValuesProvider
import ru.talvotro.filters.search.values.RentFromValuesProvider
import ru.talvotro.filters.search.values.ResourceProvider
import ru.talvotro.filters.search.values.SortingValuesProvider
import ru.talvotro.filters.suggestions.SuggestionsDataConverter
import app.preferences.AppPreferences
import ru.talvotro.preferences.AppPreferencesImpl
import ru.talvotro.storage.filters.FiltersStorage
import ru.talvotro.storage.filters.FiltersStorageImpl
import ru.talvotro.ui.dialog.selection.SelectionDialogHeader
import ru.talvotro.ui.dialog.selection.SelectionItem

/**
 * Implements FiltersScreenStateOwner, so the state builder is handed this instance and can query
 * isAllFiltersScreen and isExtendedFiltersEnabled. The constructor filter is used only once, by
 * the setFilter call in init; the providers that are not stored as properties are not used by the
 * code here.
 */
class SearchFilterViewModel(
    filter: SearchItemsFilter?,
    private val features: Features,
    private val preferences: AppPreferences,
    private val analytics: Analytics,
    private val schedulersFactory: SchedulersFactory,
    private val totalAdvertsRepository: TotalAdvertsRepository,
    private val filtersStorage: FiltersStorage,
    private val resourceProvider: ResourceProvider,
    override val locationTextProvider: LocationTextProvider,
    itemTypeProvider: ItemTypeProvider,
    projectStageValuesProvider: ProjectStageValuesProvider,
    developmentPropertyTypeProvider: DevelopmentPropertyTypeProvider,
    metroDistanceProvider: MetroDistanceProvider,
    materialValuesProvider: MaterialValuesProvider,
    sortingValuesProvider: SortingValuesProvider,
    override val rentFromValuesProvider: RentFromValuesProvider,
    objectTypeValuesProvider: ObjectTypeValuesProvider,
    propertyTypeValuesProvider: PropertyTypeValuesProvider,
    override val demolitionHouseValuesProvider: DemolitionHouseValuesProvider,
    override val publicationTimeValuesProvider: PublicationTimeValuesProvider,
    private val searchItemsFilterConverter: SearchItemsFilterConverter,
    private val suggestionsDataConverter: SuggestionsDataConverter
) : androidx.lifecycle.ViewModel(), FiltersScreenStateOwner {

    /**
     * Assigned by the first setFilter call and replaced wholesale by resetFilter; every other
     * method edits state.filter in place. If it is read before the first assignment, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var state: FiltersScreenState

    /**
     * Records which multi-select item class the open dialog is editing. setSelectedItems uses it
     * to choose the target list and then sets it back to null, so it must be set through
     * setContinuation before each such dialog.
     */
    private var continuation: KClass<*>? = null

    private var loadCount = 0

    // The initial filter is applied only once
    private var isFilterSet = false

    /**
     * Within this class only LoadingState.Loaded values are set, one for each publishState call,
     * and each carries the full item list together with the reload flag.
     */
    val loadingState = androidx.lifecycle.MutableLiveData<LoadingState<FilterItems>>()

    /**
     * Receives each total-adverts result from the debounced count pipeline, on the main thread.
     */
    val navigationEvents = androidx.lifecycle.MutableLiveData<TotalAdverts>()
    /**
     * Drives the dialogs: Selection with its options and header, ClearConfirmation, or Hidden.
     */
    val screenState = androidx.lifecycle.MutableLiveData<FiltersDialogState>()
    /**
     * One-shot screen actions such as OpenSuggestions, OpenAreaSelection, OpenFeatures and
     * ApplyFilter.
     */
    val actions = SingleLiveEvent<FiltersAction>()

    /**
     * The Boolean value is ignored; only the timing of each accept matters to the debounce. A
     * PublishRelay has no terminal error or complete signal, so publishState can keep feeding it
     * for the whole life of the ViewModel.
     */
    private val filterChanges = com.jakewharton.rxrelay2.PublishRelay.create<Boolean>()

    /**
     * Holds which of the two concrete new-building options are ticked;
     * toggleNewBuildingPropertyType maps its size onto the single filter field. setFilter seeds it
     * from the incoming filter, and resetFilter empties it.
     */
    private val newBuildingPropertyTypes = hashSetOf<NewBuildingPropertyType>()

    /**
     * Kept so that onCleared can dispose the count pipeline.
     */
    private var debounceSubscription: io.reactivex.disposables.Disposable? = null

    init {
        // Without this feature nothing subscribes to filterChanges, so publishState ticks go
        // nowhere and navigationEvents is never set.
        if (features.totalAdvertsCount.invoke()) {
            debounceSubscription?.dispose()
            debounceSubscription = null
            // Reloads the total adverts count once the filter changes settle down
            debounceSubscription = filterChanges.debounce(300L, TimeUnit.MILLISECONDS)
                .switchMapSingle {
                    // switchMapSingle drops a pending request when a newer settled change arrives,
                    // so only the latest count reaches navigationEvents. The filter is read when
                    // the request starts, not when the change happened. Example: ticks at 0, 100
                    // and 250 ms produce a single request at about 550 ms.
                    totalAdvertsRepository.getTotalAdverts(
                        searchItemsFilterConverter.toSearchItemsFilter(state.filter)
                    )
                }
                .retry()
                .observeOn(schedulersFactory.mainThread())
                .subscribe(
                    { totalAdverts -> navigationEvents.setValue(totalAdverts) },
                    { }
                )
        }
        // Builds the first state and publishes it without asking for a page reload; this also
        // sends the first tick into filterChanges.
        setFilter(filter, false)
    }

    /**
     * Disposing here stops the debounce timer and any in-flight count request once the ViewModel
     * is cleared.
     */
    override fun onCleared() {
        debounceSubscription?.dispose()
        debounceSubscription = null
    }

    /**
     * Like most plain setters below, this writes one field and publishes with reload false. The
     * count refresh still fires, because publishState always ticks filterChanges.
     */
    fun setDescriptionQuery(description: String?) {
        state.filter.description = description
        publishState(false)
    }

    /**
     * Keeps only the item type, property type, area and house descriptions; every other field
     * takes the FilterData defaults. The ticked new-building options are emptied to match, and the
     * page reload is requested.
     */
    fun resetFilter() {
        val analyticsEvent = ClearFiltersEvent()
        analytics.track(analyticsEvent)

        // Named arguments: any FilterData parameter not listed here falls back to its default
        // value.
        val filter = FilterData(
            itemType = state.filter.itemType,
            propertyType = state.filter.propertyType,
            area = state.filter.area,
            houseDescriptions = state.filter.houseDescriptions
        )
        newBuildingPropertyTypes.clear()
        // Replaces the whole state object rather than editing it, so the items are rebuilt from
        // the reduced filter.
        state = FiltersScreenStateBuilder(filter, this).build()
        publishState(true)
    }

    /**
     * A null value is stored as-is here, whereas setWithoutDeposit, setWithVideo and
     * setFilterWithPhotos ignore null.
     */
    fun setWithFurniture(value: Boolean?) {
        state.filter.withFurniture = value
        publishState(false)
    }

    /**
     * The options are computed from the current filter. The chosen value comes back through
     * onSelectableItemChosen as a DemolitionHouseItem.
     */
    fun showDemolitionHouseValues() {
        val header = SelectionDialogHeader(
            title = resourceProvider.demolitionHouseTitle(),
            applyText = resourceProvider.applyText(),
            resetText = resourceProvider.resetText()
        )

        screenState.setValue(
            FiltersDialogState.Shown.Selection(
                demolitionHouseValuesProvider.values(state.filter),
                header
            )
        )
    }

    /**
     * Only closes the dialog; it neither changes the filter nor publishes.
     */
    fun hideDialog() {
        screenState.setValue(FiltersDialogState.Hidden())
    }

    fun setLivingAreaFrom(value: Int?) {
        state.filter.livingAreaFrom = value
        publishState(false)
    }

    fun setKitchenAreaFrom(value: Int?) {
        state.filter.kitchenAreaFrom = value
        publishState(false)
    }

    fun updateAreaFrom(value: Int?) {
        state.filter.areaFrom = value
        publishState(false)
    }

    fun setFloorFrom(value: Int?) {
        state.filter.floorFrom = value
        publishState(false)
    }

    fun setYearBuiltFrom(value: Int?) {
        state.filter.yearBuiltFrom = value
        publishState(false)
    }

    fun setFloorsCountFrom(value: Int?) {
        state.filter.floorsCountFrom = value
        publishState(false)
    }

    fun setLandAreaFrom(value: Int?) {
        state.filter.landAreaFrom = value
        publishState(false)
    }

    fun setDistanceToCityTo(value: Int?) {
        state.filter.distanceToCityTo = value
        publishState(false)
    }

    /**
     * Ceiling heights, like every range bound here, are Int? values, and null clears the bound.
     */
    fun setCeilingHeightTo(value: Int?) {
        state.filter.ceilingHeightTo = value
        publishState(false)
    }

    fun setAreaTo(value: Int?) {
        state.filter.areaTo = value
        publishState(false)
    }

    fun setPriceTo(value: Int?) {
        state.filter.priceTo = value
        publishState(false)
    }

    fun setLivingAreaTo(value: Int?) {
        state.filter.livingAreaTo = value
        publishState(false)
    }

    fun setKitchenAreaTo(value: Int?) {
        state.filter.kitchenAreaTo = value
        publishState(false)
    }

    fun updateAreaTo(value: Int?) {
        state.filter.areaTo = value
        publishState(false)
    }

    fun setFloorTo(value: Int?) {
        state.filter.floorTo = value
        publishState(false)
    }

    fun setYearBuiltTo(value: Int?) {
        state.filter.yearBuiltTo = value
        publishState(false)
    }

    fun setAreaFrom(value: Int?) {
        state.filter.areaFrom = value
        publishState(false)
    }

    fun setPriceFrom(value: Int?) {
        state.filter.priceFrom = value
        publishState(false)
    }

    fun setFloorsCountTo(value: Int?) {
        state.filter.floorsCountTo = value
        publishState(false)
    }

    fun setLandAreaTo(value: Int?) {
        state.filter.landAreaTo = value
        publishState(false)
    }

    fun setDistanceToCityFrom(value: Int?) {
        state.filter.distanceToCityFrom = value
        publishState(false)
    }

    fun setCeilingHeightFrom(value: Int?) {
        state.filter.ceilingHeightFrom = value
        publishState(false)
    }

    /**
     * A null value changes nothing and publishes nothing.
     */
    fun setWithoutDeposit(value: Boolean?) {
        if (value != null) {
            state.filter.withoutDeposit = value
            publishState(false)
        }
    }

    fun setWithVideo(value: Boolean?) {
        if (value != null) {
            state.filter.withVideo = value
            publishState(false)
        }
    }

    /**
     * Unlike most plain flags, this toggle asks for a page reload.
     */
    fun toggleIncludeSurroundings() {
        state.filter.includeSurroundings = !state.filter.includeSurroundings
        publishState(true)
    }

    /**
     * Clears the drawn polygons and then lets the state reset every field that depends on them,
     * without a page reload.
     */
    fun clearKeywordFilter() {
        state.filter.selectedPolygons = null
        state.resetDependentFields()
        publishState(false)
    }

    /**
     * With no polygons, or an empty list, the suggestions open directly. Otherwise a confirmation
     * dialog is shown first, because loadSuggestedAreas wipes the polygons.
     */
    fun showSuggestedAreas() {
        if (state.filter.selectedPolygons.isNullOrEmpty()) {
            loadSuggestedAreas()
        } else {
            screenState.setValue(FiltersDialogState.Shown.ClearConfirmation())
        }
    }

    /**
     * The polygons are cleared before the query is built, so the query reflects the state after
     * dependent fields were reset. Any open dialog is closed, and the current suggested areas are
     * passed along, or an empty list when none are set.
     */
    fun loadSuggestedAreas() {
        clearKeywordFilter()
        val query = suggestionsDataConverter.toQuery(
            state.filter.area,
            state.filter.itemType,
            state.filter.propertyType
        )
        screenState.setValue(FiltersDialogState.Hidden())
        actions.b(FiltersAction.OpenSuggestions(state.filter.suggestedAreas ?: emptyList(), query))
    }

    /**
     * The options are computed from the current filter; the choice returns as a PublishedTimeItem
     * through onSelectableItemChosen.
     */
    fun showPublicationTimeValues() {
        val header = SelectionDialogHeader(
            title = resourceProvider.publicationTimeTitle(),
            applyText = resourceProvider.applyText(),
            resetText = resourceProvider.resetText()
        )

        screenState.setValue(
            FiltersDialogState.Shown.Selection(
                publicationTimeValuesProvider.values(state.filter),
                header
            )
        )
    }

    /**
     * Passes the current area to the map selection screen; this method does not change the filter.
     */
    fun showAreaOnMap() {
        actions.b(FiltersAction.OpenAreaSelection(state.filter.area))
    }

    fun showFeatures() {
        actions.b(FiltersAction.OpenFeatures())
    }

    /**
     * The header title depends on the item type: SALE uses saleTitle, RENT uses rentTitle, and any
     * other value, including null, gives no title.
     */
    fun showRentFromValues() {
        val headerMessage = when (state.filter.itemType) {
            ItemType.SALE -> resourceProvider.saleTitle()
            ItemType.RENT -> resourceProvider.rentTitle()
            else -> null
        }
        val header = SelectionDialogHeader(
            title = headerMessage,
            applyText = resourceProvider.applyText(),
            resetText = resourceProvider.resetText()
        )

        screenState.setValue(
            FiltersDialogState.Shown.Selection(
                rentFromValuesProvider.values(state.filter),
                header
            )
        )
    }

    /**
     * Must be called before a multi-select dialog is shown, because setSelectedItems ignores
     * results while this is null.
     */
    fun setContinuation(continuation: KClass<*>?) {
        this.continuation = continuation
    }

    fun showItemsCount() {
        val header = SelectionDialogHeader(
            title = resourceProvider.itemsCountTitle(),
            applyText = resourceProvider.applyText(),
            resetText = resourceProvider.resetText()
        )
        // Unlike the other selection dialogs, the options come from the state itself rather than
        // from a provider.
        screenState.setValue(FiltersDialogState.Shown.Selection(state.itemsCountValues(), header))
    }

    fun applyFilter() {
        // Remembers the selected area and, when enabled, the whole filter
        val area = state.filter.area
        val appPreferences = preferences as AppPreferencesImpl
        // The area is always written under "filter_area", whatever the state of the filtersSaving
        // feature.
        val areaJson = appPreferences.areaConverter.toJson(area)
        putString(appPreferences.sharedPreferences, "filter_area", areaJson)
        val filter = searchItemsFilterConverter.toSearchItemsFilter(state.filter)
        // The whole converted filter is written under "filters_key" only when the filtersSaving
        // feature is on.
        if (features.filtersSaving.invoke()) {
            val storage = filtersStorage as FiltersStorageImpl
            val filterJson = storage.filterConverter.toJson(filter)
            putString((storage.storage as SharedPreferencesStorage).sharedPreferences, "filters_key", filterJson)
        }
        // One analytics event is sent for each non-null field of the converted filter. Only the
        // fact that the field is set is reported, never its value.
        filter.distanceToCityTo?.let {
            analytics.track(SetDistanceToCityToEvent())
        }
        filter.distanceToCityFrom?.let {
            analytics.track(SetDistanceToCityFromEvent())
        }
        filter.floorAreaFrom?.let {
            analytics.track(SetAreaFromEvent())
        }
        filter.floorAreaTo?.let {
            analytics.track(SetAreaToEvent())
        }
        filter.apartmentSaleType?.let {
            analytics.track(SetApartmentSaleTypeEvent())
        }
        filter.plotDescription?.let {
            analytics.track(SetPlotDescriptionEvent())
        }
        filter.houseDescription?.let {
            analytics.track(SetHouseDescriptionEvent())
        }
        filter.commercialDescriptions?.let {
            analytics.track(SetCommercialDescriptionEvent())
        }
        filter.houseMaterial?.let {
            analytics.track(SetHouseMaterialEvent())
        }
        filter.apartmentMaterials?.let {
            analytics.track(SetApartmentMaterialEvent())
        }
        filter.itemType?.let {
            analytics.track(ChangeSearchTypeEvent())
        }
        filter.priceFrom?.let {
            analytics.track(SetPriceFromEvent())
        }
        filter.priceTo?.let {
            analytics.track(SetPriceToEvent())
        }
        filter.propertyType?.let {
            analytics.track(SetPropertyTypeFilter())
        }
        filter.rentalRate?.let {
            analytics.track(SetRentalRateFilter())
        }
        // Rooms count only when the set is non-empty, so rooms toggled off until the set is empty
        // send no event.
        filter.rooms?.let {
            if (it.isNotEmpty()) {
                analytics.track(SetRoomsFilter())
            }
        }
        filter.hasPhotos?.let {
            analytics.track(SetWithPhotosFilter())
        }

        // Hands the converted filter to the screen as a one-shot action; the second argument is
        // always null here.
        actions.b(FiltersAction.ApplyFilter(filter, null))
    }

    /**
     * Only the first call has any effect, and later calls are ignored even when they carry a
     * different filter. The filter is converted to FilterData, the state is built, the
     * new-building set is seeded, then the items are published and any dialog is closed.
     */
    fun setFilter(filter: SearchItemsFilter?, isReloadingPageRequired: Boolean) {
        if (!isFilterSet) {
            isFilterSet = true
            val filterData = searchItemsFilterConverter.toFilterData(filter, null)
            state = FiltersScreenStateBuilder(filterData, this).build()
            // Mirrors the single field into the set: ALL ticks both options, each concrete value
            // ticks itself, and anything else, null included, leaves the set empty.
            when (state.filter.newBuildingPropertyType) {
                NewBuildingPropertyType.ALL -> {
                    newBuildingPropertyTypes.add(NewBuildingPropertyType.NO_APARTMENTS)
                    newBuildingPropertyTypes.add(NewBuildingPropertyType.ONLY_APARTMENTS)
                }
                NewBuildingPropertyType.NO_APARTMENTS -> {
                    newBuildingPropertyTypes.add(NewBuildingPropertyType.NO_APARTMENTS)
                }
                NewBuildingPropertyType.ONLY_APARTMENTS -> {
                    newBuildingPropertyTypes.add(NewBuildingPropertyType.ONLY_APARTMENTS)
                }
                else -> newBuildingPropertyTypes.clear()
            }
            publishState(isReloadingPageRequired)
            screenState.setValue(FiltersDialogState.Hidden())
        }
    }

    /**
     * A null item, or one that is not a SelectableItem, is ignored. Any SelectableItem, even one
     * that matches none of the branches below, causes a publish with reload and closes the dialog.
     */
    fun onSelectableItemChosen(item: SelectionItem?) {
        if (item != null) {
            val selectableItem = item as? SelectableItem
            if (selectableItem != null) {
                when (selectableItem) {
                    is SelectableItem.PropertyTypeItem -> {
                        // A new property type or sale type invalidates other fields, so the state
                        // resets them before publishing.
                        state.filter.propertyType = selectableItem.value
                        state.resetDependentFields()
                    }
                    is SelectableItem.ItemTypeItem -> {
                        state.filter.saleType = selectableItem.value
                        state.resetDependentFields()
                    }
                    is SelectableItem.DevelopmentPropertyTypeItem -> {
                        state.filter.newBuildingPropertyType = selectableItem.value
                    }
                    is SelectableItem.DistanceFromMetroItem -> {
                        state.filter.metroDistance = selectableItem.value
                    }
                    is SelectableItem.DemolitionHouseItem -> {
                        state.filter.demolitionHouse = selectableItem.value
                    }
                    is SelectableItem.PublishedTimeItem -> {
                        state.filter.publicationTime = selectableItem.value
                    }
                    is SelectableItem.RentFromItem -> {
                        // A single chosen value becomes a one-element list; a null value clears
                        // the list to null.
                        state.filter.soldByTypes = selectableItem.value?.let { listOf(it) }
                    }
                    is SelectableItem.ProjectStageItem -> {
                        state.filter.constructionStage = selectableItem.value
                    }
                }

                publishState(true)
                screenState.setValue(FiltersDialogState.Hidden())
            }
        }
    }

    /**
     * Needs both a continuation and a non-null list; an empty list stores an empty selection. Each
     * item is cast to the class recorded in continuation, so the list must hold only that class.
     */
    fun setSelectedItems(items: List<SelectionItem?>?) {
        val itemClass = continuation
        if (itemClass != null && items != null) {
            when (itemClass) {
                SelectableItem.ApartmentMaterialItem::class -> {
                    state.filter.apartmentMaterials = items.map { (it as SelectableItem.ApartmentMaterialItem).value }
                }
                SelectableItem.HouseMaterialItem::class -> {
                    state.filter.houseMaterials = items.map { (it as SelectableItem.HouseMaterialItem).value }
                }
                SelectableItem.ConstructionMaterialItem::class -> {
                    state.filter.constructionMaterials = items.map { (it as SelectableItem.ConstructionMaterialItem).value }
                }
                SelectableItem.CommercialDescriptionItem::class -> {
                    state.filter.commercialDescriptions = items.map { (it as SelectableItem.CommercialDescriptionItem).value }
                }
                SelectableItem.HouseTypeItem::class -> {
                    state.filter.houseDescriptions = items.map { (it as SelectableItem.HouseTypeItem).value }
                }
                SelectableItem.PlotTypeItem::class -> {
                    state.filter.plotDescriptions = items.map { (it as SelectableItem.PlotTypeItem).value }
                }
            }

            // Cleared so that a later callback without a fresh setContinuation is ignored.
            continuation = null
            publishState(true)
            screenState.setValue(FiltersDialogState.Hidden())
        }
    }

    /**
     * A null area is ignored. Suggested areas are dropped only when the area id changes, so
     * picking the same area again keeps them.
     */
    fun setRegion(area: FilterArea?) {
        if (area != null) {
            if (area.id != state.filter.area.id) {
                state.filter.suggestedAreas = null
            }

            state.filter.updateArea(area)
            state.resetDependentFields()
            publishState(true)
        }
    }

    /**
     * Always true: this owner backs the full-filters screen.
     */
    override fun isAllFiltersScreen(): Boolean {
        return true
    }

    /**
     * Null is accepted and clears the suggested areas; a reload is requested either way.
     */
    fun setSuggestedAreas(areas: ArrayList<SuggestedArea>?) {
        state.filter.suggestedAreas = areas
        publishState(true)
    }

    /**
     * Resets dependent fields and asks for a reload. selectObjectType below also resets them but
     * does not ask for a reload.
     */
    fun selectPropertyType(propertyType: PropertyType?) {
        state.filter.propertyType = propertyType
        state.resetDependentFields()
        publishState(true)
    }

    fun selectObjectType(filterItemType: ObjectType?) {
        state.filter.objectType = filterItemType
        state.resetDependentFields()
        publishState(false)
    }

    /**
     * A null cost area is ignored, so one of the options always stays selected.
     */
    fun selectCostArea(area: CostArea?) {
        if (area != null) {
            state.filter.costArea = area
            publishState(false)
        }
    }

    fun selectItemType(itemType: ItemType?) {
        state.filter.itemType = itemType
        state.resetDependentFields()
        publishState(true)
    }

    /**
     * Changing the metro distance resets dependent fields but does not ask for a page reload.
     */
    fun selectMetroDistance(distance: DistanceFromMetro?) {
        state.filter.metroDistance = distance
        state.resetDependentFields()
        publishState(false)
    }

    /**
     * If the value is present it is removed, otherwise it is added, and the list is written back;
     * a null list starts out empty. Example: toggling A on [A, B] gives [B], and toggling C gives
     * [A, B, C]. Removing the last value leaves an empty list, not null. The toggles below work
     * the same way.
     */
    fun toggleApartmentMaterial(value: ApartmentMaterial?) {
        if (value != null) {
            val list = state.filter.apartmentMaterials.toArrayListOrNull() ?: ArrayList()
            if (list.contains(value)) {
                list.remove(value)
            } else {
                list.add(value)
            }
            state.filter.apartmentMaterials = list

            publishState(false)
        }
    }

    fun toggleHouseMaterial(value: HouseMaterial?) {
        if (value != null) {
            val list = state.filter.houseMaterials.toArrayListOrNull() ?: ArrayList()
            if (list.contains(value)) {
                list.remove(value)
            } else {
                list.add(value)
            }
            state.filter.houseMaterials = list

            publishState(false)
        }
    }

    fun toggleHouseDescription(value: HouseDescription?) {
        if (value != null) {
            val list = state.filter.houseDescriptions.toArrayListOrNull() ?: ArrayList()
            if (list.contains(value)) {
                list.remove(value)
            } else {
                list.add(value)
            }
            state.filter.houseDescriptions = list

            publishState(false)
        }
    }

    fun toggleCommercialDescription(value: CommercialDescription?) {
        if (value != null) {
            val list = state.filter.commercialDescriptions.toArrayListOrNull() ?: ArrayList()
            if (list.contains(value)) {
                list.remove(value)
            } else {
                list.add(value)
            }
            state.filter.commercialDescriptions = list

            publishState(false)
        }
    }

    fun togglePlotDescription(value: PlotDescription?) {
        if (value != null) {
            val list = state.filter.plotDescriptions.toArrayListOrNull() ?: ArrayList()
            if (list.contains(value)) {
                list.remove(value)
            } else {
                list.add(value)
            }
            state.filter.plotDescriptions = list

            publishState(false)
        }
    }

    fun toggleConstructionMaterial(value: ConstructionMaterial?) {
        if (value != null) {
            val list = state.filter.constructionMaterials.toArrayListOrNull() ?: ArrayList()
            if (list.contains(value)) {
                list.remove(value)
            } else {
                list.add(value)
            }
            state.filter.constructionMaterials = list

            publishState(false)
        }
    }

    /**
     * A set, so a room type can never appear twice. Emptying it leaves an empty set, which
     * applyFilter does not report to analytics.
     */
    fun toggleRoomsType(value: RoomsType?) {
        if (value != null) {
            val set = state.filter.rooms ?: hashSetOf()
            if (set.contains(value)) {
                set.remove(value)
            } else {
                set.add(value)
            }
            state.filter.rooms = set

            publishState(false)
        }
    }

    /**
     * Acts like a radio button that can be deselected. Null clears the stage, and passing the
     * current stage clears it too. Example: the stage is X and X is passed, so the stage becomes
     * null; passing Y then sets Y.
     */
    fun selectConstructionStage(value: ConstructionStage?) {
        if (value == null) {
            state.filter.constructionStage = null
        } else if (value == state.filter.constructionStage) {
            state.filter.constructionStage = null
        } else {
            state.filter.constructionStage = value
        }

        publishState(false)
    }

    /**
     * After the toggle, the set size chooses the field: 0 gives null, 1 gives that option, and 2
     * gives ALL. Example: ticking ONLY_APARTMENTS on {NO_APARTMENTS} gives ALL; ticking
     * NO_APARTMENTS again gives ONLY_APARTMENTS.
     */
    fun toggleNewBuildingPropertyType(value: NewBuildingPropertyType?) {
        if (value != null) {
            if (newBuildingPropertyTypes.contains(value)) {
                newBuildingPropertyTypes.remove(value)
            } else {
                newBuildingPropertyTypes.add(value)
            }

            when (newBuildingPropertyTypes.size) {
                0 -> state.filter.newBuildingPropertyType = null
                1 -> state.filter.newBuildingPropertyType = newBuildingPropertyTypes.first()
                2 -> state.filter.newBuildingPropertyType = NewBuildingPropertyType.ALL
            }

            publishState(false)
        }
    }

    fun setKeyword(keyword: String?) {
        state.filter.keyword = keyword
        publishState(false)
    }

    /**
     * Sorting is stored as a raw Int code, and null clears it.
     */
    fun setSortingCode(value: Int?) {
        state.filter.sorting = value
        publishState(false)
    }

    /**
     * A null value changes nothing and publishes nothing.
     */
    fun setFilterWithPhotos(value: Boolean?) {
        if (value != null) {
            state.filter.withPhotos = value
            publishState(false)
        }
    }

    /**
     * Rebuilds every item from the current state on each call and emits it before ticking the
     * relay. The count refresh therefore follows every change, including those that ask for no
     * page reload.
     */
    fun publishState(isReloadingPageRequired: Boolean) {
        loadingState.setValue(LoadingState.Loaded(FilterItems(state.buildItems(), isReloadingPageRequired)))
        filterChanges.accept(true)
    }

    /**
     * Reads the feature flag on each call rather than caching it.
     */
    override fun isExtendedFiltersEnabled(): Boolean {
        return features.extendedFilters.invoke()
    }
}
