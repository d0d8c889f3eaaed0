/*
 * Acts as the catalog filter state for room sales outside the region that isMsk recognises. It
 * turns a shared FiltersState into the rows of the filter screen and into the option lists for the
 * selection dialogs. Construction first normalises the shared filter so that it holds only values
 * used by a room sale. getParams then reads that filter, partly through lookups on the
 * CatalogStateOwner, to build the rows. The option methods mark each item as selected from the
 * current filter and take ids from one counter kept for the life of the object. start and resume
 * both check the filter's item type, property type and region, then hand the owner the matching
 * state, which may be this one.
 */
package app.filter.state

import app.choice.generic.GenericChoiceItem
import app.choice.material.MaterialChoiceItem
import app.choice.metro.MetroDistanceChoiceItem
import published.choice.PublishedChoice as RegionChoiceItem
import rent.choice.RentChoice as SellerChoiceItem
import app.data.repo.SpaceItem
import app.data.store.DividerItem
import p1.c.c.c.FilterItem
import app.filter.itemtype.CategoryItem
import app.filter.state.rent.RoomRentLongState
import app.filters.button.ButtonItem
import app.filters.di.costarea.CostAreaItem
import app.filters.ids.StringIds
import i.a.d.e.location.LocationItem
import i.a.d.e.h.cost.CostItem
import i.a.d.e.numericrange.rangedelegate.RangeItem
import app.filters.propertytype.PropertyTypeItem
import app.filters.rooms.RoomsItem
import app.selection.dialog.SelectableItem
import app.filters.showonly.ShowOnlyItem
import app.filters.state.FilterKeys
import app.filters.switchmap.CatalogState
import app.filters.switchmap.CatalogStateOwner
import app.filters.switchmap.DevelopmentCatalogState
import app.filters.switchmap.StateIds
import app.filters.ui.FiltersState
import app.ui.res.logThrowable
import common.ui.utils.isMsk
import app.ui.textinput.addword.AddWordItem
import app.ui.textinput.removeword.RemoveWordItem
import numericrange.presentation.NumericRangeItem
import floor.presentation.FloorItem
import sorting.choice.SortingChoice
import ru.talvotro.api.entity.item.ApartmentMaterial.BRICK
import ru.talvotro.api.entity.item.ApartmentMaterial.MODULAR
import ru.talvotro.api.entity.item.ApartmentMaterial.MONOLITHIC
import ru.talvotro.api.entity.item.ApartmentMaterial.PANEL
import ru.talvotro.api.entity.item.ApartmentMaterial.WOOD
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.Order.FLOOR_AREA_HIGH
import ru.talvotro.api.entity.item.Order.FLOOR_AREA_LOW
import ru.talvotro.api.entity.item.Order.NEWEST
import ru.talvotro.api.entity.item.Order.PRICE_HIGH
import ru.talvotro.api.entity.item.Order.PRICE_LOW
import ru.talvotro.api.entity.item.Order.PRICE_PER_SQUARE_METER_HIGH
import ru.talvotro.api.entity.item.Order.PRICE_PER_SQUARE_METER_LOW
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.PublicationTimeRange
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostAreaType
import ru.talvotro.filters.adapter.rooms_type.RoomsState
import ru.talvotro.filters.adapter.rooms_type.RoomsType
import ru.talvotro.filters.adapter.show_only.ShowOnlyElement

/**
 * The filter object is passed on unchanged to whichever state openStateForFilter creates next, so
 * every change made here, including the clearing in init, carries over to that state.
 */
internal class RoomSaleNotMskState(override val filter: FiltersState, private val stateOwner: CatalogStateOwner) :
    CatalogState {

    /**
     * Source of ids for the selectable items. It only grows and is never reset, so ids stay unique
     * within one instance: a first getMaterialOptions call takes 0 to 4, and a following
     * getSortingOptions call takes 5 to 12.
     */
    private var nextId: Long = 0

    /**
     * Runs before start, so the routing in openStateForFilter sees itemType SALE and propertyType
     * ROOM unless something changes the filter in between.
     */
    init {
        filter.apply {
            this.itemType = ItemType.SALE
            this.propertyType = PropertyType.ROOM
            // Keeps a publication range the user already chose and falls back to ALL_DAYS only
            // when it is null, so right after construction the publication row has a value to
            // label.
            this.publicationTimeRange = this.publicationTimeRange ?: PublicationTimeRange.ALL_DAYS
            // Drops free-plan and studio to match the RoomsState.ROOMS_ONLY row built in
            // getParams. When roomsTypes is null, the ?. call skips the removal and the field
            // stays null.
            this.roomsTypes?.removeAll(listOf(RoomsType.FREE_PLAN, RoomsType.STUDIO))

            // In sotka mode, any cost area except SOTKA is kept and SOTKA becomes ALL. Outside
            // sotka mode the area is always reset to ALL, which fits the plain CostItem row that
            // getParams shows in that case.
            if (stateOwner.isSotkaMode) {
                this.costArea = if (CostArea.SOTKA == this.costArea) CostArea.ALL else this.costArea
            } else {
                this.costArea = CostArea.ALL
            }

            // Clears every field this screen has no row for, so values left by an earlier state do
            // not stay in the shared filter. withFacing and withNoDeposit are among them, which is
            // why the show-only row reads them as false unless they are set again later.
            this.rentalRate = null
            this.objectType = null
            this.constructionMaterials = null
            this.houseMaterials = null
            this.withFacing = null
            this.withNoDeposit = null
            this.constructionStage = null
            this.newBuildingPropertyType = null
            this.balconyType = null
            this.heatingType = null
            this.parkingType = null
            this.bathroomType = null
            this.commercialDescriptions = null
            this.houseDescriptions = null
            this.plotDescriptions = null
            this.ceilingHeight = null
            this.wallMaterial = null
            this.renovationType = null
            this.heatingSystem = null
            this.parkingSpaces = null
            this.ownershipType = null
            this.sellerType = null
            this.balconyCount = null
            this.demolitionHouse = null
            // Keeps the order only when it is one of the seven sort keys offered by
            // getSortingOptions. Any other order becomes null, which the sorting dialog shows as
            // its no-sorting item.
            this.order = when (this.order) {
                Order.NEWEST,
                Order.PRICE_LOW,
                Order.PRICE_HIGH,
                Order.PRICE_PER_SQUARE_METER_LOW,
                Order.PRICE_PER_SQUARE_METER_HIGH,
                Order.FLOOR_AREA_LOW,
                Order.FLOOR_AREA_HIGH
                -> this.order
                else -> null
            }
        }
    }

    /**
     * start and resume do the same thing: they route to the state that fits the current filter.
     */
    override fun start() {
        openStateForFilter()
    }

    /**
     * Builds the rows in display order as a new list on each call, reflecting the filter as it is
     * at that moment. Every divider shares StateIds.divider, so that id does not single out one
     * row. The list ends with the clear-filter button and a bottom SpaceItem.
     */
    override fun getParams(): List<FilterItem> {
            return listOf(
                CategoryItem(StateIds.itemType, ItemType.SALE),
                RegionChoiceItem(
                    FilterKeys.regionKey,
                    StringIds.region_title,
                    filter.region.name,
                    StringIds.multi_select_no_value
                ),
                LocationItem(StateIds.location, stateOwner.areaResolver.getSelectedLocationsText(filter.suggestedAreas)),
                PropertyTypeItem(StateIds.propertyType, PropertyType.ROOM),
                RoomsItem(StateIds.rooms, filter.roomsTypes, RoomsState.ROOMS_ONLY),
                when {
                    // The cost row depends on sotka mode. With it, the row is a CostAreaItem
                    // carrying filter.costArea (ALL when null) and type ALL_WITH_SQUARE_METER.
                    // Without it, the row is a plain CostItem, matching the area forced to ALL in
                    // init.
                    stateOwner.isSotkaMode -> CostAreaItem(
                        StateIds.cost,
                        filter.priceFrom,
                        filter.priceTo,
                        filter.costArea ?: CostArea.ALL,
                        CostAreaType.ALL_WITH_SQUARE_METER
                    )
                    else -> CostItem(
                        StateIds.cost,
                        filter.priceFrom,
                        filter.priceTo,
                        StringIds.cost_item_title_no_square_meter
                    )
                },
                DividerItem(StateIds.divider),
                GenericChoiceItem(
                    StateIds.publicationTime,
                    StringIds.publish_title,
                    stateOwner.specLookup
                        .labelOf(filter.publicationTimeRange),
                    StringIds.multi_select_no_value
                ),
                DividerItem(StateIds.divider),
                RangeItem(
                    StateIds.area,
                    filter.areaFrom,
                    filter.areaTo,
                    StringIds.common_square_title
                ),
                DividerItem(StateIds.divider),
                MaterialChoiceItem(
                    StateIds.material,
                    StringIds.material_title,
                    stateOwner.materialLookup
                        .describeApartmentMaterials(filter.apartmentMaterials),
                    StringIds.multi_select_no_value
                ),
                FloorItem(StateIds.floor, filter.floorFrom, filter.floorTo, filter.isNotLastFloor ?: false),
                NumericRangeItem(
                    StateIds.floorsInHouse,
                    filter.houseFloorsFrom,
                    filter.houseFloorsTo,
                    StringIds.floors_in_house_title
                ),
                DividerItem(StateIds.divider),
                MetroDistanceChoiceItem(
                    StateIds.metroDistance,
                    StringIds.metro_distance_title,
                    stateOwner.metroLookup
                        .getLabel(filter.distanceFromMetro),
                    StringIds.multi_select_no_value
                ),
                DividerItem(StateIds.divider),
                SellerChoiceItem(
                    StateIds.seller,
                    StringIds.seller_title,
                    stateOwner.sortingLookup.describeSoldByTypes(filter.itemsSoldBy),
                    StringIds.multi_select_no_value
                ),
                DividerItem(StateIds.divider),
                ShowOnlyItem(
                    StateIds.showOnly,
                    setOf(ShowOnlyElement.WITH_PHOTO),
                    filter.withPhotos ?: false,
                    filter.withNoDeposit ?: false,
                    filter.withFacing ?: false
                ),
                DividerItem(StateIds.divider),
                AddWordItem(
                    StateIds.addWord,
                    StringIds.add_word_title,
                    filter.query,
                    StringIds.add_word_hint
                ),
                RemoveWordItem(
                    StateIds.removeWord,
                    StringIds.remove_word_title,
                    filter.queryTitle,
                    StringIds.remove_word_hint
                ),
                DividerItem(StateIds.divider),
                SortingChoice(
                    StateIds.sorting,
                    StringIds.sorting_title,
                    stateOwner.orderLookup.getOrderTitle(filter.order),
                    StringIds.multi_select_no_value
                ),
                ButtonItem(
                    StateIds.clearFilter,
                    StringIds.clear_filter
                ),
                SpaceItem(StateIds.bottomSpace, 72)
            )
        }

    /**
     * Room sales have no rent type. Any call throws an IllegalStateException through error, so
     * callers must not ask this state for rent options.
     */
    override fun getRentOptions(): List<SelectableItem> {
            error("No rent type for this state")
        }

    /**
     * Lists five property types. Only the one equal to filter.propertyType is marked selected,
     * which is ROOM after init unless the filter has changed since.
     */
    override fun getUnusedOptions(): List<SelectableItem> {
            return listOf(
                SelectableItem.PropertyTypeItem(
                    nextItemId(),
                    StringIds.apartment_property_type,
                    PropertyType.APARTMENT == filter.propertyType,
                    PropertyType.APARTMENT
                ),
                SelectableItem.PropertyTypeItem(
                    nextItemId(),
                    StringIds.room_property_type,
                    PropertyType.ROOM == filter.propertyType,
                    PropertyType.ROOM
                ),
                SelectableItem.PropertyTypeItem(
                    nextItemId(),
                    StringIds.house_property_type,
                    PropertyType.HOUSE == filter.propertyType,
                    PropertyType.HOUSE
                ),
                SelectableItem.PropertyTypeItem(
                    nextItemId(),
                    StringIds.plot_property_type,
                    PropertyType.PLOT == filter.propertyType,
                    PropertyType.PLOT
                ),
                SelectableItem.PropertyTypeItem(
                    nextItemId(),
                    StringIds.commercial_property_type,
                    PropertyType.COMMERCIAL == filter.propertyType,
                    PropertyType.COMMERCIAL
                )
            )
        }

    /**
     * The true == comparison turns a null material list into false, so when no materials are
     * chosen all five items are unselected.
     */
    override fun getMaterialOptions(): List<SelectableItem> {
            return listOf(
                SelectableItem.ApartmentMaterialItem(
                    nextItemId(),
                    StringIds.material_brick,
                    true == filter.apartmentMaterials?.contains(BRICK),
                    BRICK
                ),
                SelectableItem.ApartmentMaterialItem(
                    nextItemId(),
                    StringIds.material_panel,
                    true == filter.apartmentMaterials?.contains(PANEL),
                    PANEL
                ),
                SelectableItem.ApartmentMaterialItem(
                    nextItemId(),
                    StringIds.material_monolithic,
                    true == filter.apartmentMaterials?.contains(MONOLITHIC),
                    MONOLITHIC
                ),
                SelectableItem.ApartmentMaterialItem(
                    nextItemId(),
                    StringIds.material_modular,
                    true == filter.apartmentMaterials?.contains(MODULAR),
                    MODULAR
                ),
                SelectableItem.ApartmentMaterialItem(
                    nextItemId(),
                    StringIds.material_wood,
                    true == filter.apartmentMaterials?.contains(WOOD),
                    WOOD
                )
            )
        }

    /**
     * Resuming routes again because the shared filter may have changed while this state was
     * paused, for example to another property type or region.
     */
    override fun resume() {
        openStateForFilter()
    }

    /**
     * The first item stands for no sorting: it is selected when order is null and carries null as
     * its value. The other seven each pair one of the Order values kept by init with its own item.
     */
    override fun getSortingOptions(): List<SelectableItem> {
            return listOf(
                SelectableItem.SortItem(
                    nextItemId(),
                    StringIds.selectable_item_no_data,
                    filter.order == null,
                    null
                ),
                SelectableItem.SortItem(
                    nextItemId(),
                    StringIds.sorting_newest,
                    NEWEST == filter.order,
                    NEWEST
                ),
                SelectableItem.SortItem(
                    nextItemId(),
                    StringIds.sorting_price_high,
                    PRICE_LOW == filter.order,
                    PRICE_LOW
                ),
                SelectableItem.SortItem(
                    nextItemId(),
                    StringIds.sorting_price_low,
                    PRICE_HIGH == filter.order,
                    PRICE_HIGH
                ),
                SelectableItem.SortItem(
                    nextItemId(),
                    StringIds.price_per_square_meter_high,
                    PRICE_PER_SQUARE_METER_LOW == filter.order,
                    PRICE_PER_SQUARE_METER_LOW
                ),
                SelectableItem.SortItem(
                    nextItemId(),
                    StringIds.price_per_square_meter_low,
                    PRICE_PER_SQUARE_METER_HIGH == filter.order,
                    PRICE_PER_SQUARE_METER_HIGH
                ),
                SelectableItem.SortItem(
                    nextItemId(),
                    StringIds.floor_area_high,
                    FLOOR_AREA_LOW == filter.order,
                    FLOOR_AREA_LOW
                ),
                SelectableItem.SortItem(
                    nextItemId(),
                    StringIds.floor_area_low,
                    FLOOR_AREA_HIGH == filter.order,
                    FLOOR_AREA_HIGH
                )
            )
        }

    /**
     * Chooses the next state from itemType, then from propertyType. Example: right after
     * construction the filter holds SALE and ROOM, so a region for which isMsk is true moves to
     * RoomSaleState, and any other region passes this same instance back to setState.
     */
    private fun openStateForFilter() {
        when (filter.itemType) {
            // Every rent filter goes to the long-rent room state, whatever its property type.
            ItemType.RENT -> stateOwner.setState(RoomRentLongState(filter, stateOwner))
            ItemType.SALE -> {
                when (filter.propertyType) {
                    PropertyType.APARTMENT -> stateOwner.setState(
                        ApartmentSaleAllNotMskState(
                            filter,
                            stateOwner
                        )
                    )
                    // Room sale is the only branch that also looks at the region.
                    PropertyType.ROOM -> stateOwner.setState(if (filter.region.isMsk()) RoomSaleState(filter, stateOwner) else this)
                    PropertyType.HOUSE -> stateOwner.setState(HouseSaleState(filter, stateOwner))
                    PropertyType.COMMERCIAL -> stateOwner.setState(CommercialSaleState(filter, stateOwner))
                    PropertyType.PLOT -> stateOwner.setState(PlotSaleState(filter, stateOwner))
                    else -> logThrowable("Incorrect state")
                }
            }
            // DEVELOPMENT goes to DevelopmentCatalogState whatever the property type. Any item
            // type not listed here leaves the owner's state as it is.
            ItemType.DEVELOPMENT -> stateOwner.setState(DevelopmentCatalogState(filter, stateOwner))
            else -> {
                // other item types keep the current state
            }
        }
    }

    /**
     * Returns the current value and then increments it, so the first id handed out is 0.
     */
    private fun nextItemId() = nextId++

    override fun toString() = "RoomSaleNotMskState"
}
