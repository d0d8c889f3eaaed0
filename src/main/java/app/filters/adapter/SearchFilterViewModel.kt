/*
 * Holds the editable search filter for a filter screen and republishes it after every change. The
 * filter lives in `state.filter`, where `state` is a `CatalogState` built in `init` and
 * replaceable through `setState`. Setter methods write one filter field and then call
 * `updateLoadingState`, which pushes a fresh `FilterItemsHolder` built from `state.getParams()`
 * into `loadingState`. The `show*` methods build dialog requests and put them in `commands`; the
 * chosen values come back through `onSelectableItemSelected` or `onSelectableItemsChanged`, which
 * store them and put `DialogDismiss` back. Events for other screens go to `actions`, and
 * `saveSearch` converts the filter and saves it through `savedSearchInteractor`.
 */
package app.filters.adapter

import app.alerts.di.SavedSearchSaveContract
import core.data.state.ext.setLoading
import app.factories.CategoryOptions
import app.factories.ChoiceMarker
import app.factories.ChoiceSource
import app.item.views.CommercialTypeProvider
import app.factories.ConstructionStageProvider
import app.factories.DemolitionHouseProvider
import app.factories.DevelopmentPropertyProvider
import app.factories.MaterialLabels
import app.factories.MetroDistanceProvider
import app.item.views.PlotTypeProvider
import app.factories.PublicationTimeOptions
import app.factories.ScreenTexts
import app.factories.SoldByTypeOptions
import app.filters.R
import app.filters.factory.FilterQueryFactory
import app.selection.dialog.SelectableItem
import app.filters.switchmap.CatalogState
import app.filters.switchmap.CatalogStateOwner
import app.filters.switchmap.InitialCatalogState
import app.filters.ui.DialogState
import app.filters.ui.FilterItemsHolder
import app.filters.ui.FiltersEvent
import app.filters.ui.SearchFilterMapper
import app.item.views.LocationTextProvider
import app.selection.dialog.SelectableItem as DialogItem
import app.selection.dialog.DialogTexts
import app.AppNavigator
import app.ui.res.Schedulers
import p1.c.a.a0.v0.DismissConsumer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable
import ru.talvotro.api.entity.item.RentalRate
import ru.talvotro.api.entity.location.FilterArea
import ru.talvotro.api.entity.location.SuggestedArea
import ru.talvotro.api.entity.userItem.SavedSearch
import ru.talvotro.api.entity.userItem.SavedSearchRequest
import ru.talvotro.api.error.TypedErrorThrowableConverter
import ru.talvotro.api.loading_state.LoadingState
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea
import ru.talvotro.filters.adapter.object_type.ObjectType
import ru.talvotro.filters.adapter.rooms_type.RoomsType
import kotlin.reflect.KClass

class SearchFilterViewModel(
    private val features: AppNavigator,
    private val savedSearch: SavedSearch?,
    private val savedSearchInteractor: SavedSearchSaveContract,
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
    private val schedulers: Schedulers,
    private val typedErrorThrowableConverter: TypedErrorThrowableConverter,
    private val suggestionsDataConverter: FilterQueryFactory
) : ViewModel(), CatalogStateOwner {

    /**
     * Kotlin would name this property's setter `setState(CatalogState)` on the JVM, which is the
     * same signature as the overriding `setState` below. Renaming the generated setter to
     * `replaceState` avoids that clash. Being lateinit, any read before `init` assigns it throws
     * `UninitializedPropertyAccessException`.
     */
    @set:JvmName("replaceState") lateinit var state: CatalogState

    /**
     * Lets code holding this object as a `CatalogStateOwner`, such as the `InitialCatalogState`
     * built in `init`, swap in a different `CatalogState`. Every later read of `state.filter` and
     * `state.getParams()` then goes to the new object.
     */
    override fun setState(state: CatalogState) {
        this.state = state
    }
    /**
     * Only `saveSearch` sets this, to its running save. `saveSearch` and `onCleared` dispose it so
     * at most one save subscription is held at a time.
     */
    private var disposable: Disposable? = null

    /**
     * Carries the filter snapshot as `Loaded`, the in-flight save as loading, or a failed save as
     * `Error`. Every `updateLoadingState` call overwrites any loading or error value with
     * `Loaded`.
     */
    val loadingState = MutableLiveData<LoadingState<FilterItemsHolder>>()
    /**
     * Holds the dialog the screen should show. `DialogDismiss` means no dialog, and it is restored
     * after each selection is handled.
     */
    val commands = MutableLiveData<DialogState>()
    val actions = DismissConsumer<FiltersEvent>()

    /**
     * `state` must be assigned before `updateLoadingState` runs, because that call reads
     * `state.getParams()`. Without a saved search, `toFilterState` receives null filters. `this`
     * is passed as the owner so the created state can use the lookups exposed below.
     */
    init {
        state = InitialCatalogState(searchItemsFilterConverter.toFilterState(savedSearch?.filters, null), this).createState()
        updateLoadingState(false)
        commands.setValue(DialogState.DialogDismiss())
    }

    /**
     * These getters fulfil `CatalogStateOwner` by handing the constructor-injected providers to
     * `CatalogState`. Each read returns the same instance; the `run` blocks add nothing beyond
     * returning it.
     */
    override val orderLookup: ChoiceMarker get() = sortingValuesProvider

    /**
     * Disposing here stops a pending `saveSearch` from running its callbacks, and writing to the
     * LiveData, after the ViewModel is cleared.
     */
    override fun onCleared() {
        disposable?.dispose()
        disposable = null
    }

    override val leaseLookup: ConstructionStageProvider get() = run {
        projectStageValuesProvider
    }

    override val locationLookup: CommercialTypeProvider get() = run {
        commercialTypeProvider
    }

    override val priceLookup: ChoiceSource get() = run {
        houseTypeValueProvider
    }

    override val metroLookup: MetroDistanceProvider get() = metroDistanceProvider

    override val categoryLookup: DemolitionHouseProvider get() = demolitionHouseValuesProvider

    override val itemLookup: DevelopmentPropertyProvider get() = developmentPropertyTypeProvider

    override val heatingLookup: PlotTypeProvider get() = run {
        plotTypeProvider
    }

    override val materialLookup: MaterialLabels get() = run {
        materialValuesProvider
    }

    override val specLookup: PublicationTimeOptions get() = run {
        publicationTimeValuesProvider
    }

    override val areaResolver: LocationTextProvider get() = run {
        locationTextProvider
    }

    /**
     * Read from `features` on every access rather than cached, so the state always sees the
     * current answer. The same holds for `isSearchEnabled`.
     */
    override val isSotkaMode: Boolean get() = run {
        features.isSotkaMode()
    }

    override val isSearchEnabled: Boolean
        get() = features.isSearchEnabled()

    override val sortingLookup: SoldByTypeOptions get() = rentFromValuesProvider

    /**
     * Shared pattern of the numeric and boolean setters: a null argument changes nothing and
     * publishes nothing, while a non-null one is written and the snapshot is republished with the
     * results count hidden. From/to pairs are stored independently, so `priceFrom` 5000 with
     * `priceTo` 1000 is kept as given.
     */
    fun setFilterN(value: Int?) {
        if (value != null) {
            state.filter.buildingYearFrom = value
            updateLoadingState(false)
        }
    }

    fun setFilterW(value: Boolean?) {
        if (value != null) {
            state.filter.hasPhotos = value
            updateLoadingState(false)
        }
    }

    fun setFilterV(value: Boolean?) {
        if (value != null) {
            state.filter.hasDevelopmentFinishing = value
            updateLoadingState(false)
        }
    }

    fun setFilterH(value: Boolean?) {
        if (value != null) {
            state.filter.noDeposit = value
            updateLoadingState(false)
        }
    }

    fun setFilterT(value: Boolean?) {
        if (value != null) {
            state.filter.notLastFloor = value
            updateLoadingState(false)
        }
    }

    /**
     * Unlike the guarded setters, null is written through here, so passing null clears
     * `queryTitle` and still republishes.
     */
    fun setFilterO2(value: String?) {
        state.filter.queryTitle = value
        updateLoadingState(false)
    }

    fun setFilterX(value: Boolean?) {
        if (value != null) {
            state.filter.noCommission = value
            updateLoadingState(false)
        }
    }

    fun setFilterR(value: Int?) {
        if (value != null) {
            state.filter.kitchenSizeFrom = value
            updateLoadingState(false)
        }
    }

    fun setFilterP(value: Int?) {
        if (value != null) {
            state.filter.areaFrom = value
            updateLoadingState(false)
        }
    }

    fun setFilterE(value: Int?) {
        if (value != null) {
            state.filter.priceFrom = value
            updateLoadingState(false)
        }
    }

    fun setFilterI(value: Int?) {
        if (value != null) {
            state.filter.numberOfFloorsFrom = value
            updateLoadingState(false)
        }
    }

    fun setFilterF(value: Int?) {
        if (value != null) {
            state.filter.livingSizeFrom = value
            updateLoadingState(false)
        }
    }

    fun setFilterP2(value: Int?) {
        if (value != null) {
            state.filter.areaFrom = value
            updateLoadingState(false)
        }
    }

    fun setFilterB(value: Int?) {
        if (value != null) {
            state.filter.plotAreaFrom = value
            updateLoadingState(false)
        }
    }

    fun setFilterP3(value: Int?) {
        if (value != null) {
            state.filter.floorFrom = value
            updateLoadingState(false)
        }
    }

    fun setFilterD(value: Int?) {
        if (value != null) {
            state.filter.projectCompletionDateYearFrom = value
            updateLoadingState(false)
        }
    }

    fun setFilterL(value: Int?) {
        if (value != null) {
            state.filter.distanceToCityFrom = value
            updateLoadingState(false)
        }
    }

    fun setFilterO(value: Int?) {
        if (value != null) {
            state.filter.buildingYearTo = value
            updateLoadingState(false)
        }
    }

    fun setFilterQ3(value: Int?) {
        if (value != null) {
            state.filter.areaTo = value
            updateLoadingState(false)
        }
    }

    fun setFilterS(value: Int?) {
        if (value != null) {
            state.filter.kitchenSizeTo = value
            updateLoadingState(false)
        }
    }

    fun setFilterF2(value: Int?) {
        if (value != null) {
            state.filter.priceTo = value
            updateLoadingState(false)
        }
    }

    fun setFilterJ(value: Int?) {
        if (value != null) {
            state.filter.numberOfFloorsTo = value
            updateLoadingState(false)
        }
    }

    fun setFilterG(value: Int?) {
        if (value != null) {
            state.filter.livingSizeTo = value
            updateLoadingState(false)
        }
    }

    fun setFilterQ(value: Int?) {
        if (value != null) {
            state.filter.areaTo = value
            updateLoadingState(false)
        }
    }

    fun setFilterC(value: Int?) {
        if (value != null) {
            state.filter.plotAreaTo = value
            updateLoadingState(false)
        }
    }

    fun setFilterQ2(value: Int?) {
        if (value != null) {
            state.filter.floorTo = value
            updateLoadingState(false)
        }
    }

    fun setFilterE2(value: Int?) {
        if (value != null) {
            state.filter.projectCompletionDateYearTo = value
            updateLoadingState(false)
        }
    }

    fun setFilterM(value: Int?) {
        if (value != null) {
            state.filter.distanceToCityTo = value
            updateLoadingState(false)
        }
    }

    /**
     * Null is stored as-is and clears `query`, the same as `setFilterO2` does for `queryTitle`.
     */
    fun setFilterName(query: String?) {
        state.filter.query = query
        updateLoadingState(false)
    }

    /**
     * Writes the rate without calling `state.start()`, while picking a `RentTypeItem` in
     * `onSelectableItemSelected` writes the same field and does call it.
     */
    fun setRentalRate(rentalRate: RentalRate?) {
        if (rentalRate != null) {
            state.filter.rentalRate = rentalRate
            updateLoadingState(false)
        }
    }

    fun setFilterU(value: Int?) {
        if (value != null) {
            state.filter.maxCommissionPercentage = value
            updateLoadingState(false)
        }
    }

    /**
     * Flips one room type in or out of the set. Starting from a set holding type A: toggling A
     * makes `remove` return true, leaving an empty set rather than null; toggling B then adds it,
     * giving {B}. When `roomsTypes` is null, a new `HashSet` is created and assigned.
     */
    fun toggleRoomsType(roomsType: RoomsType?) {
        if (roomsType != null) {
            val types = state.filter.roomsTypes ?: HashSet()
            // `remove` returns false only when the type was absent, so a single call both removes
            // a present type and detects an absent one that must be added.
            if (!types.remove(roomsType)) {
                types.add(roomsType)
            }
            state.filter.roomsTypes = types
            updateLoadingState(false)
        }
    }

    fun setCostArea(costArea: CostArea?) {
        if (costArea != null) {
            state.filter.costArea = costArea
            updateLoadingState(false)
        }
    }

    /**
     * The object type is written before `state.resume()` runs, so `resume` sees the new value. The
     * results count is then shown.
     */
    fun setObjectType(objectType: ObjectType?) {
        if (objectType != null) {
            state.filter.objectType = objectType
            state.resume()
            updateLoadingState(true)
        }
    }

    /**
     * A new region clears the suggested areas first. Reselecting a region with the same id keeps
     * them: switching from id 1 to id 2 nulls them, while 1 to 1 leaves them untouched.
     */
    fun setRegion(region: FilterArea) {
        // Suggested areas belong to the previous region
        if (region.id != state.filter.region.id) {
            state.filter.suggestedAreas = null
        }
        state.filter.region = region
        // `start()` is called only after both the suggested-area reset and the new region are
        // written.
        state.start()
        updateLoadingState(true)
    }

    /**
     * Null is accepted and stored, which clears the selection. `showSuggestedAreas` then offers an
     * empty list.
     */
    fun setSuggestedAreas(suggestedAreas: ArrayList<SuggestedArea>?) {
        state.filter.suggestedAreas = suggestedAreas
        updateLoadingState(true)
    }

    /**
     * Receives the result of a multi-select dialog. `type` picks which filter list to replace,
     * matching the item classes that `showMaterial`, `showHouseType`, `showCommercialType` and
     * `showPlotType` pass in their requests. Every element is cast to that class, so an element of
     * another class throws `ClassCastException`. A null list does nothing and leaves the dialog
     * open.
     */
    fun onSelectableItemsChanged(
        type: KClass<*>,
        items: List<*>?
    ) {
        if (items != null) {
            if (type == SelectableItem.ApartmentMaterialItem::class) {
                state.filter.apartmentMaterials =
                    items.map { (it as SelectableItem.ApartmentMaterialItem).material }
            } else if (type == SelectableItem.HouseMaterialItem::class) {
                state.filter.houseMaterials =
                    items.map { (it as SelectableItem.HouseMaterialItem).material }
            } else if (type == SelectableItem.ConstructionMaterialItem::class) {
                state.filter.constructionMaterials =
                    items.map { (it as SelectableItem.ConstructionMaterialItem).material }
            } else if (type == SelectableItem.CommercialDescriptionItem::class) {
                state.filter.commercialDescriptions =
                    items.map { (it as SelectableItem.CommercialDescriptionItem).commercialDescription }
            } else if (type == SelectableItem.HouseTypeItem::class) {
                state.filter.houseDescriptions =
                    items.map { (it as SelectableItem.HouseTypeItem).houseDescription }
            } else if (type == SelectableItem.PlotTypeItem::class) {
                state.filter.plotDescriptions =
                    items.map { (it as SelectableItem.PlotTypeItem).plotDescription }
            }
            // Runs even when `type` matched none of the branches, so an unknown class changes no
            // field but still republishes and dismisses.
            updateLoadingState(true)
            commands.setValue(DialogState.DialogDismiss())
        }
    }

    /**
     * Receives a single-select result. A null item, or one that is not a `SelectableItem`, returns
     * without dismissing the dialog. Item, property and rent type call `state.start()` after
     * storing their value; the other kinds only store it. Kinds not listed fall through to the
     * republish and dismiss.
     */
    fun onSelectableItemSelected(item: DialogItem?) {
        if (item != null) {
            val selectableItem = item as? SelectableItem ?: return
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
                is SelectableItem.DevelopmentPropertyTypeItem -> state.filter.newBuildingPropertyType =
                    selectableItem.developmentPropertyType
                is SelectableItem.DistanceFromMetroItem -> state.filter.distanceFromMetro =
                    selectableItem.distanceFromMetro
                is SelectableItem.SortItem -> state.filter.order =
                    selectableItem.order
                is SelectableItem.DemolitionHouseItem -> state.filter.demolitionHouse =
                    selectableItem.demolitionHouse
                is SelectableItem.PublishedTimeItem -> state.filter.publicationTimeRange =
                    selectableItem.publishedTime
                is SelectableItem.RentFromItem -> state.filter.itemsSoldBy =
                    selectableItem.itemSoldByType?.let { listOf(it) }
                is SelectableItem.ProjectStageItem -> state.filter.constructionStage =
                    selectableItem.constructionStage
            }
            updateLoadingState(true)
            commands.setValue(DialogState.DialogDismiss())
        }
    }

    /**
     * Rebuilds the snapshot from the current `state` each time, so it reflects every write made
     * before the call. The flag only sets `FilterItemsHolder`'s results-count visibility.
     */
    fun updateLoadingState(isResultsCountVisible: Boolean) {
        loadingState.setValue(
            LoadingState.Loaded(
                FilterItemsHolder(
                    state.getParams(),
                    isResultsCountVisible
                )
            )
        )
    }

    /**
     * Like the other `show*` dialog methods, this pairs save and dismiss button texts with items
     * built from the current filter and replaces whatever is in `commands`.
     */
    fun showProjectStage() {
        val texts = DialogTexts(
            title = resourceProvider.resources.getString(R.string.project_stage_title),
            primaryButtonTitle = resourceProvider.getSaveText(),
            secondaryButtonTitle = resourceProvider.getDismissText()
        )
        val filter = state.filter
        val items = projectStageValuesProvider.createItems(filter)
        commands.setValue(DialogState.DialogRequest.SingleSelectRequest(items, texts))
    }

    /**
     * The argument only gates the call; the options shown come from `state.getRentOptions()`,
     * whatever rate is passed.
     */
    fun showRentalRate(rentalRate: RentalRate?) {
        if (rentalRate != null) {
            val texts = DialogTexts(
                title = resourceProvider.getRentTypeTitle(),
                primaryButtonTitle = resourceProvider.getSaveText(),
                secondaryButtonTitle = resourceProvider.getDismissText()
            )
            commands.setValue(
                DialogState.DialogRequest.SingleSelectRequest(
                    state.getRentOptions(),
                    texts
                )
            )
        }
    }

    /**
     * Sends the stored suggested areas, or an empty list when none are set, together with a query
     * built from region, item type and property type, as a `SuggestionsLoaded` event handed to
     * `actions`.
     */
    fun showSuggestedAreas() {
        val query =
            suggestionsDataConverter.buildQuery(state.filter.region, state.filter.itemType,
                state.filter.propertyType)
        actions.b(FiltersEvent.SuggestionsLoaded(state.filter.suggestedAreas ?: listOf(), query))
    }

    fun showMetroDistance() {
        val texts = DialogTexts(
            title = resourceProvider.resources.getString(R.string.metro_distance_title),
            primaryButtonTitle = resourceProvider.getSaveText(),
            secondaryButtonTitle = resourceProvider.getDismissText()
        )
        val filter = state.filter
        val items = metroDistanceProvider.createItems(filter)
        commands.setValue(DialogState.DialogRequest.SingleSelectRequest(items, texts))
    }

    fun showDemolitionHouseValues() {
        val texts = DialogTexts(
            title = resourceProvider.getDemolitionTitle(),
            primaryButtonTitle = resourceProvider.getSaveText(),
            secondaryButtonTitle = resourceProvider.getDismissText()
        )
        val filter = state.filter
        val items = demolitionHouseValuesProvider.createItems(filter)
        commands.setValue(DialogState.DialogRequest.SingleSelectRequest(items, texts))
    }

    fun showPropertyType() {
        val texts = DialogTexts(
            title = resourceProvider.resources.getString(R.string.property_type_title),
            primaryButtonTitle = resourceProvider.getSaveText(),
            secondaryButtonTitle = resourceProvider.getDismissText()
        )
        commands.setValue(
            DialogState.DialogRequest.SingleSelectRequest(
                state.getUnusedOptions(),
                texts
            )
        )
    }

    /**
     * `getMaterialOptions()` must return at least one item, because `first()` throws
     * `NoSuchElementException` on an empty list. The class of that first item tags the request and
     * decides which materials list `onSelectableItemsChanged` replaces.
     */
    fun showMaterial() {
        val texts = DialogTexts(
            title = resourceProvider.resources.getString(R.string.material_title),
            primaryButtonTitle = resourceProvider.getSaveText(),
            secondaryButtonTitle = resourceProvider.getDismissText()
        )
        commands.setValue(
            DialogState.DialogRequest.MultiSelectRequest(
                state.getMaterialOptions(),
                texts,
                state.getMaterialOptions().first()::class
            )
        )
    }

    /**
     * Despite its name, this shows a single-select dialog of sorting options under the sorting
     * title.
     */
    fun showResultsCount() {
        val texts = DialogTexts(
            title = resourceProvider.getSortingTitle(),
            primaryButtonTitle = resourceProvider.getSaveText(),
            secondaryButtonTitle = resourceProvider.getDismissText()
        )
        commands.setValue(
            DialogState.DialogRequest.SingleSelectRequest(
                state.getSortingOptions(),
                texts
            )
        )
    }

    /**
     * The title depends on item type: SALE gets the seller title, RENT the rent-from title, and
     * any other type gets a null title.
     */
    fun showRentFrom() {
        val itemType = state.filter.itemType
        val textableTitle: String? = when (itemType) {
            ItemType.SALE -> resourceProvider.getSellerTitle()
            ItemType.RENT -> resourceProvider.getRentFromTitle()
            else -> null
        }
        val texts = DialogTexts(
            title = textableTitle,
            primaryButtonTitle = resourceProvider.getSaveText(),
            secondaryButtonTitle = resourceProvider.getDismissText()
        )
        val filter = state.filter
        val items = rentFromValuesProvider.buildItems(filter)
        commands.setValue(DialogState.DialogRequest.SingleSelectRequest(items, texts))
    }

    /**
     * Puts the no-dialog value back so a dialog request already handled is not shown again from
     * `commands`.
     */
    fun clearCommands() {
        commands.setValue(DialogState.DialogDismiss())
    }

    fun showPublicationTime() {
        val texts = DialogTexts(
            title = resourceProvider.getPublishTitle(),
            primaryButtonTitle = resourceProvider.getSaveText(),
            secondaryButtonTitle = resourceProvider.getDismissText()
        )
        val filter = state.filter
        val items = publicationTimeValuesProvider.buildItems(filter)
        val request = DialogState.DialogRequest.SingleSelectRequest(items, texts)
        commands.setValue(request)
    }

    fun showCategory() {
        val texts = DialogTexts(
            title = resourceProvider.resources.getString(R.string.category_title),
            primaryButtonTitle = resourceProvider.getSaveText(),
            secondaryButtonTitle = resourceProvider.getDismissText()
        )
        val filter = state.filter
        val items = itemTypeProvider.buildItems(filter)
        val request = DialogState.DialogRequest.SingleSelectRequest(items, texts)
        commands.setValue(request)
    }

    fun showHouseType() {
        val texts = DialogTexts(
            title = resourceProvider.resources.getString(R.string.house_type_title),
            primaryButtonTitle = resourceProvider.getSaveText(),
            secondaryButtonTitle = resourceProvider.getDismissText()
        )
        val filter = state.filter
        val items = houseTypeValueProvider.buildItems(filter)
        val request =
            DialogState.DialogRequest.MultiSelectRequest(
                items,
                texts,
                SelectableItem.HouseTypeItem::class
            )
        commands.setValue(request)
    }

    fun showCommercialType() {
        val texts = DialogTexts(
            title = resourceProvider.resources.getString(R.string.commercial_type_title),
            primaryButtonTitle = resourceProvider.getSaveText(),
            secondaryButtonTitle = resourceProvider.getDismissText()
        )
        val filter = state.filter
        val items = commercialTypeProvider.createItems(filter)
        val request =
            DialogState.DialogRequest.MultiSelectRequest(
                items,
                texts,
                SelectableItem.CommercialDescriptionItem::class
            )
        commands.setValue(request)
    }

    fun showDevelopmentPropertyType() {
        val texts = DialogTexts(
            title = resourceProvider.resources.getString(R.string.development_property_type_title),
            primaryButtonTitle = resourceProvider.getSaveText(),
            secondaryButtonTitle = resourceProvider.getDismissText()
        )
        val filter = state.filter
        val items = developmentPropertyTypeProvider.createItems(filter)
        val request =
            DialogState.DialogRequest.SingleSelectRequest(items, texts)
        commands.setValue(request)
    }

    /**
     * Hands the current region to `actions` as an `AreaSelected` event; the new region comes back
     * through `setRegion`.
     */
    fun showRegionSelection() {
        actions.b(FiltersEvent.AreaSelected(state.filter.region))
    }

    fun showPlotType() {
        val texts = DialogTexts(
            title = resourceProvider.resources.getString(R.string.plot_item_title),
            primaryButtonTitle = resourceProvider.getSaveText(),
            secondaryButtonTitle = resourceProvider.getDismissText()
        )
        val filter = state.filter
        val items = plotTypeProvider.createItems(filter)
        val request =
            DialogState.DialogRequest.MultiSelectRequest(items, texts, SelectableItem.PlotTypeItem::class)
        commands.setValue(request)
    }

    /**
     * A text-only dialog with a subtitle and a single primary button, and no items or dismiss
     * button.
     */
    fun showContinueButton() {
        val texts = DialogTexts(
            subtitle = resourceProvider.getRenovationMessage(),
            primaryButtonTitle = resourceProvider.resources.getString(R.string.continue_value)
        )
        commands.setValue(
            DialogState.DialogRequest.TextRequest(
                texts
            )
        )
    }

    /**
     * Requires `savedSearch` to be non-null: the `!!` throws otherwise, and it also lets the
     * following lines use `savedSearch` without safe calls. Any earlier save is disposed first, so
     * only the latest request can deliver a result.
     */
    fun saveSearch() {
        disposable?.dispose()
        disposable = null
        val id = savedSearch?.id
        val description = savedSearch?.description!!
        val subscribed = savedSearch.isSubscribed
        val filters = searchItemsFilterConverter.toSearchItemsFilter(state.filter)
        val request = SavedSearchRequest(id, description, subscribed, savedSearch.alertSchedule, filters)
        // Loading is set on subscribe, and results are observed on the main scheduler, since
        // `LiveData.setValue` must be called on the main thread. A failure is converted and
        // published as `Error` in `loadingState`.
        disposable = savedSearchInteractor.save(request)
            .doOnSubscribe { loadingState.setLoading() }
            .observeOn(schedulers.main())
            .subscribe({ search ->
                val updated = savedSearch
                // Updates the constructor's `SavedSearch` object in place with the filters
                // returned by the server, then sends that same object on as `SavedSearchSelected`.
                updated.filters = search.filters
                actions.b(FiltersEvent.SavedSearchSelected(updated))
            }, { error ->
                loadingState.setValue(LoadingState.Error(typedErrorThrowableConverter.convert(error)))
            })
    }
}
