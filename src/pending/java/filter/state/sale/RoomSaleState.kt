/*
 * Keeps the search filter in the shape used for room sales and builds the filter screen rows for
 * that case. Constructing the state rewrites the shared FiltersState in place: it pins sale and
 * room, fills a default publication range, clears fields that other property types use and keeps
 * only the sort orders listed for rooms. updateState reads the item and property type the user
 * picked and hands the same filter to a new state through the StateOwner, whose constructor
 * applies its own rules. getItems turns the current filter into a flat row list whose length
 * depends on the hide/show toggle, and the owner's isReady flag decides how cost is shown.
 */
package filter.state.sale

import common.ui.utils.isMoscowRegion
import app.di.switchmaps.FilterIds
import app.di.switchmaps.FilterState
import app.di.switchmaps.StateOwner
import app.di.switchmaps.DevelopmentCatalogState
import app.filters.ids.StringIds
import app.filters.ui.FiltersState
import app.selection.dialog.SelectableItem
import app.data.repo.SpaceItem
import app.filters.location.LocationItem
import app.filters.itemtype.switchmap.ItemTypeItem
import app.filters.metro.MetroDistanceItem
import filters.numeric.common_square.CommonSquareItem
import app.rent.type.presentation.RegionItem
import app.rooms.type.ui.RoomsTypeItem
import app.di.filters.costarea.CostAreaItem
import app.newbuilding.hideshow.HideShowItem
import app.newbuilding.grouptitle.GroupTitleItem
import app.square.material.MaterialFilterItem
import app.redesign.choice.ChoiceItem
import app.redesign.choice.legacy.LegacyChoiceItem
import app.ui.res.logThrowable
import app.filters.numericrange.ui.NumericRangeItem
import filters.floor.ui.FloorItem
import filters.numeric.cost.CostItem
import filters.propertytype.view.PropertyTypeItem
import feature.addword.AddWordItem
import feature.removeword.RemoveWordItem
import filter.state.rent.RoomRentLongState
import p1.c.c.c.FilterItem
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.PublicationTimeRange
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea
import ru.talvotro.filters.adapter.rooms_type.RoomsState
import ru.talvotro.filters.adapter.rooms_type.RoomsType
import ru.talvotro.filters.all_filters.redesign.adapter.numeric_range.cost_area.CostAreaType
import ru.talvotro.filters.all_filters.redesign.adapter.property_type.PropertyTypeState

/**
 * Takes the FiltersState it edits and the StateOwner that supplies formatters and flags and
 * receives the next state. updateState passes both objects to every state it builds, so changes
 * made here stay in place after a switch.
 */
internal class RoomSaleState(
        override val filter: FiltersState,
        private val stateOwner: StateOwner
) : FilterState {

    // Сбрасываем значения фильтра, которые не относятся к продаже комнат
    init {
        // Item and property type are set outright, so whatever the filter carried before
        // construction is replaced by SALE and ROOM.
        filter.itemType = ItemType.SALE
        filter.propertyType = PropertyType.ROOM
        // Only a null range is filled: an already chosen range carries over unchanged, while null
        // becomes ALL_DAYS.
        filter.publicationTimeRange = filter.publicationTimeRange ?: PublicationTimeRange.ALL_DAYS
        // Free plan and studio are taken out of the existing set, and the other room types remain;
        // a null set stays null because of the safe call.
        filter.roomsTypes?.removeAll(listOf(RoomsType.FREE_PLAN, RoomsType.STUDIO))
        // With isReady true, a cost area carries over unless it is SOTKA, which becomes ALL.
        // Without it, the area is always reset to ALL, matching getItems, which then shows the
        // plain cost row with no area choice.
        if (stateOwner.isReady) {
            filter.costArea = if (CostArea.SOTKA == filter.costArea) {
                CostArea.ALL
            } else {
                filter.costArea
            }
        } else {
            filter.costArea = CostArea.ALL
        }
        // The fields from here down to demolitionHouse are cleared to null. getItems offers no row
        // for any of them, so a value left over from another state could not be seen or edited
        // while this state is active.
        filter.rentalRate = null
        filter.objectType = null
        filter.constructionMaterials = null
        filter.houseMaterials = null
        filter.wallMaterials = null
        filter.extraRooms = null
        filter.constructionStage = null
        filter.newBuildingPropertyType = null
        filter.ceilingHeight = null
        filter.kitchenArea = null
        filter.livingArea = null
        filter.balconyType = null
        filter.commercialDescriptions = null
        filter.houseDescriptions = null
        filter.plotDescriptions = null
        filter.regionFilter = null
        filter.roomsFrom = null
        filter.layoutType = null
        filter.heatingType = null
        filter.parkingType = null
        filter.repairType = null
        filter.buildingYear = null
        filter.ownerType = null
        filter.demolitionHouse = null
        // Only the seven orders listed are kept; any other order becomes null, and null stays null
        // through the else branch. For example, PRICE_LOW survives unchanged, while an order
        // outside the list is dropped.
        filter.order = when (filter.order) {
            Order.NEWEST,
            Order.PRICE_LOW,
            Order.PRICE_HIGH,
            Order.PRICE_PER_SQUARE_METER_LOW,
            Order.PRICE_PER_SQUARE_METER_HIGH,
            Order.FLOOR_AREA_LOW,
            Order.FLOOR_AREA_HIGH -> {
                filter.order
            }
            else -> null
        }
    }

    /**
     * Chooses the next state from the filter's current item and property type. Picking ROOM again
     * for sale moves to RoomSaleMskState in the Moscow region and stays in this class elsewhere. An
     * unknown property type only logs and keeps this state, and an unlisted item type does nothing.
     */
    override fun updateState() {
        // Each branch builds a fresh state from the same filter and owner, so that state's init
        // runs its resets on the shared filter. This object is not reused even when ROOM is chosen
        // again outside Moscow.
        when (filter.itemType) {
            // Any RENT choice goes to long-term room rent, whatever property type is currently
            // set.
            ItemType.RENT -> stateOwner.setState(RoomRentLongState(filter, stateOwner))
            ItemType.SALE -> when (filter.propertyType) {
                // Apartments go to the non-Moscow apartment sale state with no region check,
                // unlike the ROOM branch below.
                PropertyType.APARTMENT -> stateOwner.setState(ApartmentSaleAllNotMskState(filter, stateOwner))
                PropertyType.ROOM -> if (filter.region.isMoscowRegion()) stateOwner.setState(RoomSaleMskState(filter, stateOwner))
                else stateOwner.setState(RoomSaleState(filter, stateOwner))
                PropertyType.HOUSE -> stateOwner.setState(HouseSaleState(filter, stateOwner))
                PropertyType.COMMERCIAL -> stateOwner.setState(CommercialSaleState(filter, stateOwner))
                PropertyType.PLOT -> stateOwner.setState(PlotSaleState(filter, stateOwner))
                else -> logThrowable("Incorrect state")
            }
            // DEVELOPMENT switches to the catalogue state whatever the property type is.
            ItemType.DEVELOPMENT -> stateOwner.setState(DevelopmentCatalogState(filter, stateOwner))
            else -> {
            }
        }
    }

    /**
     * Rows come from three lists joined by flatten, in this order: a head that is always shown, a
     * detail block that is empty when hideShowSelected is true, and a closing spacer 72 high. With
     * the toggle on this gives 7 + 0 + 1 = 8 rows; with it off it gives 7 + 13 + 1 = 21 rows.
     */
    override fun getItems(): List<FilterItem> {
        // The head fixes the property type row to ROOM with state ALL and the rooms row to
        // ROOMS_ONLY. The location row is marked selected only when locationList has entries, and
        // the region title falls back to the plain name when there is no prepositional name. In
        // the detail block, a null notLastFloor shows as false, and null materials show as an
        // empty set; the publication and seller values come from the owner's formatters.
        return listOf(
                listOf(
                        RegionItem(
                                id = FilterIds.REGION,
                                title = filter.region.prepositionalName ?: filter.region.name
                        ),
                        LocationItem(
                                id = FilterIds.LOCATION,
                                title = stateOwner.areaFormatter.getSelectedLocationsFullText(filter.suggestedAreas),
                                selected = !filter.locationList.isNullOrEmpty()
                        ),
                        ItemTypeItem(
                                id = FilterIds.ITEM_TYPE,
                                title = filter.itemType,
                                isSearchActive = stateOwner.isSearchActive
                        ),
                        PropertyTypeItem(
                                id = FilterIds.PROPERTY_TYPE,
                                title = PropertyType.ROOM,
                                state = PropertyTypeState.ALL
                        ),
                        RoomsTypeItem(
                                id = FilterIds.ROOMS_TYPE,
                                title = filter.roomsTypes,
                                state = RoomsState.ROOMS_ONLY
                        ),
                        if (stateOwner.isReady) {
                            // With isReady true, cost is shown with an area choice of type
                            // ALL_WITH_SQUARE_METER, and a null area is shown as ALL.
                            CostAreaItem(
                                    id = FilterIds.COST,
                                    costFrom = filter.costFrom,
                                    costTo = filter.costTo,
                                    costArea = filter.costArea ?: CostArea.ALL,
                                    type = CostAreaType.ALL_WITH_SQUARE_METER
                            )
                        } else {
                            // Otherwise a plain cost range with the no-square-meter title is
                            // shown; init sets the area to ALL when the state is built while the
                            // owner is not ready.
                            CostItem(
                                    id = FilterIds.COST,
                                    costFrom = filter.costFrom,
                                    costTo = filter.costTo,
                                    groupTitleId = StringIds.cost_item_title_no_square_meter
                            )
                        },
                        HideShowItem(
                                id = FilterIds.HIDE_SHOW,
                                title = filter.hideShowSelected,
                                groupTitle = if (filter.hideShowSelected) StringIds.is_showing_title else StringIds.is_hiding_title
                        )
                ),
                if (filter.hideShowSelected) emptyList()
                else listOf(
                        MetroDistanceItem(
                                id = FilterIds.METRO_DISTANCE,
                                title = filter.distanceFromMetro
                        ),
                        GroupTitleItem(
                                id = FilterIds.SQUARE_TITLE,
                                title = StringIds.square_title
                        ),
                        CommonSquareItem(
                                id = FilterIds.COMMON_SQUARE,
                                areaFrom = filter.areaFrom,
                                areaTo = filter.areaTo,
                                groupTitleId = StringIds.common_title
                        ),
                        GroupTitleItem(
                                id = FilterIds.FLOOR_TITLE,
                                title = StringIds.redesign_floor_title
                        ),
                        FloorItem(
                                id = FilterIds.FLOOR,
                                floorFrom = filter.floorFrom,
                                floorTo = filter.floorTo,
                                isNotLastFloor = filter.notLastFloor ?: false
                        ),
                        NumericRangeItem(
                                id = FilterIds.FLOORS_IN_HOUSE,
                                rangeFrom = filter.floorsInHouseFrom,
                                rangeTo = filter.floorsInHouseTo,
                                groupTitleId = StringIds.floors_in_house_title
                        ),
                        GroupTitleItem(
                                id = FilterIds.HOUSE_TITLE,
                                title = StringIds.house_property_type
                        ),
                        MaterialFilterItem(
                                id = FilterIds.MATERIAL,
                                selectedMaterial = filter.apartmentMaterials?.toMutableSet() ?: hashSetOf()
                        ),
                        GroupTitleItem(
                                id = FilterIds.ADVERT_TITLE,
                                title = StringIds.redesign_advert_title
                        ),
                        ChoiceItem(
                                id = FilterIds.PUBLICATION_TIME,
                                title = StringIds.publish_title,
                                value = stateOwner.publicationFormatter.labelOf(filter.publicationTimeRange),
                                noValueText = StringIds.multi_select_no_value
                        ),
                        LegacyChoiceItem(
                                id = FilterIds.SELLER,
                                title = StringIds.seller_title,
                                value = stateOwner.rentFormatter.describeSoldByTypes(filter.itemsSoldBy),
                                noValueText = StringIds.multi_select_no_value
                        ),
                        AddWordItem(
                                id = FilterIds.ADD_WORD,
                                title = StringIds.add_word_title,
                                selectedWord = filter.query,
                                hint = StringIds.add_word_hint
                        ),
                        RemoveWordItem(
                                id = FilterIds.REMOVE_WORD,
                                title = StringIds.remove_word_title,
                                selectedWord = filter.queryTitle,
                                hint = StringIds.remove_word_hint
                        )
                ),
                listOf(
                        SpaceItem(
                                id = FilterIds.SPACE,
                                height = 72
                        )
                )
        ).flatten()
    }

    /**
     * This state has no rent type choice. A call always throws IllegalStateException through
     * error, so callers must not ask a sale state for rent type rows.
     */
    override fun getRentTypeItems(): List<SelectableItem> {
        error("No rent type for this state")
    }

    /**
     * Reports the state as RoomSaleNotMskState, not by its class name, wherever it is turned into
     * a string.
     */
    override fun toString(): String = "RoomSaleNotMskState"

}
