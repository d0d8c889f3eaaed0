/*
 * Defines the filter state for sale listings of new-development apartments in a region that
 * isSpecialRegion accepts. Construction forces the item and property type, clears fields that this
 * state never shows, and narrows the sort order. updateState reads the current filter, picks the
 * next FilterState and hands it to the StateOwner. getItems builds the rows to display from the
 * same filter. One FiltersState object is mutated in place and passed on to whichever state is
 * chosen next, so anything cleared here stays cleared.
 */
package filter.state.sale

import app.data.repo.SpaceItem
import app.di.filters.costarea.CostAreaItem
import app.filters.ids.StringIds
import app.filters.itemtype.switchmap.ItemTypeItem
import app.filters.location.LocationItem
import app.filters.metro.MetroDistanceItem
import app.filters.objecttype.view.ObjectTypeItem
import app.selection.dialog.SelectableItem
import app.filters.ui.FiltersState
import app.newbuilding.grouptitle.GroupTitleItem
import app.newbuilding.hideshow.HideShowItem
import app.numericrange.presentation.PresentationItem
import app.redesign.choice.ChoiceItem
import app.rent.type.presentation.RegionItem
import app.rooms.type.ui.RoomsTypeItem
import app.square.material.MaterialFilterItem
import app.ui.res.logThrowable
import common.ui.utils.isSpecialRegion
import p1.c.c.c.FilterItem
import extra.ExtraItem
import feature.addword.AddWordItem
import feature.removeword.RemoveWordItem
import app.di.switchmaps.DevelopmentCatalogState
import app.di.switchmaps.FilterIds
import app.di.switchmaps.FilterState
import app.di.switchmaps.StateOwner
import filter.state.rent.ApartmentRentLongState
import filters.floor.ui.FloorItem
import filters.numeric.common_square.CommonSquareItem
import filters.numeric.cost.CostItem
import filters.numericrange.ui.NumericRangeItem
import filters.propertytype.view.PropertyTypeItem
import kitchen.square.CalneNiaItem
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.PublicationTimeRange
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea
import ru.talvotro.filters.adapter.object_type.ObjectType
import ru.talvotro.filters.adapter.rooms_type.RoomsState
import ru.talvotro.filters.adapter.rooms_type.RoomsType
import ru.talvotro.filters.all_filters.redesign.adapter.numeric_range.cost_area.CostAreaType
import ru.talvotro.filters.all_filters.redesign.adapter.property_type.PropertyTypeState

/**
 * filter is edited directly rather than copied. stateOwner supplies isReady, the formatters used
 * by getItems, and setState, which updateState uses to switch states.
 */
class ApartmentSaleDevelopmentMskState(override var filter: FiltersState, private val stateOwner: StateOwner<FiltersState>) : FilterState {

    /**
     * Runs on every construction. updateState builds a new instance even when it picks this same
     * class, so these resets are applied again after each change.
     */
    init {
        filter.itemType = ItemType.SALE
        filter.propertyType = PropertyType.APARTMENT
        // A time range the user already chose is kept. The default is only set when the range is
        // null.
        if (filter.publicationTimeRange == null) {
            filter.publicationTimeRange = PublicationTimeRange.ALL_DAYS
        }
        // When the owner is ready, only SOTKA is replaced. For example, SOTKA becomes ALL, any
        // other value is kept, and null stays null, which getItems then shows as ALL. When the
        // owner is not ready, the value is always ALL, matching the price-only row that getItems
        // shows in that case.
        filter.costArea = if (stateOwner.isReady) {
            if (CostArea.SOTKA == filter.costArea) CostArea.ALL else filter.costArea
        } else {
            CostArea.ALL
        }
        // The free-plan choice is dropped from the rooms selection. If roomsTypes is null, the
        // call does nothing.
        filter.roomsTypes?.remove(RoomsType.FREE_PLAN)
        // Rent, house, plot, commercial and building-stage values left by a previous state are set
        // to null so they no longer apply to this search.
        filter.rentalRate = null
        filter.constructionMaterials = null
        filter.houseMaterials = null
        filter.houseAreaFrom = null
        filter.houseAreaTo = null
        filter.constructionStage = null
        filter.newBuildingPropertyType = null
        filter.itemsSoldBy = null
        filter.commercialDescriptions = null
        filter.houseDescriptions = null
        filter.plotDescriptions = null
        filter.plotAreaFrom = null
        filter.plotAreaTo = null
        filter.hasGas = null
        filter.hasElectricity = null
        filter.hasSewerage = null
        filter.hasWaterSupply = null
        filter.hasSecurity = null
        filter.hasBathhouse = null
        filter.demolitionHouse = null
        // Only these sort orders are kept for this state
        filter.order = when (filter.order) {
            Order.NEWEST,
            Order.PRICE_LOW,
            Order.PRICE_HIGH,
            Order.PRICE_PER_SQUARE_METER_LOW,
            Order.PRICE_PER_SQUARE_METER_HIGH,
            Order.FLOOR_AREA_LOW,
            Order.FLOOR_AREA_HIGH,
            -> filter.order
            else -> null
        }
    }

    /**
     * Chooses the next state from itemType, then propertyType, then objectType and region. It
     * returns without switching when itemType is null, or when objectType is null for apartments.
     */
    override fun updateState() {
        val itemType = filter.itemType ?: return

        when (itemType) {
            // Rent searches go to the long-term apartment rent state whatever the property type.
            ItemType.RENT -> stateOwner.setState(ApartmentRentLongState(filter, stateOwner))
            ItemType.SALE -> {
                val propertyType = filter.propertyType

                when (propertyType) {
                    PropertyType.APARTMENT -> {
                        // A null objectType leaves updateState entirely. Object types not listed
                        // below reach the empty branch and also keep the current state.
                        when (filter.objectType ?: return) {
                            // Only the region decides between the two development variants. For
                            // example, changing to a region that isSpecialRegion rejects while
                            // DEVELOPMENT is selected moves to the NotMsk state.
                            ObjectType.DEVELOPMENT -> if (isSpecialRegion(filter.region)) {
                                stateOwner.setState(ApartmentSaleDevelopmentMskState(filter, stateOwner))
                            } else {
                                stateOwner.setState(ApartmentSaleDevelopmentNotMskState(filter, stateOwner))
                            }
                            // Secondary and all object types share the All states, again split by
                            // region.
                            ObjectType.SECONDARY,
                            ObjectType.ALL,
                            -> if (isSpecialRegion(filter.region)) {
                                stateOwner.setState(ApartmentSaleAllMskState(filter, stateOwner))
                            } else {
                                stateOwner.setState(ApartmentSaleAllNotMskState(filter, stateOwner))
                            }
                            else -> {}
                        }
                    }
                    // Rooms go to RoomSaleMskState without any region check, unlike apartments.
                    PropertyType.ROOM -> {
                        stateOwner.setState(RoomSaleMskState(filter, stateOwner))
                    }
                    PropertyType.HOUSE -> {
                        stateOwner.setState(HouseSaleState(filter, stateOwner))
                    }
                    PropertyType.COMMERCIAL -> {
                        stateOwner.setState(CommercialSaleState(filter, stateOwner))
                    }
                    PropertyType.PLOT -> {
                        stateOwner.setState(PlotSaleState(filter, stateOwner))
                    }
                    else -> logThrowable("Incorrect state")
                }
            }
            // The development item type switches to the catalog state instead of a sale state.
            ItemType.DEVELOPMENT -> stateOwner.setState(DevelopmentCatalogState(filter, stateOwner))
            else -> {}
        }
    }

    /**
     * Builds three lists and flattens them in order: the header rows, which are always present;
     * the detail rows, present only when hideShow is false; and a final SpaceItem of 72. With
     * hideShow true, the result is the header rows followed by the space item. The region row uses
     * the prepositional name and falls back to the plain name when it is null.
     */
    override fun getItems(): List<FilterItem> =
        listOf<List<FilterItem>>(
            listOf(
                RegionItem(
                    FilterIds.REGION,
                    filter.region.prepositionalName ?: filter.region.name,
                ),
                LocationItem(
                    FilterIds.LOCATION,
                    stateOwner.areaFormatter.getSelectedLocationsFullText(filter.suggestedAreas),
                    !filter.locationList.isNullOrEmpty()
                ),
                ItemTypeItem(FilterIds.ITEM_TYPE, filter.itemType, stateOwner.isSearchActive()),
                PropertyTypeItem(FilterIds.PROPERTY_TYPE, filter.propertyType, PropertyTypeState.ALL),
                RoomsTypeItem(FilterIds.ROOMS_TYPE, filter.roomsTypes, RoomsState.ROOMS_WITH_STUDIO),
                ObjectTypeItem(FilterIds.OBJECT_TYPE, filter.objectType ?: ObjectType.ALL),
                if (stateOwner.isReady) {
                    // When ready, the price row also offers the cost-area choice, including per
                    // square meter. A null costArea is shown as ALL.
                    CostAreaItem(
                        FilterIds.COST_AREA,
                        filter.priceFrom,
                        filter.priceTo,
                        filter.costArea ?: CostArea.ALL,
                        CostAreaType.ALL_WITH_SQUARE_METER,
                    )
                } else {
                    // When not ready, a price-only row is shown under the same COST_AREA id. This
                    // pairs with init forcing costArea to ALL.
                    CostItem(FilterIds.COST_AREA, filter.priceFrom, filter.priceTo, StringIds.cost_item_title_no_square_meter)
                },
                HideShowItem(
                    FilterIds.HIDE_SHOW,
                    filter.hideShow,
                    if (filter.hideShow) StringIds.is_showing_title else StringIds.is_hiding_title
                )
            ),
            if (filter.hideShow) {
                // Hiding collapses every detail row, leaving only the header and the trailing
                // space.
                emptyList()
            } else {
                // Detail rows are grouped under title rows for area, floor, house and advert. Null
                // apartmentMaterials are passed as an empty set, and a null floorFlag is passed as
                // false.
                listOf(
                    MetroDistanceItem(FilterIds.METRO_DISTANCE, filter.distanceFromMetro),
                    GroupTitleItem(FilterIds.SQUARE_TITLE, StringIds.square_title),
                    CommonSquareItem(FilterIds.COMMON_SQUARE, filter.areaFrom, filter.areaTo, StringIds.common_title),
                    CalneNiaItem(
                        FilterIds.KITCHEN_SQUARE,
                        filter.kitchenAreaFrom,
                        filter.kitchenAreaTo,
                        StringIds.kitchen_title,
                    ),
                    ExtraItem(
                        FilterIds.EXTRA,
                        filter.livingAreaFrom,
                        filter.livingAreaTo,
                        StringIds.live_title,
                    ),
                    GroupTitleItem(FilterIds.FLOOR_TITLE, StringIds.redesign_floor_title),
                    FloorItem(
                        FilterIds.FLOOR,
                        filter.floorFrom,
                        filter.floorTo,
                        filter.floorFlag ?: false,
                    ),
                    NumericRangeItem(
                        FilterIds.FLOORS_IN_HOUSE,
                        filter.floorsInHouseFrom,
                        filter.floorsInHouseTo,
                        StringIds.floors_in_house_title
                    ),
                    GroupTitleItem(FilterIds.HOUSE_PROPERTY_TYPE, StringIds.house_property_type),
                    PresentationItem(
                        FilterIds.BUILDING_YEAR,
                        filter.buildingYearFrom,
                        filter.buildingYearTo,
                        StringIds.building_year_title,
                    ),
                    MaterialFilterItem(FilterIds.MATERIAL, filter.apartmentMaterials?.toSet() ?: hashSetOf()),
                    GroupTitleItem(FilterIds.ADVERT_TITLE, StringIds.redesign_advert_title),
                    ChoiceItem(
                        FilterIds.PUBLICATION_TIME,
                        StringIds.publish_title,
                        stateOwner.publicationFormatter.labelOf(filter.publicationTimeRange),
                        StringIds.multi_select_no_value
                    ),
                    AddWordItem(FilterIds.ADD_WORD, StringIds.add_word_title, filter.query, StringIds.add_word_hint),
                    RemoveWordItem(
                        FilterIds.REMOVE_WORD,
                        StringIds.remove_word_title,
                        filter.queryTitle,
                        StringIds.remove_word_hint
                    ),
                    )
            },
            listOf(SpaceItem(FilterIds.SPACE, 72))
        ).flatten()

    /**
     * This state has no rent types, so any call throws IllegalStateException. Callers must not ask
     * for them while this state is active.
     */
    override fun getRentTypeItems(): List<SelectableItem> {
        throw IllegalStateException("No rent type for this state")
    }

    /**
     * Returns the fixed class name rather than the filter contents.
     */
    override fun toString(): String {
        return "ApartmentSaleDevelopmentMskState"
    }
}
