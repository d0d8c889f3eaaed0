package app.filter.state.rent

import app.res.StringRes as CommonStringIds
import app.data.store.DividerItem
import app.data.repo.SpaceItem
import app.filters.ids.StringIds
import app.filters.ui.FiltersState
import app.factories.MaterialLabelMapper
import app.factories.MetroDistanceChoices
import app.factories.PublicationTimeMapper
import app.factories.SoldByTypeMapper
import app.factories.SortOptionsProvider
import app.filters.switchmap.CatalogState
import app.filters.switchmap.CatalogStateOwner
import app.filters.switchmap.DevelopmentCatalogState
import app.filters.switchmap.StateIds
import app.filter.state.ApartmentSaleAllMskState
import app.filter.state.ApartmentSaleAllNotMskState
import app.filters.state.FilterKeys
import app.item.views.LocationTextProviderImpl
import app.filters.button.ButtonItem
import app.choice.generic.GenericChoiceItem
import app.choice.material.MaterialChoiceItem
import app.choice.metro.MetroDistanceChoiceItem
import published.choice.PublishedChoice
import rent.choice.RentChoice
import sorting.choice.SortingChoice
import app.commission.view.CommissionItem
import app.filter.itemtype.CategoryItem
import i.a.d.e.location.LocationItem
import i.a.d.e.h.cost.CostItem
import floor.presentation.FloorItem
import app.realty.filter.items.numericrange.floorsinhouse.FloorsInHouseItem
import app.calnenia.CalneNiaItem
import app.realty.filter.items.numericrange.livesquare.NumericRangeItem
import i.a.d.e.numericrange.rangedelegate.RangeItem
import app.realty.filter.items.propertytype.PropertyTypeItem
import app.filters.rooms.RoomsItem
import app.selection.dialog.SelectableItem
import app.selection.dialog.SelectableItem.ApartmentMaterialItem
import app.selection.dialog.SelectableItem.PropertyTypeItem as PropertyTypeOptionItem
import app.selection.dialog.SelectableItem.RentTypeItem
import app.selection.dialog.SelectableItem.SortItem
import app.filters.showonly.ShowOnlyItem
import app.ui.textinput.addword.AddWordItem
import app.ui.textinput.removeword.RemoveWordItem
import common.ui.utils.isMoscow
import app.ui.res.logThrowable
import p1.c.c.c.FilterItem
import ru.talvotro.api.entity.item.ApartmentMaterial
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.PublicationTimeRange
import ru.talvotro.api.entity.item.RentalRate
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.adapter.rooms_type.RoomsState
import ru.talvotro.filters.adapter.rooms_type.RoomsType
import ru.talvotro.filters.adapter.show_only.ShowOnlyElement

/**
 * Filter screen state for long-term apartment rent. It shares one FiltersState with the other
 * catalog states and mutates it in place, so whatever this state clears is lost for the next state
 * too.
 */
class ApartmentRentLongState constructor(
    override val filter: FiltersState,
    private val stateOwner: CatalogStateOwner
): CatalogState{

    /**
     * Source of row ids for the option lists. It is never reset, so ids stay unique across every
     * options call on this instance.
     */
    private var idCounter = 0L

    /**
     * Forces the shared filter into apartment/rent/month mode. After construction, dispatchState
     * keeps this state for exactly that combination.
     */
    init {
        // The list is read before the other assignments and edited in place, so FREE_PLAN is
        // removed from the filter's own list. A null list is left null.
        val roomsTypes = filter.roomsTypes
        filter.itemType = ItemType.RENT
        filter.propertyType = PropertyType.APARTMENT
        filter.rentalRate = RentalRate.MONTH
        // The time range is defaulted only when unset, so a range picked in another state
        // survives.
        filter.publicationTimeRange = filter.publicationTimeRange ?: PublicationTimeRange.ALL_DAYS
        // Removed because the rooms row below uses ROOMS_WITH_STUDIO, which has no free-plan
        // choice.
        roomsTypes?.remove(RoomsType.FREE_PLAN)

        // These fields belong to other categories. Nulling them keeps hidden criteria from
        // narrowing results that this screen cannot show or reset.
        filter.objectType = null
        filter.costArea = null
        filter.constructionMaterials = null
        filter.houseMaterials = null
        filter.withFacing = null
        filter.constructionStage = null
        filter.newBuildingPropertyType = null
        filter.commercialDescriptions = null
        filter.houseDescriptions = null
        filter.plotDescriptions = null
        filter.plotDescriptions = null
        filter.rentalPeriod = null
        filter.bathroomType = null
        filter.parkingType = null
        filter.balconyType = null
        filter.ceilingHeight = null
        filter.renovation = null
        filter.windowsView = null
        filter.entranceType = null
        filter.demolitionHouse = null

        // Keeps only the orders offered by getSortingOptions. Any other order, such as one left by
        // a sale state, becomes null, which the list shows as "no sorting".
        val sortingType = filter.order
        filter.order = when (sortingType) {
            Order.NEWEST,
            Order.FLOOR_AREA_LOW,
            Order.FLOOR_AREA_HIGH,
            Order.PRICE_PER_MONTH_LOW,
            Order.PRICE_PER_MONTH_HIGH -> sortingType
            else -> null
        }

    }

    /**
     * start and resume both route through dispatchState, so an external change to the filter can
     * swap this state for another on return.
     */
    override fun start() {
        dispatchState()
    }

    override fun resume() {
        dispatchState()
    }

    /**
     * The list order is the on-screen order. The lookups are cast to concrete types, so an owner
     * returning another implementation fails here with ClassCastException. Nullable booleans are
     * shown as false.
     */
    override fun getParams(): List<FilterItem> {
        // The rent rate row is fixed to MONTH because init pins the rate. A switch to daily goes
        // through getRentOptions and dispatchState.
        return listOf(
            CategoryItem(
                categoryType = StateIds.itemTypeId,
                itemType = ItemType.RENT
            ),
            PublishedChoice(
                choiceId = FilterKeys.regionKey,
                choiceTitle = StringIds.region_title,
                choiceValue = filter.region.name,
                noValue = StringIds.multi_select_no_value
            ),
            LocationItem(
                locationId = StateIds.locationId,
                selectedAreas = (stateOwner.getAreaResolver() as LocationTextProviderImpl).getSelectedLocationsText(filter.suggestedAreas)
            ),
            PropertyTypeItem(
                propertyTypeId = StateIds.propertyTypeId,
                propertyType = PropertyType.APARTMENT
            ),
            RoomsItem(
                roomsId = StateIds.roomsId,
                roomsTypes = filter.roomsTypes,
                roomsState = RoomsState.ROOMS_WITH_STUDIO
            ),
            CostItem(
                costId = StateIds.costId,
                fromCost = filter.priceFrom,
                toCost = filter.priceTo,
                costTitle = CommonStringIds.cost_title
            ),
            RentRateItem(
                rentRateId = StateIds.rateId,
                rentalRate = RentalRate.MONTH
            ),
            DividerItem(StateIds.dividerId),
            GenericChoiceItem(
                accountId = StateIds.publishedId,
                title = StringIds.publish_title,
                value = (stateOwner.getSpecLookup() as PublicationTimeMapper).labelOf(filter.publicationTimeRange),
                noValue = StringIds.multi_select_no_value
            ),
            DividerItem(StateIds.dividerId),
            RangeItem(
                rangeId = StateIds.squareId,
                rangeStartValue = filter.areaFrom,
                rangeEndValue = filter.areaTo,
                rangeTitle = StringIds.common_square_title
            ),
            CalneNiaItem(
                calneNiaId = StateIds.calneNiaId,
                fromCalneNia = filter.calneNiaFrom,
                toCalneNia = filter.calneNiaTo,
                calneNiaTitle = StringIds.kitchen_square_title
            ),
            NumericRangeItem(
                numericRangeId = StateIds.liveSquareId,
                fromValue = filter.liveSquareFrom,
                toValue = filter.liveSquareTo,
                titleRes = StringIds.live_square_title
            ),
            DividerItem(
                accountId = StateIds.dividerId
            ),
            MaterialChoiceItem(
                accountId = StateIds.materialId,
                title = StringIds.material_title,
                value = (stateOwner.getMaterialLookup() as MaterialLabelMapper).describeApartmentMaterials(filter.apartmentMaterials),
                noValue = StringIds.multi_select_no_value
            ),
            FloorItem(
                StateIds.floorId,
                filter.floorFrom,
                filter.floorTo,
                filter.isNotLastFloor ?: false
            ),
            FloorsInHouseItem(
                numericRangeId = StateIds.floorsInHouseId,
                fromValue = filter.floorsInHouseFrom,
                toValue = filter.floorsInHouseTo,
                titleRes = StringIds.floors_in_house_title
            ),
            DividerItem(StateIds.dividerId),
            MetroDistanceChoiceItem(
                accountId = StateIds.metroId,
                title = StringIds.metro_distance_title,
                value = (stateOwner.getMetroLookup() as MetroDistanceChoices).getLabel(filter.distanceFromMetro),
                noValue = StringIds.multi_select_no_value
            ),
            DividerItem(StateIds.dividerId),
            RentChoice(
                accountId = StateIds.rentFromId,
                title = StringIds.rent_from_title,
                value = (stateOwner.getSortingLookup() as SoldByTypeMapper).describeSoldByTypes(filter.itemsSoldBy),
                noValue = StringIds.multi_select_no_value
            ),
            DividerItem(StateIds.dividerId),
            CommissionItem(
                accountId = StateIds.commissionId,
                hasCommission = filter.noCommission,
                value = filter.commission
            ),
            ShowOnlyItem(
                accountId = StateIds.showOnlyId,
                elements = setOf(
                    ShowOnlyElement.WITH_PHOTO,
                    ShowOnlyElement.WITH_NO_DEPOSIT
                ),
                withPhotos = filter.withPhotos ?: false,
                withNoDeposit = filter.withNoDeposit?: false,
                withCommission = filter.withFacing?: false
            ),
            DividerItem(StateIds.dividerId),
            AddWordItem(
                StateIds.addWordId,
                StringIds.add_word_title,
                filter.query,
                StringIds.add_word_hint
            ),
            RemoveWordItem(
                StateIds.removeWordId,
                StringIds.remove_word_title,
                filter.queryTitle,
                StringIds.remove_word_hint
            ),
            DividerItem(StateIds.dividerId),
            SortingChoice(
                StateIds.sortingId,
                StringIds.sorting_title,
                (stateOwner.getOrderLookup() as SortOptionsProvider).getOrderTitle(filter.order),
                StringIds.multi_select_no_value
            ),
            ButtonItem(StateIds.clearFilterId, StringIds.clear_filter),
            SpaceItem(spaceId = StateIds.spaceId, spaceSize = 72)
        )
    }

    /**
     * The four property types this state can switch to. isSelected reads the live filter rather
     * than assuming APARTMENT.
     */
    override fun getUnusedOptions(): List<SelectableItem> {
        return listOf(
            PropertyTypeOptionItem(
                accountId = takeNextId(),
                title = StringIds.apartment_property_type,
                propertyType = PropertyType.APARTMENT,
                isSelected = filter.propertyType == PropertyType.APARTMENT
            ),
            PropertyTypeOptionItem(
                accountId = takeNextId(),
                title = StringIds.room_property_type,
                propertyType = PropertyType.ROOM,
                isSelected = filter.propertyType == PropertyType.ROOM
            ),
            PropertyTypeOptionItem(
                accountId = takeNextId(),
                title = StringIds.house_property_type,
                propertyType = PropertyType.HOUSE,
                isSelected = filter.propertyType == PropertyType.HOUSE
            ),
            PropertyTypeOptionItem(
                accountId = takeNextId(),
                title = StringIds.commercial_property_type,
                propertyType = PropertyType.COMMERCIAL,
                isSelected = filter.propertyType == PropertyType.COMMERCIAL
            )
        )
    }

    /**
     * Picking DAY here makes the next dispatchState move to ApartmentRentDailyState.
     */
    override fun getRentOptions(): List<SelectableItem> {
        return listOf(
            RentTypeItem(
                accountId = takeNextId(),
                title = StringIds.rent_type_long,
                isSelected = RentalRate.MONTH == filter.rentalRate,
                rentalRate = RentalRate.MONTH
            ),
            RentTypeItem(
                accountId = takeNextId(),
                title = StringIds.rent_type_daily,
                isSelected = RentalRate.DAY == filter.rentalRate,
                rentalRate = RentalRate.DAY
            )
        )
    }

    /**
     * The first row carries a null order, meaning no sorting, and is selected when filter.order is
     * null. The other rows must match the set kept in init, or a selection would be dropped on the
     * next state change.
     */
    override fun getSortingOptions(): List<SelectableItem> {
        return listOf(
            SortItem(
                accountId = takeNextId(),
                title = StringIds.selectable_item_no_data,
                isSelected = filter.order == null,
                order = null
            ),
            SortItem(
                accountId = takeNextId(),
                title = StringIds.sorting_newest,
                isSelected = Order.NEWEST == filter.order,
                order = Order.NEWEST
            ),
            SortItem(
                accountId = takeNextId(),
                title = StringIds.floor_area_high,
                isSelected = Order.FLOOR_AREA_LOW == filter.order,
                order = Order.FLOOR_AREA_LOW
            ),
            SortItem(
                accountId = takeNextId(),
                title = StringIds.floor_area_low,
                isSelected = Order.FLOOR_AREA_HIGH == filter.order,
                order = Order.FLOOR_AREA_HIGH
            ),
            SortItem(
                accountId = takeNextId(),
                title = StringIds.price_per_month_low,
                isSelected = Order.PRICE_PER_MONTH_LOW == filter.order,
                order = Order.PRICE_PER_MONTH_LOW
            ),
            SortItem(
                accountId = takeNextId(),
                title = StringIds.price_per_month_high,
                isSelected = Order.PRICE_PER_MONTH_HIGH == filter.order,
                order = Order.PRICE_PER_MONTH_HIGH
            )
        )
    }

    /**
     * A null material list marks every row unselected, the same as an empty list.
     */
    override fun getMaterialOptions(): List<SelectableItem> {
        return listOf(
            ApartmentMaterialItem(
                accountId = takeNextId(),
                title = StringIds.material_brick,
                isSelected = filter.apartmentMaterials?.contains(ApartmentMaterial.BRICK) == true,
                apartmentMaterial = ApartmentMaterial.BRICK
            ),
            ApartmentMaterialItem(
                accountId = takeNextId(),
                title = StringIds.material_panel,
                isSelected = filter.apartmentMaterials?.contains(ApartmentMaterial.PANEL) == true,
                apartmentMaterial = ApartmentMaterial.PANEL
            ),
            ApartmentMaterialItem(
                accountId = takeNextId(),
                title = StringIds.material_monolithic,
                isSelected = filter.apartmentMaterials?.contains(ApartmentMaterial.MONOLITHIC) == true,
                apartmentMaterial = ApartmentMaterial.MONOLITHIC
            ),
            ApartmentMaterialItem(
                accountId = takeNextId(),
                title = StringIds.material_modular,
                isSelected = filter.apartmentMaterials?.contains(ApartmentMaterial.MODULAR) == true,
                apartmentMaterial = ApartmentMaterial.MODULAR
            ),
            ApartmentMaterialItem(
                accountId = takeNextId(),
                title = StringIds.material_wood,
                isSelected = filter.apartmentMaterials?.contains(ApartmentMaterial.WOOD) == true,
                apartmentMaterial = ApartmentMaterial.WOOD
            )
        )
    }

    /**
     * Chooses the state for the current filter and hands it to the owner, building a new instance
     * even when the result is this same class. Every new state re-runs its own init normalization
     * on the shared filter.
     */
    fun dispatchState() {
        when (filter.itemType) {
            ItemType.RENT -> {
                when (filter.rentalRate) {
                    // For rent, a daily rate wins over the property type: any property type goes
                    // to the daily apartment state.
                    RentalRate.DAY -> {
                        stateOwner.setState(ApartmentRentDailyState(filter, stateOwner))
                        return
                    }
                    // without a rental rate the state is chosen by the property type alone
                    RentalRate.MONTH, null -> Unit
                    else -> {
                        // An unknown rate is logged and the current state is kept.
                        logThrowable("Incorrect state")
                        return
                    }
                }
                // Reached only for a monthly or null rate.
                when (filter.propertyType) {
                    PropertyType.APARTMENT -> stateOwner.setState(ApartmentRentLongState(filter, stateOwner))
                    PropertyType.ROOM -> stateOwner.setState(RoomRentLongState(filter, stateOwner))
                    PropertyType.HOUSE -> stateOwner.setState(HouseRentLongState(filter, stateOwner))
                    PropertyType.COMMERCIAL -> stateOwner.setState(CommercialRentState(filter, stateOwner))
                    else -> logThrowable("Incorrect state")
                }
            }
            ItemType.SALE -> {
                when (filter.propertyType) {
                    PropertyType.APARTMENT -> {
                        // Sale supports only apartments. The region decides between the Moscow
                        // variant and the other variant.
                        stateOwner.setState(if (filter.region.isMoscow()) {
                            ApartmentSaleAllMskState(filter, stateOwner)
                        } else {
                            ApartmentSaleAllNotMskState(filter, stateOwner)
                        })
                    }
                    else -> logThrowable("Incorrect state")
                }
            }
            // Development ignores the rate and the property type.
            ItemType.DEVELOPMENT -> stateOwner.setState(DevelopmentCatalogState(filter, stateOwner))
            else -> Unit
        }
    }

    /**
     * Post-increment, so the first call returns 0. For example, getUnusedOptions then
     * getRentOptions on a new instance give ids 0–3 and then 4–5.
     */
    fun takeNextId() = idCounter++

    override fun toString(): String {
        // Fixed name, independent of the filter contents.
        return "ApartmentRentLongState"
    }

}
