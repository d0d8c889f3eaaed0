/*
 * Sets up a shared FiltersState for daily room rentals and turns it into the filter screen's rows
 * and the option lists of its choice dialogs. Construction rewrites the filter in place: it pins
 * the rent, room and daily values, clears fields that do not apply here and drops sort orders this
 * mode does not offer. getParams and the get...Options methods only read the filter, and every
 * option list takes its ids from one counter per instance. start and resume check the filter again
 * and hand the owner a new CatalogState that matches its current item type, rental rate and
 * property type.
 */
package app.filter.state.rent

import app.res.StringRes
import app.data.store.DividerItem
import app.data.repo.SpaceItem
import app.filters.ids.StringIds
import app.filters.ui.FiltersState
import app.filters.switchmap.CatalogState
import app.filters.switchmap.CatalogStateOwner
import app.filters.switchmap.DevelopmentCatalogState
import app.filters.switchmap.StateIds
import app.filter.state.RoomSaleState
import app.filter.state.RoomSaleNotMskState as RoomSaleState2
import app.filters.button.ButtonItem
import app.filter.itemtype.CategoryItem
import app.choice.material.MaterialChoiceItem
import app.choice.metro.MetroDistanceChoiceItem
import app.choice.generic.GenericChoiceItem
import published.choice.PublishedChoice
import rent.choice.RentChoice
import sorting.choice.SortingChoice
import i.a.d.e.location.LocationItem
import app.filters.propertytype.PropertyTypeItem
import i.a.d.e.numericrange.rangedelegate.RangeItem
import i.a.d.e.h.cost.CostItem
import floor.presentation.FloorItem
import numericrange.presentation.NumericRangeItem
import app.filters.rentalrate.RentRateItem
import app.filters.rooms.RoomsItem
import app.selection.dialog.SelectableItem
import app.filters.showonly.ShowOnlyItem
import app.ui.textinput.addword.AddWordItem
import app.ui.textinput.removeword.RemoveWordItem
import app.filters.state.FilterKeys
import p1.c.c.c.FilterItem
import app.ui.res.logThrowable
import ru.talvotro.api.entity.item.ApartmentMaterial
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.PublicationTimeRange
import ru.talvotro.api.entity.item.RentalRate
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.adapter.rooms_type.RoomsState
import ru.talvotro.filters.adapter.rooms_type.RoomsType
import ru.talvotro.filters.adapter.show_only.ShowOnlyElement
import common.ui.utils.isMoscowOrMoscowRegion
import app.filters.switchmap.HouseRentDailyState

/**
 * Keeps no copy of the filter: every read goes to the FiltersState passed in, so any later change
 * to that object shows up in the next list built here.
 */
class RoomRentDailyState(
    override val filter: FiltersState,
    private val stateOwner: CatalogStateOwner
) : CatalogState {

    /**
     * Source of SelectableItem ids. It is never reset, so ids are unique across all option lists
     * of one instance rather than restarting with each list.
     */
    private var idCounter: Long = 0L

    init {
        // Runs once per construction and changes the shared filter. Just creating this state
        // changes the filter that every other holder of that object sees.
        filter.apply {
            itemType = ItemType.RENT
            propertyType = PropertyType.ROOM
            rentalRate = RentalRate.DAY

            // Only fills a missing value, so a range already chosen is kept when the filter
            // switches into this mode.
            if (publicationTimeRange == null) {
                publicationTimeRange = PublicationTimeRange.ALL_DAYS
            }

            // Removes the two room kinds not offered here and keeps the rest. A null list stays
            // null, and a list holding only STUDIO becomes empty rather than null.
            roomsTypes?.removeAll(listOf(RoomsType.FREE_PLAN, RoomsType.STUDIO))
            // These fields are cleared so they do not carry into a daily room query. withFacing is
            // among them, so the show-only row below reads it as false until something sets it
            // again.
            objectType = null
            costArea = null
            constructionMaterials = null
            houseMaterials = null
            withFacing = null
            constructionStage = null
            newBuildingPropertyType = null
            houseTypes = null
            plotTypes = null
            commercialTypes = null
            rentTypes = null
            commercialDescriptions = null
            houseDescriptions = null
            plotDescriptions = null
            balconies = null
            buildingAge = null
            ceilingHeight = null
            parkingTypes = null
            balconyTypes = null
            wallTypes = null
            furnitureTypes = null
            heatingTypes = null
            balconyFlags = null
            viewTypes = null
            demolitionHouse = null
            // Keeps the order only if it is one of the five that getSortingOptions lists. For
            // example, PRICE_PER_DAY_HIGH is kept, while null or any other Order becomes null, and
            // the empty sort option then shows as selected.
            order = when (order) {
                Order.NEWEST,
                Order.FLOOR_AREA_LOW,
                Order.FLOOR_AREA_HIGH,
                Order.PRICE_PER_DAY_LOW,
                Order.PRICE_PER_DAY_HIGH -> order
                else -> null
            }
        }
    }

    /**
     * Builds nothing itself; updateState picks the state class for the filter as it stands at this
     * moment.
     */
    override fun start() {
        updateState()
    }

    /**
     * Builds the screen rows in display order from the current filter values. Each call creates
     * new item objects, and all the DividerItem rows share StateIds.dividerId.
     */
    override fun getParams(): MutableList<FilterItem> = mutableListOf<FilterItem>().apply {
            /**
             * [CategoryItem]
             */
            val itemTypeCategoryItem = CategoryItem(
                id = StateIds.itemTypeId,
                itemType = ItemType.RENT
            )
            // The category row is fixed to RENT and does not read filter.itemType.
            add(itemTypeCategoryItem)

            /**
             * [PublishedChoice]
             */
            val regionChoiceItem = PublishedChoice(
                id = FilterKeys.regionKey,
                StringIds.region_title,
                filter.region.name,
                StringIds.multi_select_no_value
            )
            add(regionChoiceItem)

            val locationItem = LocationItem(
                StateIds.locationId,
                stateOwner.areaResolver.getSelectedLocationsText(
                    filter.suggestedAreas
                )
            )
            // The location text comes from the owner's areaResolver applied to
            // filter.suggestedAreas, so the row shows the resolver's text rather than raw area
            // values.
            add(locationItem)

            /**
             * [PropertyTypeItem]
             */
            val propertyItem = PropertyTypeItem(
                id = StateIds.propertyTypeId,
                propertyType = PropertyType.ROOM
            )
            // Property type is fixed to ROOM, matching what init forced, whatever
            // filter.propertyType holds later.
            add(propertyItem)

            /**
             * [RoomsItem]
             */
            val roomsItem = RoomsItem(
                StateIds.roomsId,
                filter.roomsTypes,
                roomsState = RoomsState.ROOMS_ONLY
            )
            // RoomsState.ROOMS_ONLY fits the removal of FREE_PLAN and STUDIO in init. The row gets
            // filter.roomsTypes as it is, which may be null.
            add(roomsItem)

            /**
             * [CostItem]
             */
            val costItem = CostItem(
                id = StateIds.costId,
                filter.priceFrom,
                filter.priceTo,
                StringRes.cost_title
            )
            add(costItem)

            /**
             * [RentRateItem]
             */
            val rentRateItem = RentRateItem(
                id = FilterKeys.rentTypeItemKey,
                RentalRate.DAY
            )
            // This row always shows DAY. A MONTH choice is offered through getRentOptions, and
            // updateState moves a MONTH filter to RoomRentLongState.
            add(rentRateItem)

            /**
             * [DividerItem]
             */
            val dividerItem = DividerItem(
                id = StateIds.dividerId
            )
            add(dividerItem)

            /**
             * [GenericChoiceItem]
             */
            val publicationTimeItem = GenericChoiceItem(
                id = StateIds.publicationTimeId,
                titleResId = StringIds.publish_title,
                stateOwner.specLookup.labelOf(filter.publicationTimeRange),
                StringIds.multi_select_no_value
            )
            // The publication time label comes from specLookup for filter.publicationTimeRange,
            // which init set to ALL_DAYS if it was null.
            add(publicationTimeItem)

            add(DividerItem(StateIds.dividerId))

            /**
             * [RangeItem]
             */
            val areaItem = RangeItem(
                id = StateIds.commonSquareId,
                from = filter.areaFrom,
                to = filter.areaTo,
                StringIds.common_square_title
            )
            add(areaItem)

            /**
             * [DividerItem]
             */
            add(DividerItem(StateIds.dividerId))

            /**
             * [MaterialChoiceItem]
             */
            val materialItem = MaterialChoiceItem(
                id = StateIds.materialId,
                titleResId = StringIds.material_title,
                stateOwner.materialLookup.describeApartmentMaterials(filter.apartmentMaterials),
                StringIds.multi_select_no_value
            )
            // The material summary comes from materialLookup over filter.apartmentMaterials, the
            // same set whose entries getMaterialOptions marks as selected.
            add(materialItem)

            /**
             * [FloorItem]
             */
            val floorItem = FloorItem(
                StateIds.floorId,
                filter.floorFrom,
                filter.floorTo,
                filter.isNotLastFloor ?: false
            )
            // A null isNotLastFloor is passed as false, so this row never gets null for the flag.
            add(floorItem)

            /**
             * [NumericRangeItem]
             */
            val floorsInHouseItem = NumericRangeItem(
                id = StateIds.floorsInHouseId,
                from = filter.floorsInHouseFrom,
                to = filter.floorsInHouseTo,
                StringIds.floors_in_house_title
            )
            add(floorsInHouseItem)

            /**
             * [DividerItem]
             */
            add(DividerItem(StateIds.dividerId))

            /**
             * [MetroDistanceChoiceItem]
             */
            val metroDistanceItem = MetroDistanceChoiceItem(
                id = StateIds.metroDistanceId,
                titleResId = StringIds.metro_distance_title,
                stateOwner.metroLookup.getLabel(filter.distanceFromMetro),
                StringIds.multi_select_no_value
            )
            // The metro label comes from metroLookup for filter.distanceFromMetro.
            add(metroDistanceItem)

            /**
             * [DividerItem]
             */
            add(DividerItem(StateIds.dividerId))

            /**
             * [RentChoice]
             */
            val rentFromItem = RentChoice(
                id = StateIds.rentFromId,
                StringIds.rent_from_title,
                stateOwner.sortingLookup.describeSoldByTypes(filter.itemsSoldBy),
                StringIds.multi_select_no_value
            )
            // The label for this row comes from sortingLookup.describeSoldByTypes applied to
            // filter.itemsSoldBy.
            add(rentFromItem)

            /**
             * [DividerItem]
             */
            add(DividerItem(StateIds.dividerId))

            /**
             * [ShowOnlyItem]
             */
            val showOnlyItem = ShowOnlyItem(
                id = StateIds.showOnlyId,
                elements = setOf(ShowOnlyElement.WITH_PHOTO),
                filter.withPhotos ?: false,
                filter.withNoDeposit ?: false,
                withFacing = filter.withFacing ?: false
            )
            // Only WITH_PHOTO is offered as an element, yet the no-deposit and facing flags are
            // still passed. Each null flag becomes false.
            add(showOnlyItem)

            /**
             * [DividerItem]
             */
            add(DividerItem(StateIds.dividerId))

            /**
             * [AddWordItem]
             */
            val addWordItem = AddWordItem(
                StateIds.addWordId,
                text = filter.query,
                titleResId = StringIds.add_word_title,
                hintResId = StringIds.add_word_hint
            )
            // Words to include come from filter.query, and the remove-word row below takes
            // filter.queryTitle. Each is passed as stored.
            add(addWordItem)

            /**
             * [RemoveWordItem]
             */
            val removeWordItem = RemoveWordItem(
                StateIds.removeWordId,
                text = filter.queryTitle,
                titleResId = StringIds.remove_word_title,
                hintResId = StringIds.remove_word_hint

            )
            add(removeWordItem)

            /**
             * [DividerItem]
             */
            add(DividerItem(StateIds.dividerId))

            /**
             * [SortingChoice]
             */
            val sortingItem = SortingChoice(
                id = StateIds.sortingId,
                StringIds.sorting_title,
                stateOwner.orderLookup.getOrderTitle(filter.order),
                StringIds.multi_select_no_value
            )
            // The sorting label comes from orderLookup for filter.order, which right after init is
            // null or one of the five allowed orders.
            add(sortingItem)


            /**
             * [ButtonItem]
             */
            val buttonItem = ButtonItem(
                id = StateIds.clearFilterId,
                StringIds.clear_filter
            )
            // The clear button carries only an id and a title; no clearing is done in this class.
            add(buttonItem)

            /**
             * [SpaceItem]
             */
            val space = SpaceItem(
                id = StateIds.spaceId,
                72
            )
            add(space)
        }

    /**
     * Offers MONTH and DAY and marks whichever equals filter.rentalRate. With the DAY that init
     * sets, the daily item is selected; a null rate selects neither.
     */
    override fun getRentOptions(): MutableList<SelectableItem> = mutableListOf<SelectableItem>().apply {
            val rentTypeLongItem = SelectableItem.RentTypeItem(
                id = nextId(),
                title = StringIds.rent_type_long,
                (RentalRate.MONTH == filter.rentalRate),
                RentalRate.MONTH
            )
            add(rentTypeLongItem)

            val rentTypeDailyItem = SelectableItem.RentTypeItem(
                id = nextId(),
                title = StringIds.rent_type_daily,
                (RentalRate.DAY == filter.rentalRate),
                RentalRate.DAY
            )
            add(rentTypeDailyItem)
        }

    /**
     * Lists four property types and selects the one equal to filter.propertyType, which is ROOM
     * right after init. The ids continue from the shared counter, so on a fresh instance these
     * four get 0 to 3.
     */
    override fun getUnusedOptions(): MutableList<SelectableItem> = mutableListOf<SelectableItem>().apply {
            val propertyTypeApartmentItem = SelectableItem.PropertyTypeItem(
                id = nextId(),
                title = StringIds.apartment_property_type,
                (PropertyType.APARTMENT == filter.propertyType),
                propertyType = PropertyType.APARTMENT
            )
            add(propertyTypeApartmentItem)

            val propertyTypeRoomItem = SelectableItem.PropertyTypeItem(
                id = nextId(),
                title = StringIds.room_property_type,
                (PropertyType.ROOM == filter.propertyType),
                propertyType = PropertyType.ROOM
            )
            add(propertyTypeRoomItem)

            val propertyTypeHouseItem = SelectableItem.PropertyTypeItem(
                id = nextId(),
                title = StringIds.house_property_type,
                (PropertyType.HOUSE == filter.propertyType),
                propertyType = PropertyType.HOUSE
            )
            add(propertyTypeHouseItem)

            val propertyTypeCommercialItem = SelectableItem.PropertyTypeItem(
                id = nextId(),
                title = StringIds.commercial_property_type,
                (PropertyType.COMMERCIAL == filter.propertyType),
                propertyType = PropertyType.COMMERCIAL
            )
            add(propertyTypeCommercialItem)
        }

    /**
     * Builds five material options. Each is selected only when the set is non-null and contains
     * it, so a null set leaves all five unselected.
     */
    override fun getMaterialOptions(): MutableList<SelectableItem> = mutableListOf<SelectableItem>().apply {
            val brickMaterialItem = SelectableItem.ApartmentMaterialItem(
                id = nextId(),
                title = StringIds.material_brick,
                filter.apartmentMaterials?.contains(ApartmentMaterial.BRICK) == true,
                ApartmentMaterial.BRICK
            )
            add(brickMaterialItem)

            val panelMaterialItem = SelectableItem.ApartmentMaterialItem(
                id = nextId(),
                title = StringIds.material_panel,
                filter.apartmentMaterials?.contains(ApartmentMaterial.PANEL) == true,
                ApartmentMaterial.PANEL
            )
            add(panelMaterialItem)

            val monolithicMaterialItem = SelectableItem.ApartmentMaterialItem(
                id = nextId(),
                title = StringIds.material_monolithic,
                filter.apartmentMaterials?.contains(ApartmentMaterial.MONOLITHIC) == true,
                ApartmentMaterial.MONOLITHIC
            )
            add(monolithicMaterialItem)

            val modularMaterialItem = SelectableItem.ApartmentMaterialItem(
                id = nextId(),
                title = StringIds.material_modular,
                filter.apartmentMaterials?.contains(ApartmentMaterial.MODULAR) == true,
                ApartmentMaterial.MODULAR
            )
            add(modularMaterialItem)

            val woodMaterialItem = SelectableItem.ApartmentMaterialItem(
                id = nextId(),
                title = StringIds.material_wood,
                filter.apartmentMaterials?.contains(ApartmentMaterial.WOOD) == true,
                ApartmentMaterial.WOOD
            )
            add(woodMaterialItem)
        }

    /**
     * Same as start: runs updateState again so that a filter changed since start gets the state
     * that matches it.
     */
    override fun resume() {
        updateState()
    }

    /**
     * Offers an empty entry plus the five orders that init keeps. One entry is selected when
     * filter.order is null or one of those five; any other order selects none.
     */
    override fun getSortingOptions(): MutableList<SelectableItem> = mutableListOf<SelectableItem>().apply {
            val emptySortItem = SelectableItem.SortItem(
                id = nextId(),
                title = StringIds.selectable_item_no_data,
                filter.order == null,
                order = null
            )
            add(emptySortItem)

            val sortItemNewest = SelectableItem.SortItem(
                id = nextId(),
                title = StringIds.sorting_newest,
                Order.NEWEST == filter.order,
                order = Order.NEWEST
            )
            add(sortItemNewest)

            val sortItemAreaLow = SelectableItem.SortItem(
                id = nextId(),
                title = StringIds.floor_area_high,
                Order.FLOOR_AREA_LOW == filter.order,
                order = Order.FLOOR_AREA_LOW
            )
            add(sortItemAreaLow)

            val sortItemAreaHigh = SelectableItem.SortItem(
                id = nextId(),
                title = StringIds.floor_area_low,
                Order.FLOOR_AREA_HIGH == filter.order,
                order = Order.FLOOR_AREA_HIGH
            )
            add(sortItemAreaHigh)

            val sortItemPriceHigh = SelectableItem.SortItem(
                id = nextId(),
                title = StringIds.price_per_day_high,
                Order.PRICE_PER_DAY_LOW == filter.order,
                order = Order.PRICE_PER_DAY_LOW
            )
            add(sortItemPriceHigh)

            val sortItemPriceLow = SelectableItem.SortItem(
                id = nextId(),
                title = StringIds.price_per_day_low,
                Order.PRICE_PER_DAY_HIGH == filter.order,
                order = Order.PRICE_PER_DAY_HIGH
            )
            add(sortItemPriceLow)
        }


    /**
     * Maps the filter to a concrete state and installs it through stateOwner.setState.
     * Combinations with no match are only logged, and the owner keeps its current state.
     */
    private fun updateState() {

        when (filter.itemType) {
            ItemType.RENT -> {
                // For rent, only DAY looks at the property type. MONTH or a missing rate goes to
                // RoomRentLongState whatever the property type is.
                when (filter.rentalRate) {
                    RentalRate.DAY -> {
                        when (filter.propertyType) {
                            PropertyType.APARTMENT -> {
                                stateOwner.setState(ApartmentRentDailyState(filter, stateOwner))
                            }
                            // Even when the filter still fits this class, a new instance is
                            // installed. Its init applies the daily room settings again, and its
                            // id counter starts at 0.
                            PropertyType.ROOM -> {
                                stateOwner.setState(RoomRentDailyState(filter, stateOwner))
                            }
                            PropertyType.HOUSE -> {
                                stateOwner.setState(HouseRentDailyState(filter, stateOwner))
                            }
                            PropertyType.COMMERCIAL -> {
                                stateOwner.setState(CommercialRentState(filter, stateOwner))
                            }
                            else -> logThrowable("Incorrect state")
                        }
                    }
                    // A null rate is grouped with MONTH here, so a filter with no rate set goes to
                    // the long-term room state.
                    RentalRate.MONTH, null -> stateOwner.setState(RoomRentLongState(filter, stateOwner))
                    else -> logThrowable("Incorrect state")
                }
            }
            ItemType.SALE -> when (filter.propertyType) {
                PropertyType.APARTMENT -> {
                    // Sale of an apartment is only logged, like the other unmatched combinations,
                    // and leaves the current state installed.
                    logThrowable("Incorrect state")
                }
                PropertyType.ROOM -> {
                    // Room sales are split by region: when isMoscowOrMoscowRegion is true the
                    // state is RoomSaleState, otherwise it is the RoomSaleNotMskState imported as
                    // RoomSaleState2.
                    stateOwner.setState(
                        if (filter.region.isMoscowOrMoscowRegion) {
                            RoomSaleState(filter, stateOwner)
                        } else {
                            RoomSaleState2(filter, stateOwner)
                        }
                    )
                }
                else -> logThrowable("Incorrect state")
            }
            // Development ignores both the rental rate and the property type.
            ItemType.DEVELOPMENT -> stateOwner.setState(DevelopmentCatalogState(filter, stateOwner))
        }
    }

    /**
     * Post-increment, so the first call returns 0, the next returns 1, and so on for the life of
     * the instance.
     */
    private fun nextId() = idCounter++

    override fun toString() = "RoomRentDailyState"
}
