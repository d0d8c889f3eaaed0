/*
 * Holds the state of a property search filter screen and turns each user edit into a new filter
 * value plus a fresh list of screen items. Construction builds a FilterState from the saved
 * search's filters through SearchFilterConverter. Setters and toggles write one field of
 * state.filter, call state.updateState() after area, type, object type, metro distance or
 * dialog-picked property and rent type changes, and then republish state.items through
 * loadingState. Dialog requests go out as DialogEvent values in filterEvents, and picks come back
 * through onDialogItemSelected or, after setSelectionClass, onSelectableItemsChosen; both end with
 * a ResetDialog. FiltersEvent values go out through navigationEvents, and saveSearch keeps one
 * save subscription that onCleared disposes.
 */
package app.filter.ui

import app.factories.ChoiceHolder
import app.factories.ChoiceMarker
import app.factories.ChoiceProvider
import app.factories.CategoryOptions
import app.factories.ConstructionStageProvider
import app.factories.DemolitionHouseProvider
import app.factories.DevelopmentPropertyProvider
import app.factories.MaterialLabels
import app.factories.MetroDistanceProvider
import app.factories.PublicationTimeOptions
import app.factories.ScreenTextProvider
import app.factories.SoldByTypeOptions
import app.filters.factory.FilterQueryFactory
import app.di.factories.filters.DialogEvent
import app.di.factories.filters.DialogEvent.ResetDialog
import app.di.factories.filters.DialogEvent.ShowDialog.AreaList
import app.di.factories.filters.DialogEvent.ShowDialog.ShownAreas
import app.filters.ui.FiltersEvent
import app.filters.ui.FiltersEvent.AreaSelected
import app.filters.ui.FiltersEvent.CallToFreshTerritories
import app.filters.ui.FiltersEvent.SavedSearchSelected
import app.filters.ui.FiltersEvent.SuggestionsLoaded
import app.filters.ui.FilterItemsHolder
import app.di.switchmaps.InitialState
import app.di.switchmaps.FilterState
import app.di.switchmaps.StateOwner
import app.filters.ui.SearchFilterConverter
import app.res.DialogItem
import app.selection.dialog.DialogTexts
import app.item.views.LocationTextProvider
import app.alerts.di.SavedSearchSaveContract
import app.ui.res.Schedulers
import p1.c.a.a0.v0.DismissConsumer
import app.savedsearch.main.toArrayList
import app.AppNavigator
import app.loading.postLoading

import kotlin.reflect.KClass

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ru.talvotro.api.entity.item.ApartmentMaterial
import ru.talvotro.api.entity.item.CommercialDescription
import ru.talvotro.api.entity.item.ConstructionMaterial
import ru.talvotro.api.entity.item.ConstructionStage
import ru.talvotro.api.entity.item.DistanceFromMetro
import ru.talvotro.api.entity.item.HouseDescription
import ru.talvotro.api.entity.item.HouseMaterial
import ru.talvotro.api.entity.item.PlotDescription
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.location.FilterArea
import ru.talvotro.api.entity.location.SuggestedArea
import ru.talvotro.api.entity.userItem.SavedSearch
import ru.talvotro.api.entity.userItem.SavedSearchRequest
import ru.talvotro.api.error.TypedErrorThrowableConverter
import ru.talvotro.api.loading_state.LoadingState
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.adapter.rooms_type.RoomsType
import ru.talvotro.filters.adapter.object_type.ObjectType
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea
import app.selection.dialog.SelectableItem
import app.selection.dialog.SelectableItem.ApartmentMaterialItem
import app.selection.dialog.SelectableItem.CommercialDescriptionItem as CommercialTypeItem
import app.selection.dialog.SelectableItem.ConstructionMaterialItem
import app.selection.dialog.SelectableItem.DemolitionHouseItem
import app.selection.dialog.SelectableItem.DevelopmentPropertyTypeItem
import app.selection.dialog.SelectableItem.DistanceFromMetroItem
import app.selection.dialog.SelectableItem.HouseMaterialItem
import app.selection.dialog.SelectableItem.HouseTypeItem
import app.selection.dialog.SelectableItem.PlotTypeItem
import app.selection.dialog.SelectableItem.ProjectStageItem
import app.selection.dialog.SelectableItem.PropertyTypeItem
import app.selection.dialog.SelectableItem.PublishedTimeItem
import app.selection.dialog.SelectableItem.RentTypeItem
import app.selection.dialog.SelectableItem.RentFromItem as SoldByTypeItem
import ru.talvotro.filters.all_filters.NewBuildingPropertyType

/**
 * Serves as the StateOwner of its own FilterState: the state gets this view model at construction
 * and reads the formatters and readiness exposed below. Providers without val are only constructor
 * inputs and are not kept as fields.
 */
class SearchFilterViewModel(
        private val features: AppNavigator,
        private val savedSearch: SavedSearch?,
        private val schedulers: Schedulers,
        private val savedSearchInteractor: SavedSearchSaveContract,
        private val resourceProvider: ScreenTextProvider,
        private val locationTextProvider: LocationTextProvider,
        projectStageValuesProvider: ConstructionStageProvider,
        developmentPropertyTypeProvider: DevelopmentPropertyProvider,
        metroDistanceProvider: MetroDistanceProvider,
        itemTypeProvider: CategoryOptions,
        materialValuesProvider: MaterialLabels,
        sortingValuesProvider: ChoiceMarker,
        private val rentFromValuesProvider: SoldByTypeOptions,
        objectTypeValuesProvider: ChoiceProvider,
        propertyTypeValuesProvider: ChoiceHolder,
        private val demolitionHouseValuesProvider: DemolitionHouseProvider,
        private val publicationTimeValuesProvider: PublicationTimeOptions,
        private val searchItemsFilterConverter: SearchFilterConverter,
        private val typedErrorThrowableConverter: TypedErrorThrowableConverter,
        private val suggestionsDataConverter: FilterQueryFactory
) : ViewModel(), StateOwner {
    /**
     * Remembers which SelectableItem subclass the open multi-choice dialog lists.
     * onSelectableItemsChosen reads it to decide which filter list to fill, then sets it back to
     * null, so each multi-choice dialog needs its own setSelectionClass call first.
     */
    private var selectionClass: KClass<*>? = null
    /**
     * Assigned in init before any setter can run. Every method below reads it, so no method may be
     * called from a property initializer declared above init.
     */
    override lateinit var state: FilterState
    /**
     * Holds the single in-flight save request; saveSearch disposes the previous one before
     * starting another, and onCleared disposes whatever remains.
     */
    private var disposable: io.reactivex.disposables.Disposable? = null
    /**
     * Carries either the Loaded item list built by emitLoadedState or the Loading and Error states
     * of saveSearch. setValue is used from the main thread only, which is why saveSearch observes
     * on schedulers.ui().
     */
    private val loadingState = MutableLiveData<LoadingState<FilterItemsHolder>>()
    /**
     * Carries dialog commands: ShownAreas and AreaList open a dialog, and ResetDialog closes it.
     */
    private val filterEvents = MutableLiveData<DialogEvent>()
    /**
     * Receives the FiltersEvent values for area selection, suggestions, the rooms screen and a
     * finished save.
     */
    private val navigationEvents = DismissConsumer<FiltersEvent>()
    /**
     * Mirrors the toggled new-building types; the filter itself stores only one value derived from
     * this set, and toggleNewBuildingPropertyType rebuilds the set from that value first.
     */
    var newBuildingPropertyTypes = HashSet<NewBuildingPropertyType>()

    fun getNavigationEvents(): DismissConsumer<FiltersEvent> = navigationEvents

    fun getFilterEvents(): MutableLiveData<DialogEvent> = filterEvents

    fun getLoadingState(): MutableLiveData<LoadingState<FilterItemsHolder>> = loadingState

    /**
     * readiness() returns a function, and the second pair of parentheses invokes it, so readiness
     * is checked anew on each call.
     */
    override fun isReady(): Boolean = features.readiness()()

    override fun getRentFormatter(): SoldByTypeOptions = rentFromValuesProvider

    override fun getPublicationFormatter(): PublicationTimeOptions = publicationTimeValuesProvider

    override fun getPriceFormatter(): DemolitionHouseProvider = demolitionHouseValuesProvider

    override fun getLocationFormatter(): LocationTextProvider = locationTextProvider

    /**
     * Int range setters store the value as given, including null, and then republish the items
     * without the clearing flag.
     */
    fun setPriceFrom(value: Int?) {
        state.filter.priceFrom = value
        emitLoadedState()
    }

    init {
        // The map is created and discarded.
        HashMap<Any, Any>()
        // With no saved search, the converter gets null filters and no previous state. nextState()
        // turns the initial wrapper into the working FilterState.
        state = InitialState(
                initialFilterState = searchItemsFilterConverter.toFilterState(searchItemsFilter = savedSearch?.filters, previousFilterState = null),
                stateOwner = this
        ).nextState()
        // Publishes the first item list, then clears any dialog event that may be left over, so
        // observers never see a stale dialog on first observation.
        emitLoadedState()

        filterEvents.setValue(ResetDialog())
    }

    fun setLivingAreaTo(value: Int?) {
        state.filter.livingAreaTo = value
        emitLoadedState()
    }

    fun setDistanceFromCityTo(value: Int?) {
        state.filter.distanceFromCityTo = value
        emitLoadedState()
    }

    fun setPriceTo(value: Int?) {
        state.filter.priceTo = value
        emitLoadedState()
    }

    fun setFloorTo(value: Int?) {
        state.filter.floorTo = value
        emitLoadedState()
    }

    fun setKitchenAreaTo(value: Int?) {
        state.filter.kitchenAreaTo = value
        emitLoadedState()
    }

    fun setAreaFrom(value: Int?) {
        state.filter.areaFrom = value
        emitLoadedState()
    }

    fun setFloorsCountTo(value: Int?) {
        state.filter.floorsCountTo = value
        emitLoadedState()
    }

    fun setKitchenAreaFrom(value: Int?) {
        state.filter.kitchenAreaFrom = value
        emitLoadedState()
    }

    fun setAreaTo(value: Int?) {
        state.filter.areaTo = value
        emitLoadedState()
    }

    fun setBuiltYearTo(value: Int?) {
        state.filter.builtYearTo = value
        emitLoadedState()
    }

    fun setLivingAreaFrom(value: Int?) {
        state.filter.livingAreaFrom = value
        emitLoadedState()
    }

    /**
     * Writes the same field as setAreaTo, so either entry point yields the same filter.
     */
    fun setAreaToValue(value: Int?) {
        state.filter.areaTo = value
        emitLoadedState()
    }

    fun setBathroomsCount(value: Int?) {
        state.filter.bathroomsCount = value
        emitLoadedState()
    }

    fun setDistanceFromCityFrom(value: Int?) {
        state.filter.distanceFromCityFrom = value
        emitLoadedState()
    }

    /**
     * Flips the flag and republishes with withClearing = true, unlike the plain range setters.
     */
    fun toggleSubscriptionFlag() {
        state.filter.subscriptionFlag = !state.filter.subscriptionFlag
        emitLoadedState(withClearing = true)
    }

    /**
     * Drops the chosen sub-areas and recomputes the state, but suggestedAreas is left unchanged.
     */
    fun clearFilterArea() {
        state.filter.selectedAreas = null
        state.updateState()
        emitLoadedState()
    }

    fun setSearchText(value: String?) {
        state.filter.searchText = value
        emitLoadedState()
    }

    /**
     * A null value is stored here, while setHasParking, setWithPhotos and setWithVideo ignore null
     * and leave the field unchanged.
     */
    fun setHasBalcony(value: Boolean?) {
        state.filter.hasBalcony = value
        emitLoadedState()
    }

    fun setFloorsCountFrom(value: Int?) {
        state.filter.floorsCountFrom = value
        emitLoadedState()
    }

    fun setExcludedText(value: String?) {
        state.filter.excludedText = value
        emitLoadedState()
    }

    fun setAreaFromValue(value: Int?) {
        state.filter.areaFrom = value
        emitLoadedState()
    }

    fun setBuiltYearFrom(value: Int?) {
        state.filter.builtYearFrom = value
        emitLoadedState()
    }

    fun setPlotAreaFrom(value: Int?) {
        state.filter.plotAreaFrom = value
        emitLoadedState()
    }

    fun setHasParking(value: Boolean?) {
        value?.let {
            state.filter.hasParking = it
            emitLoadedState()
        }
    }

    fun setWithPhotos(value: Boolean?) {
        value?.let {
            state.filter.withPhotos = it
            emitLoadedState()
        }
    }

    fun setWithVideo(value: Boolean?) {
        value?.let {
            state.filter.withVideo = it
            emitLoadedState()
        }
    }

    /**
     * A null area is ignored. Moving to an area with another id discards suggestions that belonged
     * to the old one. Re-selecting the same id, for example 7 to 7, keeps them. changeArea runs
     * after that comparison, because the comparison needs the old area id.
     */
    fun setFilterArea(area: FilterArea?) {
        area?.let {
            if (it.id != state.filter.area.id) {
                state.filter.suggestedAreas = null
            }
            state.filter.changeArea(it)
            state.updateState()
            emitLoadedState(withClearing = true)
        }
    }

    fun resetFilterEvents() {
        filterEvents.setValue(ResetDialog())
    }

    /**
     * With no sub-areas chosen (null or empty), it starts the suggestion flow; otherwise it shows
     * the list of already chosen areas.
     */
    fun onAreaSelectionRequested() {
        val selectedAreas = state.filter.selectedAreas
        if (selectedAreas.isNullOrEmpty()) {
            loadSuggestedAreas()
        } else {
            filterEvents.setValue(AreaList())
        }
    }

    /**
     * clearFilterArea runs first, which clears selectedAreas and republishes, so the query is
     * built for the whole area. The query uses area, item type and property type. The dialog is
     * reset before the event is sent, and missing suggestions are sent as an empty list rather
     * than null.
     */
    fun loadSuggestedAreas() {
        clearFilterArea()
        val suggestionsDataUrl = suggestionsDataConverter.buildQuery(
                region = state.filter.area,
                itemType = state.filter.itemType,
                propertyType = state.filter.propertyType
        )

        filterEvents.setValue(ResetDialog())
        val suggestedAreas = state.filter.suggestedAreas ?: emptyList()
        navigationEvents.b(SuggestionsLoaded(suggestedAreas, suggestionsDataUrl))
    }

    /**
     * Stores the list exactly as received, null included, and republishes with the clearing flag.
     */
    fun setSuggestedAreas(suggestedAreas: ArrayList<SuggestedArea>?) {
        state.filter.suggestedAreas = suggestedAreas
        emitLoadedState(withClearing = true)
    }

    fun setPropertyType(propertyType: PropertyType?) {
        state.filter.propertyType = propertyType
        state.updateState()
        emitLoadedState(withClearing = true)
    }

    /**
     * Opens a single-choice dialog whose items come from publicationTimeValuesProvider for the
     * current filter, with the sale title. A pick returns through onDialogItemSelected.
     */
    fun openSaleSearchResults() {
        val title = DialogTexts(
                title = resourceProvider.saleTitle,
                submit = resourceProvider.saveText,
                dismiss = resourceProvider.dismissText
        )
        filterEvents.setValue(ShownAreas(
                items = publicationTimeValuesProvider.buildItems(state.filter),
                title = title
        ))
    }

    fun setObjectType(objectType: ObjectType?) {
        state.filter.objectType = objectType
        state.updateState()
        emitLoadedState()
    }

    fun openAreaMap() = navigationEvents.b(AreaSelected(state.filter.area))

    /**
     * A null cost area is ignored, so the previous choice stays.
     */
    fun setCostArea(costArea: CostArea?) {
        costArea?.let {
            state.filter.costArea = it
            emitLoadedState()
        }
    }

    fun openRoomsPicker() = navigationEvents.b(CallToFreshTerritories())

    /**
     * Item type changes recompute the state and republish with clearing, as with setPropertyType.
     */
    fun setItemType(itemType: ItemType?) {
        state.filter.itemType = itemType
        state.updateState()
        emitLoadedState(withClearing = true)
    }

    /**
     * The title depends on the item type: SALE and RENT pick their own texts, and any other value,
     * null included, gives a null title. The items come from rentFromValuesProvider.
     */
    fun openRentSearchResults() {
        val title = DialogTexts(
                title = when (state.filter.itemType) {
                    ItemType.SALE -> resourceProvider.sellerTitle
                    ItemType.RENT -> resourceProvider.rentFromTitle
                    else -> null
                },
                submit = resourceProvider.saveText,
                dismiss = resourceProvider.dismissText
        )
        filterEvents.setValue(ShownAreas(
                items = rentFromValuesProvider.buildItems(state.filter),
                title = title
        ))
    }

    fun setDistanceFromMetro(distanceFromMetro: DistanceFromMetro?) {
        state.filter.distanceFromMetro = distanceFromMetro
        state.updateState()
        emitLoadedState()
    }

    /**
     * Toggles one material. If remove finds it, the material is dropped; otherwise it is appended.
     * For example, [BRICK] toggled with BRICK gives []. The list is copied through toArrayList, or
     * started empty when that yields null, and the copy is written back. The five toggles below
     * follow the same pattern for their own lists.
     */
    fun toggleApartmentMaterial(material: ApartmentMaterial?) {
        material?.let {
            val selectedItems = state.filter.apartmentMaterials.toArrayList() ?: ArrayList()
            if (!selectedItems.remove(it)) {
                selectedItems.add(it)
            }
            state.filter.apartmentMaterials = selectedItems
            emitLoadedState()
        }
    }

    fun toggleHouseMaterial(material: HouseMaterial?) {
        material?.let {
            val houseMaterialsList = state.filter.houseMaterials.toArrayList() ?: ArrayList()
            if (!houseMaterialsList.remove(it)) {
                houseMaterialsList.add(it)
            }
            state.filter.houseMaterials = houseMaterialsList
            emitLoadedState()
        }
    }

    fun toggleHouseDescription(houseDescription: HouseDescription?) {
        houseDescription?.let {
            val houseDescriptions = state.filter.houseDescriptions.toArrayList() ?: ArrayList()
            if (!houseDescriptions.remove(it)) {
                houseDescriptions.add(it)
            }
            state.filter.houseDescriptions = houseDescriptions
            emitLoadedState()
        }
    }

    fun toggleCommercialDescription(commercialDescription: CommercialDescription?) {
        commercialDescription?.let {
            val commercialDescriptions = state.filter.commercialDescriptions.toArrayList() ?: ArrayList()
            if (!commercialDescriptions.remove(it)) {
                commercialDescriptions.add(it)
            }
            state.filter.commercialDescriptions = commercialDescriptions
            emitLoadedState()
        }
    }

    fun togglePlotDescription(plotDescription: PlotDescription?) {
        plotDescription?.let {
            val plotDescriptions = state.filter.plotDescriptions.toArrayList() ?: ArrayList()
            if (!plotDescriptions.remove(it)) {
                plotDescriptions.add(it)
            }
            state.filter.plotDescriptions = plotDescriptions
            emitLoadedState()
        }
    }

    fun toggleConstructionMaterial(constructionMaterial: ConstructionMaterial?) {
        constructionMaterial?.let {
            val constructionMaterialsList = state.filter.constructionMaterials.toArrayList() ?: ArrayList()
            if (!constructionMaterialsList.remove(it)) {
                constructionMaterialsList.add(it)
            }
            state.filter.constructionMaterials = constructionMaterialsList
            emitLoadedState()
        }
    }

    /**
     * Despite its name, it opens the demolition-house choice dialog with items built from the
     * current filter.
     */
    fun reloadLocationStrings() {
        val title = DialogTexts(
                title = resourceProvider.demolitionTitle,
                submit = resourceProvider.saveText,
                dismiss = resourceProvider.dismissText
        )
        filterEvents.setValue(ShownAreas(
                items = demolitionHouseValuesProvider.createItems(state.filter),
                title = title
        ))
    }

    /**
     * Despite its name, it opens the rent-type dialog, using the items the state has already
     * computed.
     */
    fun openSearchOnMap() {
        val title = DialogTexts(
                title = resourceProvider.rentTypeTitle,
                submit = resourceProvider.saveText,
                dismiss = resourceProvider.dismissText
        )

        val filteredRentTypeItems = state.rentTypeItems
        filterEvents.setValue(ShownAreas(filteredRentTypeItems, title))
    }

    /**
     * Needs a non-null savedSearch with a non-null description, or the !! throws before any
     * request starts. Any previous request is disposed first, so only the newest result reaches
     * the callbacks. The id, subscription flag and schedule come from the saved search, and the
     * filters come from the current state.
     */
    fun saveSearch() {
        disposable?.dispose()
        disposable = null

        disposable = savedSearchInteractor.save(SavedSearchRequest(
                id = savedSearch?.id,
                description = savedSearch?.description!!,
                isSubscribed = savedSearch.isSubscribed,
                filters = searchItemsFilterConverter.toSearchItemsFilter(state.filter),
                alertSchedule = savedSearch.alertSchedule
        ))
                .doOnSubscribe { loadingState.postLoading() }
                .observeOn(schedulers.ui())
                .subscribe(
                        { savedSearchResult ->
                            savedSearch.filters = savedSearchResult.filters
                            // On success, the server's filters are written into the existing
                            // savedSearch object before it is sent on. On failure, the error is
                            // converted into a typed Error state.
                            navigationEvents.b(SavedSearchSelected(savedSearch))
                        },
                        { error ->
                            loadingState.setValue(LoadingState.Error(typedErrorThrowableConverter.convert(error)))
                        }
                )
    }

    /**
     * Unlike the list toggles, this changes the existing set in place when there is one, and
     * creates a new HashSet only when the field is null.
     */
    fun toggleRoomsType(roomsType: RoomsType?) {
        roomsType?.let {
            val roomsTypes = state.filter.roomsTypes ?: HashSet()
            if (!roomsTypes.remove(it)) {
                roomsTypes.add(it)
            }
            state.filter.roomsTypes = roomsTypes
            emitLoadedState()
        }
    }

    /**
     * Works as a toggle: picking the current stage again, or passing null, clears it; any other
     * stage replaces it.
     */
    fun setConstructionStage(s: ConstructionStage?) {
        if (s == null) {
            state.filter.constructionStage = null
        } else if (s == state.filter.constructionStage) {
            state.filter.constructionStage = null
        } else {
            state.filter.constructionStage = s
        }
        emitLoadedState()
    }

    /**
     * A null type is ignored. Example: with the filter at ALL, toggling NO_APARTMENTS expands ALL
     * to both types and removes it, leaving ONLY_APARTMENTS. Toggling NO_APARTMENTS while the
     * filter is ONLY_APARTMENTS gives two entries, which is stored as ALL.
     */
    fun toggleNewBuildingPropertyType(type: NewBuildingPropertyType?) {
        type?.let {
            // Synced from the filter first, as a saved search or a dialog pick may have set it.
            newBuildingPropertyTypes = when (val current = state.filter.newBuildingPropertyType) {
                NewBuildingPropertyType.ALL -> hashSetOf(NewBuildingPropertyType.NO_APARTMENTS, NewBuildingPropertyType.ONLY_APARTMENTS)
                null -> HashSet()
                else -> hashSetOf(current)
            }
            if (!newBuildingPropertyTypes.remove(it)) {
                newBuildingPropertyTypes.add(it)
            }
            // Both types selected at once stand for all of them
            when (newBuildingPropertyTypes.size) {
                0 -> state.filter.newBuildingPropertyType = null
                1 -> state.filter.newBuildingPropertyType = newBuildingPropertyTypes.first()
                2 -> state.filter.newBuildingPropertyType = NewBuildingPropertyType.ALL
            }
            emitLoadedState()
        }
    }

    /**
     * Items that are not SelectableItem return at once, with no republish and no dialog reset.
     * Only property and rent type changes recompute the state. Other subclasses not listed fall
     * through, change nothing and still republish and close the dialog.
     */
    fun onDialogItemSelected(item: DialogItem?) {
        val selectableItem = item as? SelectableItem ?: return
        when (selectableItem) {
            is PropertyTypeItem -> {
                state.filter.propertyType = selectableItem.propertyType
                state.updateState()
            }
            is RentTypeItem -> {
                state.filter.rentType = selectableItem.rentType
                state.updateState()
            }
            is DevelopmentPropertyTypeItem -> state.filter.newBuildingPropertyType = selectableItem.propertyType
            is DistanceFromMetroItem -> state.filter.distanceFromMetro = selectableItem.distance
            is DemolitionHouseItem -> state.filter.demolitionHouse = selectableItem.demolitionHouse
            is PublishedTimeItem -> state.filter.publicationTime = selectableItem.publishedTime
            is SoldByTypeItem -> state.filter.soldByTypes = selectableItem.soldByType?.let { listOf(it) }
            is ProjectStageItem -> state.filter.constructionStage = selectableItem.stage
        }
        emitLoadedState(withClearing = true)
        filterEvents.setValue(ResetDialog())
    }

    /**
     * Returns without closing the dialog when no selection class is set or items is null. Each
     * item is cast to the expected subclass, so a null or foreign item throws. An empty list
     * stores an empty selection. An unmatched class changes nothing but still closes the dialog.
     */
    fun onSelectableItemsChosen(items: List<DialogItem?>?) {
        if (selectionClass == null || items == null) return
        when (selectionClass) {
            ApartmentMaterialItem::class -> {
                val selectedItems = items.map { (it as ApartmentMaterialItem).material }
                state.filter.apartmentMaterials = selectedItems
            }
            HouseMaterialItem::class -> {
                val selectedItems = items.map { (it as HouseMaterialItem).material }
                state.filter.houseMaterials = selectedItems
            }
            ConstructionMaterialItem::class -> {
                val selectedItems = items.map { (it as ConstructionMaterialItem).material }
                state.filter.constructionMaterials = selectedItems
            }
            CommercialTypeItem::class -> {
                val selectedItems = items.map { (it as CommercialTypeItem).commercialDescription }
                state.filter.commercialDescriptions = selectedItems
            }
            HouseTypeItem::class -> {
                val selectedItems = items.map { (it as HouseTypeItem).houseDescription }
                state.filter.houseDescriptions = selectedItems
            }
            PlotTypeItem::class -> {
                val selectedItems = items.map { (it as PlotTypeItem).plotDescription }
                state.filter.plotDescriptions = selectedItems
            }
        }
        // Cleared after use, so a later result cannot be applied to a stale dialog type.
        selectionClass = null
        emitLoadedState(withClearing = true)
        filterEvents.setValue(ResetDialog())
    }

    /**
     * Wraps the current state.items with the clearing flag into a Loaded state. Because it uses
     * setValue, it must run on the main thread. The flag is true after changes that reshape the
     * item list, such as area, type, suggestions, subscription and dialog picks.
     */
    fun emitLoadedState(withClearing: Boolean = false) {
        loadingState.setValue(LoadingState.Loaded(FilterItemsHolder(state.items, withClearing)))
    }

    /**
     * Always reports no active search to the state.
     */
    override fun isSearchActive(): Boolean {
        return false
    }

    /**
     * Must be called before the multi-choice dialog returns its picks; null disables
     * onSelectableItemsChosen.
     */
    fun setSelectionClass(selectableItem: KClass<*>?) {
        selectionClass = selectableItem
    }

    fun setFloorFrom(value: Int?) {
        state.filter.floorFrom = value
        emitLoadedState()
    }

    fun setPlotAreaTo(value: Int?) {
        state.filter.plotAreaTo = value
        emitLoadedState()
    }

    /**
     * Disposes a save still in flight when the view model is destroyed, so its callbacks do not
     * post to a screen that is gone.
     */
    override fun onCleared() {
        disposable?.dispose()
        disposable = null
    }
}
