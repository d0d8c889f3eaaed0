/*
 * Builds the filter screen for commercial property sales, one of the FilterState implementations
 * that share a single FiltersState through a StateOwner. Its init strips the shared filter down to
 * the fields a commercial sale search uses. updateState routes to the state that fits the user's
 * new item type, property type and region. getItems renders the current filter as an ordered list
 * of rows. Because every switch builds a new state over the same filter, the next state's init
 * decides which values survive the change.
 */
package filter.state.sale

import app.data.repo.SpaceItem
import app.filters.ids.StringIds
import app.filters.ui.FiltersState
import app.redesign.choice.legacy.LegacyChoiceItem
import app.redesign.choice.ChoiceItem
import app.commercial.type.CommercialTypeFilterItem
import app.newbuilding.grouptitle.GroupTitleItem
import app.newbuilding.hideshow.HideShowItem
import app.filters.itemtype.switchmap.ItemTypeItem
import app.filters.location.LocationItem
import app.filters.metro.MetroDistanceItem
import filters.numeric.common_square.CommonSquareItem
import filters.numeric.cost.CostItem
import app.di.filters.costarea.CostAreaItem
import filters.propertytype.view.PropertyTypeItem
import app.rent.type.presentation.RegionItem
import feature.addword.AddWordItem
import feature.removeword.RemoveWordItem
import app.di.switchmaps.DevelopmentCatalogState
import app.di.switchmaps.FilterIds
import app.di.switchmaps.FilterState
import app.di.switchmaps.StateOwner
import filter.state.rent.CommercialRentState
import app.selection.dialog.SelectableItem
import p1.c.c.c.FilterItem
import app.ui.res.logThrowable
import common.ui.utils.isMsk
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.PublicationTimeRange
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea
import ru.talvotro.filters.all_filters.redesign.adapter.numeric_range.cost_area.CostAreaType
import ru.talvotro.filters.all_filters.redesign.adapter.property_type.PropertyTypeState

/**
 * The filter is edited in place, so values cleared here are gone for later states as well;
 * switching to apartments after this state starts those fields empty.
 */
class CommercialSaleState(
    override var filter: FiltersState,
    private val stateOwner: StateOwner,
) : FilterState {

    /**
     * Running init again on an already normalized filter changes nothing further. This matters
     * because updateState rebuilds this class whenever the property type stays COMMERCIAL.
     */
    init {
        filter.itemType = ItemType.SALE
        filter.propertyType = PropertyType.COMMERCIAL
        // An existing range is kept; ALL_DAYS is filled in only when the field is null.
        filter.publicationTimeRange = filter.publicationTimeRange ?: PublicationTimeRange.ALL_DAYS
        // When the owner is ready, SOTKA becomes ALL and every other value is kept. When it is not
        // ready, costArea is forced to ALL because getItems then shows only a plain CostItem.
        if (stateOwner.isReady()) {
            filter.costArea = if (CostArea.SOTKA == filter.costArea) {
                CostArea.ALL
            } else filter.costArea
        } else {
            filter.costArea = CostArea.ALL
        }
        // Clears apartment, house and plot fields, including objectType and roomsTypes. It leaves
        // commercialDescriptions, itemsSoldBy, total area, metro distance and the word queries
        // alone, since the rows below still edit them.
        filter.apply {
            // Reset values of previously selected properties
            rentalRate = null
            objectType = null
            roomsTypes = null
            apartmentMaterials = null
            houseMaterials = null
            constructionMaterials = null
            wallMaterials = null
            floorMaterials = null
            constructionStage = null
            newBuildingPropertyType = null
            kitchenAreaFrom = null
            kitchenAreaTo = null
            livingAreaFrom = null
            livingAreaTo = null
            floorFrom = null
            floorTo = null
            notLastFloor = null
            floorsInHouseFrom = null
            floorsInHouseTo = null
            houseDescriptions = null
            plotDescriptions = null
            balconyType = null
            heatingType = null
            buildingYearFrom = null
            buildingYearTo = null
            parkingType = null
            roofType = null
            entranceType = null
            decorationType = null
            windowType = null
            ceilingType = null
            demolitionHouse = null

            // Allows the same seven sort orders. For example, FLOOR_AREA_HIGH stays, while any
            // other constant becomes null.
            order = when (order) {
                Order.NEWEST,
                Order.PRICE_LOW,
                Order.PRICE_HIGH,
                Order.PRICE_PER_SQUARE_METER_LOW,
                Order.PRICE_PER_SQUARE_METER_HIGH,
                Order.FLOOR_AREA_LOW,
                Order.FLOOR_AREA_HIGH,
                -> order
                else -> null
            }
        }
    }

    /**
     * Only picks and installs the next state; the filter is not edited here, and the new state's
     * init normalizes it.
     */
    override fun updateState() {
        val filter = filter
        when (filter.itemType) {
            ItemType.RENT -> stateOwner.setState(CommercialRentState(filter, stateOwner))
            ItemType.SALE -> {
                // A property type without a branch is only logged and leaves this state installed.
                when (filter.propertyType) {
                    // init has already nulled objectType, so apartments always go to the ALL
                    // variant, chosen only by region.isMsk.
                    PropertyType.APARTMENT -> {
                        if (filter.region.isMsk) {
                            stateOwner.setState(ApartmentSaleAllMskState(filter, stateOwner))
                        } else {
                            stateOwner.setState(ApartmentSaleAllNotMskState(filter, stateOwner))
                        }
                    }
                    // Room sales are also split by region here, into RoomSaleMskState or
                    // RoomSaleState.
                    PropertyType.ROOM -> {
                        if (filter.region.isMsk) {
                            stateOwner.setState(RoomSaleMskState(filter, stateOwner))
                        } else stateOwner.setState(
                            RoomSaleState(filter, stateOwner)
                        )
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
            // DEVELOPMENT goes to the catalogue state whatever the property type is; any other
            // item type is ignored.
            ItemType.DEVELOPMENT -> stateOwner.setState(DevelopmentCatalogState(filter, stateOwner))
            else -> {}
        }
    }

    /**
     * Uses three lists flattened in order: header rows that are always present, detailed rows only
     * while showTitle is false, and a SpaceItem of height 72. The header carries the commercial
     * description picker, given commercialDescriptions as a new HashSet or null when unset. The
     * detailed part has no floor, material or building-year rows, matching the fields init
     * cleared.
     */
    override fun getItems(): List<FilterItem> = listOf(
        listOf(
            RegionItem(id = FilterIds.REGION, title = filter.region.prepositionalName ?: filter.region.name),
            LocationItem(
                id = FilterIds.LOCATION,
                locationListText = stateOwner.areaFormatter.getSelectedLocationsFullText(filter.suggestedAreas),
                isActive = !filter.locationList.isNullOrEmpty(),
            ),
            ItemTypeItem(
                id = FilterIds.ITEM_TYPE,
                itemType = filter.itemType,
                isEnabled = stateOwner.isSearchActive(),
            ),
            PropertyTypeItem(
                id = FilterIds.PROPERTY_TYPE,
                propertyType = filter.propertyType,
                state = PropertyTypeState.ALL,
            ),
            CommercialTypeFilterItem(
                id = FilterIds.OBJECT_DESCRIPTION,
                checkedItems = filter.commercialDescriptions?.toHashSet(),
            ),
            if (stateOwner.isReady()) {
                // Shown only when the owner is ready, like the cost-area rule in init; a null
                // costArea is displayed as ALL.
                CostAreaItem(
                    id = FilterIds.PRICE,
                    priceFrom = filter.priceFrom,
                    priceTo = filter.priceTo,
                    costArea = filter.costArea ?: CostArea.ALL,
                    costAreaType = CostAreaType.ALL_WITH_SQUARE_METER,
                )
            } else {
                // The fallback row offers a plain price range, consistent with init forcing
                // costArea to ALL in this case.
                CostItem(
                    id = FilterIds.PRICE,
                    priceFrom = filter.priceFrom,
                    priceTo = filter.priceTo,
                    priceTitle = StringIds.cost_item_title_no_square_meter,
                )
            },
            HideShowItem(
                id = FilterIds.HIDE_SHOW,
                showTitle = filter.showTitle,
                title = if (filter.showTitle) {
                    // The label follows the same flag that decides whether the detailed rows are
                    // included.
                    StringIds.is_showing_title
                } else {
                    StringIds.is_hiding_title
                },

                ),
        ),
        if (filter.showTitle) {
            // While showTitle is true, only the header rows and the trailing space are returned.
            emptyList()
        } else {
            // Adds a seller row whose label comes from rentFormatter.describeSoldByTypes over
            // itemsSoldBy, a field init keeps for this mode.
            listOf(
                MetroDistanceItem(
                    id = FilterIds.DISTANCE_FROM_METRO,
                    distanceFromMetro = filter.distanceFromMetro,
                ),
                GroupTitleItem(
                    id = FilterIds.SQUARE_GROUP,
                    title = StringIds.square_title,
                ),
                CommonSquareItem(
                    id = FilterIds.COMMON_SQUARE,
                    areaFrom = filter.areaFrom,
                    areaTo = filter.areaTo,
                    hintId = StringIds.common_title,
                ),
                GroupTitleItem(
                    id = FilterIds.ADVERT_GROUP,
                    title = StringIds.redesign_advert_title,
                ),
                ChoiceItem(
                    id = FilterIds.RANGE_IN_DAYS,
                    title = StringIds.publish_title,
                    selectedName = stateOwner.publicationFormatter.labelOf(filter.publicationTimeRange),
                    noValueString = StringIds.multi_select_no_value,
                ),
                LegacyChoiceItem(
                    id = FilterIds.SOLD_BY,
                    title = StringIds.seller_title,
                    selectedName = stateOwner.rentFormatter.describeSoldByTypes(filter.itemsSoldBy),
                    noValueString = StringIds.multi_select_no_value,
                ),
                AddWordItem(
                    id = FilterIds.ADD_WORD_FILTER,
                    title = StringIds.add_word_title,
                    selectedText = filter.query,
                    hint = StringIds.add_word_hint,
                ),
                RemoveWordItem(
                    id = FilterIds.REMOVE_WORD_FILTER,
                    title = StringIds.remove_word_title,
                    selectedText = filter.queryTitle,
                    hint = StringIds.remove_word_hint,
                ),
            )
        },
        listOf(
            SpaceItem(
                id = FilterIds.SPACE,
                height = 72,
            ),
        ),
    ).flatten()

    /**
     * Any read throws IllegalStateException from error(), so this property must not be read while
     * this state is installed.
     */
    override val rentTypeItems: List<SelectableItem>
        get() = error("No rent type for this state")

    /**
     * Returns a fixed name, so all instances print alike.
     */
    override fun toString(): String {
        return "CommercialSaleState"
    }
}
