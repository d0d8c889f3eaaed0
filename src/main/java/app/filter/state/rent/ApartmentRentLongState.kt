/*
 * Sets up the monthly rent filter screen for apartments, and hands control to another catalog
 * state when the filter's fields call for one. The constructor rewrites the shared FiltersState so
 * that it fits this screen. Then start or resume calls dispatchState, which reads item type,
 * rental rate, property type and region and passes a matching state to the CatalogStateOwner.
 * getParams turns the current filter into the ordered list of items the screen shows. The option
 * getters build selectable choices, each item taking a fresh id from one counter.
 */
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
import numericrange.presentation.NumericRangeItem as FloorsInHouseItem
import app.calnenia.CalneNiaItem
import app.numericrange2.NumericRange2Item as NumericRangeItem
import i.a.d.e.numericrange.rangedelegate.RangeItem
import app.filters.propertytype.PropertyTypeItem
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
import app.filters.rentalrate.RentRateItem

/**
 * Holds no filter data of its own: every read and write goes through the FiltersState passed in,
 * which the states created in dispatchState also receive. stateOwner supplies the label lookups
 * used in getParams and takes the next state through setState.
 */
class ApartmentRentLongState constructor(
    override val filter: FiltersState,
    private val stateOwner: CatalogStateOwner
): CatalogState{

    /**
     * Source of ids for the SelectableItem lists; it only grows and is never reset, so ids stay
     * unique across all option lists this instance builds.
     */
    private var idCounter = 0L

    /**
     * Runs on every construction, so even a state made only to be replaced in dispatchState has
     * already rewritten the shared filter. Afterwards item type, property type and rental rate
     * hold RENT, APARTMENT and MONTH, and fields that don't belong here are cleared.
     */
    init {
        // Read into a local so that the FREE_PLAN removal below acts on the same collection
        // instance the filter holds; a null list is skipped by the safe call.
        val roomsTypes = filter.roomsTypes
        filter.itemType = ItemType.RENT
        filter.propertyType = PropertyType.APARTMENT
        filter.rentalRate = RentalRate.MONTH
        // Only fills in a default; a range the user already picked survives the state change, and
        // only null becomes ALL_DAYS.
        filter.publicationTimeRange = filter.publicationTimeRange ?: PublicationTimeRange.ALL_DAYS
        // Studio and room counts stay, but FREE_PLAN is dropped because RoomsItem below is built
        // with ROOMS_WITH_STUDIO; removing a value that is absent leaves the list as it was.
        roomsTypes?.remove(RoomsType.FREE_PLAN)

        // Clears the fields of other property and deal types so that no hidden value carries over
        // into this screen's search.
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

        // Keeps a sort order only if it is one of the five this screen offers in
        // getSortingOptions; any other order, for example one left by a sale screen, becomes null,
        // which shows as "no sorting".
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
     * start and resume both run dispatchState, so the filter is checked again each time the state
     * becomes active.
     */
    override fun start() {
        dispatchState()
    }

    override fun resume() {
        dispatchState()
    }

    /**
     * Builds a new list on each call from the filter's current values. The order of entries is the
     * order of the screen's rows, and every DividerItem uses the same StateIds.dividerId. Each as
     * cast on a stateOwner lookup throws ClassCastException if the owner holds a lookup of another
     * type, so the owner must supply these exact classes.
     */
    override fun getParams(): List<FilterItem> {
        // Category, property type and rent rate are fixed to RENT, APARTMENT and MONTH instead of
        // being read from the filter; the init block has already set these fields to the same
        // values.
        return listOf(
            CategoryItem(
                StateIds.itemTypeId,
                itemType = ItemType.RENT
            ),
            PublishedChoice(
                FilterKeys.regionKey,
                StringIds.region_title,
                filter.region.name,
                StringIds.multi_select_no_value
            ),
            LocationItem(
                StateIds.locationId,
                (stateOwner.areaResolver as LocationTextProviderImpl).getSelectedLocationsText(filter.suggestedAreas)
            ),
            PropertyTypeItem(
                StateIds.propertyTypeId,
                propertyType = PropertyType.APARTMENT
            ),
            RoomsItem(
                StateIds.roomsId,
                filter.roomsTypes,
                roomsState = RoomsState.ROOMS_WITH_STUDIO
            ),
            CostItem(
                StateIds.costId,
                filter.priceFrom,
                filter.priceTo,
                CommonStringIds.cost_title
            ),
            RentRateItem(
                StateIds.rateId,
                RentalRate.MONTH
            ),
            DividerItem(StateIds.dividerId),
            GenericChoiceItem(
                StateIds.publishedId,
                StringIds.publish_title,
                value = (stateOwner.specLookup as PublicationTimeMapper).labelOf(filter.publicationTimeRange),
                StringIds.multi_select_no_value
            ),
            DividerItem(StateIds.dividerId),
            RangeItem(
                StateIds.squareId,
                filter.areaFrom,
                filter.areaTo,
                StringIds.common_square_title
            ),
            CalneNiaItem(
                StateIds.calneNiaId,
                filter.calneNiaFrom,
                filter.calneNiaTo,
                StringIds.kitchen_square_title
            ),
            NumericRangeItem(
                StateIds.liveSquareId,
                filter.liveSquareFrom,
                filter.liveSquareTo,
                StringIds.live_square_title
            ),
            DividerItem(
                StateIds.dividerId
            ),
            MaterialChoiceItem(
                StateIds.materialId,
                StringIds.material_title,
                value = (stateOwner.materialLookup as MaterialLabelMapper).describeApartmentMaterials(filter.apartmentMaterials),
                StringIds.multi_select_no_value
            ),
            FloorItem(
                StateIds.floorId,
                filter.floorFrom,
                filter.floorTo,
                filter.isNotLastFloor ?: false
            ),
            FloorsInHouseItem(
                StateIds.floorsInHouseId,
                filter.floorsInHouseFrom,
                filter.floorsInHouseTo,
                titleRes = StringIds.floors_in_house_title
            ),
            DividerItem(StateIds.dividerId),
            MetroDistanceChoiceItem(
                StateIds.metroId,
                StringIds.metro_distance_title,
                value = (stateOwner.metroLookup as MetroDistanceChoices).getLabel(filter.distanceFromMetro),
                StringIds.multi_select_no_value
            ),
            DividerItem(StateIds.dividerId),
            RentChoice(
                StateIds.rentFromId,
                StringIds.rent_from_title,
                value = (stateOwner.sortingLookup as SoldByTypeMapper).describeSoldByTypes(filter.itemsSoldBy),
                StringIds.multi_select_no_value
            ),
            DividerItem(StateIds.dividerId),
            CommissionItem(
                StateIds.commissionId,
                filter.noCommission,
                filter.commission
            ),
            ShowOnlyItem(
                StateIds.showOnlyId,
                elements = setOf(
                    ShowOnlyElement.WITH_PHOTO,
                    ShowOnlyElement.WITH_NO_DEPOSIT
                ),
                withPhotos = filter.withPhotos ?: false,
                withNoDeposit = filter.withNoDeposit?: false,
                filter.withFacing?: false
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
                (stateOwner.orderLookup as SortOptionsProvider).getOrderTitle(filter.order),
                StringIds.multi_select_no_value
            ),
            ButtonItem(StateIds.clearFilterId, StringIds.clear_filter),
            SpaceItem(StateIds.spaceId, 72)
        )
    }

    /**
     * Lists the four property types a rent search can switch to, marking the one that matches
     * filter.propertyType. After init that is APARTMENT, so that entry is the one marked selected.
     */
    override fun getUnusedOptions(): List<SelectableItem> {
        // Each takeNextId call consumes a counter value, so on a fresh instance this list gets ids
        // 0 to 3 and a later getRentOptions call gets 4 and 5.
        return listOf(
            PropertyTypeOptionItem(
                takeNextId(),
                title = StringIds.apartment_property_type,
                propertyType = PropertyType.APARTMENT,
                isSelected = filter.propertyType == PropertyType.APARTMENT
            ),
            PropertyTypeOptionItem(
                takeNextId(),
                title = StringIds.room_property_type,
                propertyType = PropertyType.ROOM,
                isSelected = filter.propertyType == PropertyType.ROOM
            ),
            PropertyTypeOptionItem(
                takeNextId(),
                title = StringIds.house_property_type,
                propertyType = PropertyType.HOUSE,
                isSelected = filter.propertyType == PropertyType.HOUSE
            ),
            PropertyTypeOptionItem(
                takeNextId(),
                title = StringIds.commercial_property_type,
                propertyType = PropertyType.COMMERCIAL,
                isSelected = filter.propertyType == PropertyType.COMMERCIAL
            )
        )
    }

    /**
     * Offers long rent and daily rent. Picking DAY and writing it to filter.rentalRate makes the
     * next dispatchState hand over to ApartmentRentDailyState.
     */
    override fun getRentOptions(): List<SelectableItem> {
        return listOf(
            RentTypeItem(
                takeNextId(),
                title = StringIds.rent_type_long,
                isSelected = RentalRate.MONTH == filter.rentalRate,
                RentalRate.MONTH
            ),
            RentTypeItem(
                takeNextId(),
                title = StringIds.rent_type_daily,
                isSelected = RentalRate.DAY == filter.rentalRate,
                RentalRate.DAY
            )
        )
    }

    /**
     * The first entry, with order null, stands for "no sorting" and is the one marked when init
     * has cleared an order this screen doesn't support. The remaining five match, one to one, the
     * orders that init keeps.
     */
    override fun getSortingOptions(): List<SelectableItem> {
        return listOf(
            SortItem(
                takeNextId(),
                title = StringIds.selectable_item_no_data,
                isSelected = filter.order == null,
                order = null
            ),
            SortItem(
                takeNextId(),
                title = StringIds.sorting_newest,
                isSelected = Order.NEWEST == filter.order,
                order = Order.NEWEST
            ),
            SortItem(
                takeNextId(),
                title = StringIds.floor_area_high,
                isSelected = Order.FLOOR_AREA_LOW == filter.order,
                order = Order.FLOOR_AREA_LOW
            ),
            SortItem(
                takeNextId(),
                title = StringIds.floor_area_low,
                isSelected = Order.FLOOR_AREA_HIGH == filter.order,
                order = Order.FLOOR_AREA_HIGH
            ),
            SortItem(
                takeNextId(),
                title = StringIds.price_per_month_low,
                isSelected = Order.PRICE_PER_MONTH_LOW == filter.order,
                order = Order.PRICE_PER_MONTH_LOW
            ),
            SortItem(
                takeNextId(),
                title = StringIds.price_per_month_high,
                isSelected = Order.PRICE_PER_MONTH_HIGH == filter.order,
                order = Order.PRICE_PER_MONTH_HIGH
            )
        )
    }

    /**
     * Marks a material selected only when the filter's set contains it; a null set yields false
     * through the == true comparison, so no entry is marked.
     */
    override fun getMaterialOptions(): List<SelectableItem> {
        return listOf(
            ApartmentMaterialItem(
                takeNextId(),
                title = StringIds.material_brick,
                isSelected = filter.apartmentMaterials?.contains(ApartmentMaterial.BRICK) == true,
                ApartmentMaterial.BRICK
            ),
            ApartmentMaterialItem(
                takeNextId(),
                title = StringIds.material_panel,
                isSelected = filter.apartmentMaterials?.contains(ApartmentMaterial.PANEL) == true,
                ApartmentMaterial.PANEL
            ),
            ApartmentMaterialItem(
                takeNextId(),
                title = StringIds.material_monolithic,
                isSelected = filter.apartmentMaterials?.contains(ApartmentMaterial.MONOLITHIC) == true,
                ApartmentMaterial.MONOLITHIC
            ),
            ApartmentMaterialItem(
                takeNextId(),
                title = StringIds.material_modular,
                isSelected = filter.apartmentMaterials?.contains(ApartmentMaterial.MODULAR) == true,
                ApartmentMaterial.MODULAR
            ),
            ApartmentMaterialItem(
                takeNextId(),
                title = StringIds.material_wood,
                isSelected = filter.apartmentMaterials?.contains(ApartmentMaterial.WOOD) == true,
                ApartmentMaterial.WOOD
            )
        )
    }

    /**
     * Chooses the next state from the shared filter and hands it to stateOwner.setState; the case
     * where nothing fits only logs and keeps the current state. Example: RENT with rate DAY gives
     * ApartmentRentDailyState whatever the property type; RENT with rate null and property type
     * ROOM gives RoomRentLongState.
     */
    fun dispatchState() {
        // Checks item type first, because rental rate and region only matter inside their own
        // branch.
        when (filter.itemType) {
            ItemType.RENT -> {
                when (filter.rentalRate) {
                    // Returns at once so that the property type branch below can't also call
                    // setState and replace the daily state.
                    RentalRate.DAY -> {
                        stateOwner.setState(ApartmentRentDailyState(filter, stateOwner))
                        return
                    }
                    // without a rental rate the state is chosen by the property type alone
                    RentalRate.MONTH, null -> Unit
                    else -> {
                        // Any rate other than DAY, MONTH or null is logged, and no state change
                        // happens.
                        logThrowable("Incorrect state")
                        return
                    }
                }
                // Also covers the current type: APARTMENT creates a new ApartmentRentLongState,
                // which runs init again on the same filter.
                when (filter.propertyType) {
                    PropertyType.APARTMENT -> stateOwner.setState(ApartmentRentLongState(filter, stateOwner))
                    PropertyType.ROOM -> stateOwner.setState(RoomRentLongState(filter, stateOwner))
                    PropertyType.HOUSE -> stateOwner.setState(HouseRentLongState(filter, stateOwner))
                    PropertyType.COMMERCIAL -> stateOwner.setState(CommercialRentState(filter, stateOwner))
                    else -> logThrowable("Incorrect state")
                }
            }
            // Only apartments have a sale state here; any other property type is logged and the
            // current state stays.
            ItemType.SALE -> {
                when (filter.propertyType) {
                    PropertyType.APARTMENT -> {
                        // The region decides between the two apartment sale states; for example a
                        // region for which isMoscow returns true gives ApartmentSaleAllMskState.
                        stateOwner.setState(if (filter.region.isMoscow()) {
                            ApartmentSaleAllMskState(filter, stateOwner)
                        } else {
                            ApartmentSaleAllNotMskState(filter, stateOwner)
                        })
                    }
                    else -> logThrowable("Incorrect state")
                }
            }
            // Development searches go to one state whatever the property type or region; any other
            // item type, null included, leaves the state as it is, without logging.
            ItemType.DEVELOPMENT -> stateOwner.setState(DevelopmentCatalogState(filter, stateOwner))
            else -> Unit
        }
    }

    /**
     * Returns the current value, then increments it, so the first id is 0.
     */
    fun takeNextId() = idCounter++

    override fun toString(): String {
        // Returns a fixed name instead of the default class name with its hash, so every instance
        // prints the same.
        return "ApartmentRentLongState"
    }

}
