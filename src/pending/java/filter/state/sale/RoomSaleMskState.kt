/*
 * Turns a shared FiltersState into a room-for-sale search and builds the filter screen items for
 * it. The init block edits the passed filter in place before anything else runs: it fixes the item
 * and property type, clears fields that room sales do not show, and limits the sort order.
 * getItems then reads that filter together with the StateOwner's formatters and flags to build the
 * item list. updateState looks at the filter's current item and property type, builds the next
 * state around the same filter object, and hands it to stateOwner.setState.
 */
package filter.state.sale

import app.data.repo.SpaceItem
import app.feature.filters.R
import app.selection.dialog.SelectableItem
import app.filters.ui.FiltersState
import app.redesign.demolition.house.DemolitionHouseItem
import app.redesign.choice.ChoiceItem
import app.redesign.choice.legacy.LegacyChoiceItem
import app.newbuilding.grouptitle.GroupTitleItem
import app.newbuilding.hideshow.HideShowItem
import app.filters.itemtype.switchmap.ItemTypeItem
import app.filters.location.LocationItem
import app.square.material.MaterialFilterItem
import app.filters.metro.MetroDistanceItem
import filters.numeric.common_square.CommonSquareItem
import filters.numeric.cost.CostItem
import app.di.filters.costarea.CostAreaItem
import filters.floor.ui.FloorItem
import app.feature.filters.search.all.items.numeric.range.NumericRangeItem
import filters.propertytype.view.PropertyTypeItem
import app.rent.type.presentation.RegionItem
import app.rooms.type.ui.RoomsTypeItem
import feature.addword.AddWordItem
import feature.removeword.RemoveWordItem
import app.di.switchmaps.DevelopmentCatalogState
import app.di.switchmaps.FilterIds
import app.di.switchmaps.FilterState
import app.di.switchmaps.StateOwner
import filter.state.rent.RoomRentLongState
import p1.c.c.c.FilterItem
import app.ui.res.logThrowable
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
 * The filter object is not copied. Every state built in updateState gets this same instance, so
 * the fields cleared in init are lost when the user switches to another property type.
 */
internal class RoomSaleMskState(
    override var filter: FiltersState,
    private val stateOwner: StateOwner
) : FilterState {

    init {
        with(filter) {
            itemType = ItemType.SALE
            propertyType = PropertyType.ROOM
            // An existing range is kept. Only a null range gets ALL_DAYS.
            publicationTimeRange = publicationTimeRange ?: PublicationTimeRange.ALL_DAYS
            // Other room counts stay selected. If roomsTypes is null, nothing is called and the
            // list stays null.
            roomsTypes?.removeAll(listOf(RoomsType.FREE_PLAN, RoomsType.STUDIO))
            rentalRate = null
            objectType = null
            constructionMaterials = null
            houseMaterials = null
            wallMaterials = null
            floorTypes = null
            constructionStage = null
            newBuildingPropertyType = null
            // When stateOwner is ready, SOTKA becomes ALL and every other value, null included, is
            // kept. For example, SOTKA becomes ALL, while a square-metre value stays as it is.
            // When stateOwner is not ready, the value is always ALL. This matches getItems, which
            // shows CostAreaItem only when ready.
            costArea = if (stateOwner.isReady) {
                if (costArea == CostArea.SOTKA) CostArea.ALL else costArea
            } else {
                CostArea.ALL
            }
            apartmentDescriptions = null
            roomDescriptions = null
            studioDescriptions = null
            freePlanDescriptions = null
            commercialDescriptions = null
            houseDescriptions = null
            plotDescriptions = null
            lotAreaFrom = null
            lotAreaTo = null
            kitchenAreaFrom = null
            kitchenAreaTo = null
            ceilingHeight = null
            yearBuiltFrom = null
            buildingStatus = null
            yearBuiltTo = null
            // Sort orders not listed here are reset
            order = when (order) {
                // A null order also falls through to else and stays null.
                Order.PRICE_LOW,
                Order.PRICE_HIGH,
                Order.NEWEST,
                Order.PRICE_PER_SQUARE_METER_LOW,
                Order.PRICE_PER_SQUARE_METER_HIGH,
                Order.FLOOR_AREA_LOW,
                Order.FLOOR_AREA_HIGH -> order
                else -> null
            }
        }
    }

    /**
     * A new list is built on each call from the current filter. The order of the add calls is the
     * order on screen.
     */
    override fun getItems(): List<FilterItem> {
        val items: ArrayList<FilterItem> = arrayListOf()
        // Uses the prepositional form of the region name when there is one. Otherwise it falls
        // back to the plain name.
        items.add(
            RegionItem(
                FilterIds.REGION,
                filter.region.prepositionalName ?: filter.region.name
            )
        )

        // The last argument is true only when locationList is non-null and has at least one entry.
        items.add(
            LocationItem(
                FilterIds.LOCATION,
                stateOwner.locationTextProvider.getSelectedLocationsFullText(filter.suggestedAreas),
                !filter.locationList.isNullOrEmpty()
            )
        )
        items.add(
            ItemTypeItem(
                FilterIds.ITEM_TYPE,
                filter.itemType,
                stateOwner.isSearchActive()
            )
        )
        // Passes ROOM as a constant instead of reading filter.propertyType. The two agree because
        // init sets ROOM.
        items.add(
            PropertyTypeItem(
                FilterIds.PROPERTY_TYPE,
                PropertyType.ROOM,
                PropertyTypeState.ALL
            )
        )

        items.add(
            RoomsTypeItem(
                FilterIds.ROOMS_TYPE,
                filter.roomsTypes,
                RoomsState.ROOMS_ONLY
            )
        )
        // Uses the same isReady check as init. When the owner is not ready, the plain CostItem
        // with the no-square-metre title replaces the cost-area picker, and costArea is ignored.
        items.add(
            if (stateOwner.isReady)
                CostAreaItem(
                    FilterIds.COST,
                    filter.priceFrom,
                    filter.priceTo,
                    filter.costArea ?: CostArea.ALL,
                    CostAreaType.ALL_WITH_SQUARE_METER
                )
            else
                CostItem(
                    FilterIds.COST,
                    filter.priceFrom,
                    filter.priceTo,
                    R.string.cost_item_title_no_square_meter
                )
        )
        // The title shows the opposite action: is_showing_title while hidden, is_hiding_title
        // otherwise.
        items.add(
            HideShowItem(
                FilterIds.SHOW_HIDE,
                filter.hidden,
                if (filter.hidden) R.string.is_showing_title else R.string.is_hiding_title
            )
        )
        // When hidden is true, this whole group is left out. The list then holds only region,
        // location, item type, property type, rooms, cost, show/hide and the trailing space item.
        val filterItems = if (!filter.hidden) {
            arrayListOf<FilterItem>().also {
                it.add(
                    MetroDistanceItem(
                        FilterIds.METRO,
                        filter.distanceFromMetro
                    )
                )
                it.add(
                    GroupTitleItem(
                        FilterIds.SQUARE_TITLE,
                        R.string.square_title
                    )
                )
                it.add(
                    CommonSquareItem(
                        FilterIds.COMMON_SQUARE,
                        filter.areaFrom,
                        filter.areaTo,
                        R.string.common_title
                    )
                )
                it.add(
                    GroupTitleItem(
                        FilterIds.FLOOR_TITLE,
                        R.string.redesign_floor_title
                    )
                )
                // A null notLastFloor is shown as unchecked.
                it.add(
                    FloorItem(
                        FilterIds.FLOOR,
                        filter.floorFrom,
                        filter.floorTo,
                        filter.notLastFloor ?: false
                    )
                )
                it.add(
                    NumericRangeItem(
                        FilterIds.FLOORS_IN_HOUSE,
                        filter.floorsInHouseFrom,
                        filter.floorsInHouseTo,
                        R.string.floors_in_house_title
                    )
                )
                it.add(
                    GroupTitleItem(
                        FilterIds.HOUSE_PROPERTY,
                        R.string.house_property_type
                    )
                )
                // A null apartmentMaterials gives an empty set. init does not clear this field, so
                // values from an earlier state still show up here.
                it.add(
                    MaterialFilterItem(
                        FilterIds.HOUSE_MATERIALS,
                        filter.apartmentMaterials?.toHashSet() ?: hashSetOf()
                    )
                )
                // The label comes from demolitionHouseFormatter. The last argument is the text
                // resource passed for when no value is set.
                it.add(
                    DemolitionHouseItem(
                        FilterIds.DEMOLITION_HOUSE,
                        R.string.demolition_house_title,
                        stateOwner.demolitionHouseFormatter.getLabel(filter.demolitionHouse),
                        R.string.multi_select_no_value
                    )
                )
                it.add(
                    GroupTitleItem(
                        FilterIds.ADVERT_TITLE,
                        R.string.redesign_advert_title
                    )
                )
                it.add(
                    ChoiceItem(
                        FilterIds.PUBLICATION_TIME,
                        R.string.publish_title,
                        stateOwner.publicationTimeFormatter.getLabel(filter.publicationTimeRange),
                        R.string.multi_select_no_value
                    )
                )
                it.add(
                    LegacyChoiceItem(
                        FilterIds.SELLER,
                        R.string.seller_title,
                        stateOwner.sellerFormatter.getLabel(filter.itemsSoldBy),
                        R.string.multi_select_no_value
                    )
                )
                it.add(
                    AddWordItem(
                        FilterIds.ADD_WORD,
                        R.string.add_word_title,
                        filter.query,
                        R.string.add_word_hint
                    )
                )
                it.add(
                    RemoveWordItem(
                        FilterIds.REMOVE_WORD,
                        R.string.remove_word_title,
                        filter.queryTitle,
                        R.string.remove_word_hint
                    )
                )
            }
        } else emptyList()
        items.addAll(filterItems)
        // The space item is always added last, with 72 as its size argument, whether or not the
        // group above was hidden.
        items.add(SpaceItem(FilterIds.SPACE_ITEM, 72))
        return items.asSequence()
            .toList()
    }

    /**
     * Always throws IllegalStateException through error, so callers must not ask this state for
     * rent types.
     */
    override fun getRentTypeItems(): List<SelectableItem> =
        error("No rent type for this state")

    /**
     * Intended to run after the filter's item or property type has changed. Each branch builds a
     * new state object, so that state's own init then edits the shared filter.
     */
    override fun updateState() {
        when (filter.itemType) {
            ItemType.SALE -> {
                when (filter.propertyType) {
                    PropertyType.APARTMENT -> stateOwner.setState(ApartmentSaleAllMskState(filter, stateOwner))
                    // A fresh RoomSaleMskState is created even though this state already handles
                    // ROOM, so init runs again on the current filter.
                    PropertyType.ROOM -> stateOwner.setState(RoomSaleMskState(filter, stateOwner))
                    PropertyType.HOUSE -> stateOwner.setState(HouseSaleState(filter, stateOwner))
                    PropertyType.COMMERCIAL -> stateOwner.setState(CommercialSaleState(filter, stateOwner))
                    PropertyType.PLOT -> stateOwner.setState(PlotSaleState(filter, stateOwner))
                    else -> logThrowable("Incorrect state")
                }
            }
            // RENT always leads to RoomRentLongState, whatever the property type.
            ItemType.RENT -> stateOwner.setState(RoomRentLongState(filter, stateOwner))
            ItemType.DEVELOPMENT -> stateOwner.setState(DevelopmentCatalogState(filter, stateOwner))
            else -> {}
        }
    }

    /**
     * Returns a fixed name rather than the filter's contents.
     */
    override fun toString(): String = "RoomSaleMskState"
}
