/*
 * Configures a shared FiltersState for commercial rental searches and describes the filter screen
 * for that mode. Construction fixes the deal and property type, normalises the rental rate and
 * publication window, and nulls the criteria this screen never shows, so values left from a
 * previous mode are not carried into the query. getItems turns the current filter into an ordered
 * list of UI items, and rentTypeItems offers the two rate choices. After a user change,
 * updateState picks the next state object from the filter, passing the same filter and stateOwner
 * along so every state edits one instance.
 */
package filter.state.rent

import app.data.repo.SpaceItem
import app.filters.ids.StringIds
import app.filters.ui.FiltersState
import app.redesign.choice.legacy.LegacyChoiceItem
import app.redesign.choice.ChoiceItem
import app.commercial.type.CommercialTypeFilterItem
import app.commission.CommissionItem
import app.newbuilding.grouptitle.GroupTitleItem
import app.newbuilding.hideshow.HideShowItem
import app.filters.itemtype.switchmap.ItemTypeItem
import app.filters.location.LocationItem
import app.filters.metro.MetroDistanceItem
import filters.propertytype.view.PropertyTypeItem
import filters.numeric.common_square.CommonSquareItem
import filters.numeric.cost.CostItem
import app.rent.type.presentation.RegionItem
import app.modules.filters.all.ui.items.renttype.RentTypeItem
import feature.addword.AddWordItem
import feature.removeword.RemoveWordItem
import app.di.switchmaps.DevelopmentCatalogState
import app.di.switchmaps.FilterIds
import app.di.switchmaps.FilterState
import app.di.switchmaps.StateOwner
import filter.state.sale.CommercialSaleState
import app.selection.dialog.SelectableItem
import p1.c.c.c.FilterItem
import app.ui.res.logThrowable
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.PublicationTimeRange
import ru.talvotro.api.entity.item.RentalRate
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.all_filters.redesign.adapter.property_type.PropertyTypeState

class CommercialRentState(override val filter: FiltersState, val stateOwner: StateOwner) :
    FilterState {

    /**
     * Counter for the ids of rent-type choices. Each read of rentTypeItems takes two values: the
     * first read yields ids 0 and 1, the next 2 and 3. It belongs to this instance and starts
     * again at zero whenever updateState builds a new state.
     */
    private var nextId = 0L

    /**
     * Runs on every construction, including when updateState re-creates this same state. It writes
     * into the filter it was given, so any state that later receives that filter sees these
     * values.
     */
    init {
        filter.itemType = ItemType.RENT
        filter.propertyType = PropertyType.COMMERCIAL
        // A range that is already chosen survives; only a null one falls back to ALL_DAYS.
        filter.publicationTimeRange = filter.publicationTimeRange ?: PublicationTimeRange.ALL_DAYS

        // Only SQUARE_METER_PER_YEAR is kept as it is; every other value, null and DAY included,
        // becomes MONTH. For example, arriving from daily rent with DAY yields MONTH, which
        // matches one of the two choices in rentTypeItems.
        filter.rentalRate = when (filter.rentalRate) {
            RentalRate.SQUARE_METER_PER_YEAR -> RentalRate.SQUARE_METER_PER_YEAR
            else -> RentalRate.MONTH
        }

        // Clear criteria that don't apply to commercial rent
        with(filter) {
            objectType = null
            costArea = null
            roomsTypes = null
            constructionMaterials = null
            apartmentMaterials = null
            houseMaterials = null
            flatType = null
            constructionStage = null
            newBuildingPropertyType = null
            houseDescriptions = null
            plotDescriptions = null
            plotDescriptions = null
            // Floor, total-floor, building-year, ceiling-height, plot-area and city-distance
            // bounds are cleared as pairs, so no range is left with only one end set.
            floorFrom = null
            floorTo = null
            totalFloorsFrom = null
            totalFloorsTo = null
            buildingYearFrom = null
            buildingYearTo = null
            ceilingHeightFrom = null
            ceilingHeightTo = null
            heatingType = null
            plotAreaFrom = null
            plotAreaTo = null
            parkingType = null
            ownershipType = null
            sellerType = null
            balconyType = null
            cityDistanceFrom = null
            cityDistanceTo = null
            demolitionHouse = null
            // Keep only the sort orders that apply to this state
            order = when (order) {
                // Any other order, or a null one, becomes null. For example, a per-day price order
                // set while in daily rent is dropped here.
                Order.NEWEST,
                Order.FLOOR_AREA_LOW,
                Order.FLOOR_AREA_HIGH,
                Order.COMMERCIAL_RENT_LOW,
                Order.COMMERCIAL_RENT_HIGH -> order
                else -> null
            }
        }
    }

    /**
     * Called after the user changes the deal or property type. It dispatches on itemType and then
     * on propertyType and never reads rentalRate, so switching within rent always lands in a
     * long-term state. Building the target runs that state's init on the same filter.
     */
    override fun updateState() {
        when (filter.itemType) {
            ItemType.RENT -> when (filter.propertyType) {
                PropertyType.APARTMENT -> stateOwner.setState(ApartmentRentLongState(filter, stateOwner))
                PropertyType.ROOM -> stateOwner.setState(RoomRentLongState(filter, stateOwner))
                PropertyType.HOUSE -> stateOwner.setState(HouseRentLongState(filter, stateOwner))
                // Staying on commercial rent still builds a fresh instance, which re-runs init and
                // resets nextId to zero.
                PropertyType.COMMERCIAL -> stateOwner.setState(CommercialRentState(filter, stateOwner))
                else -> logThrowable("Incorrect state")
            }
            // For sale, commercial is the only property type with a target. Any other type is
            // reported through logThrowable, and the state is not changed.
            ItemType.SALE -> when (filter.propertyType) {
                PropertyType.COMMERCIAL -> stateOwner.setState(CommercialSaleState(filter, stateOwner))
                else -> logThrowable("Incorrect state")
            }
            // Development ignores propertyType. Any other itemType, null included, reaches the
            // empty branch and leaves the current state in place.
            ItemType.DEVELOPMENT -> stateOwner.setState(DevelopmentCatalogState(filter, stateOwner))
            else -> {}
        }
    }

    /**
     * Flattens three lists: a header of eight items that is always shown, an optional section, and
     * a trailing SpaceItem built with 72. The result has nine items when collapsed and nineteen
     * when expanded. Each item copies filter values at call time, so a returned list reflects the
     * filter only as it was when getItems ran.
     */
    override fun getItems(): List<FilterItem> {
        return listOf(
                listOf(
                        RegionItem(
                                FilterIds.regionId,
                                filter.region.prepositionalName ?: filter.region.name
                        ),
                        LocationItem(
                                FilterIds.locationId,
                                stateOwner.areaFormatter.getSelectedLocationsFullText(filter.suggestedAreas),
                                !filter.locationList.isNullOrEmpty()
                        ),
                        ItemTypeItem(
                            FilterIds.itemTypeId,
                            filter.itemType,
                            stateOwner.isSearchActive
                        ),
                        PropertyTypeItem(
                                FilterIds.propertyTypeId,
                                filter.propertyType,
                                PropertyTypeState.WITHOUT_PLOT
                        ),
                        CommercialTypeFilterItem(
                                FilterIds.commercialTypeId,
                                filter.commercialDescriptions?.toSet()
                        ),
                        RentTypeItem(FilterIds.rentTypeId, filter.rentalRate),
                        CostItem(
                                FilterIds.costId,
                                filter.priceFrom,
                                filter.priceTo,
                                StringIds.cost_item_title_no_square_meter
                        ),
                        HideShowItem(
                                FilterIds.hideShowId,
                                filter.isCollapsed,
                                if (filter.isCollapsed) StringIds.is_showing_title else StringIds.is_hiding_title
                        )
                ),
                if (filter.isCollapsed) {
                    // When collapsed, the metro, area, commission, advert and word items are left
                    // out of the list, but their values stay in the filter.
                    emptyList()
                } else {
                    // Expanded section of ten items in display order. Each GroupTitleItem sits
                    // directly before the items that follow it on screen.
                    listOf(
                            MetroDistanceItem(FilterIds.metroId, filter.distanceFromMetro),
                            GroupTitleItem(
                                    FilterIds.groupTitleSquareId,
                                    StringIds.square_title
                            ),
                            CommonSquareItem(
                                    FilterIds.commonSquareId,
                                    filter.areaFrom,
                                    filter.areaTo,
                                    StringIds.common_title
                            ),
                            GroupTitleItem(FilterIds.rentTitleId, StringIds.rent_title),
                            CommissionItem(
                                    FilterIds.commissionId,
                                    filter.noCommission,
                                    filter.commissionValue
                            ),
                            GroupTitleItem(
                                    FilterIds.redesignAdvertTitleId,
                                    StringIds.redesign_advert_title
                            ),
                            ChoiceItem(
                                    FilterIds.publishTimeId,
                                    StringIds.publish_title,
                                    stateOwner.publicationFormatter
                                            .labelOf(filter.publicationTimeRange),
                                    StringIds.multi_select_no_value
                            ),
                            LegacyChoiceItem(
                                    FilterIds.rentFromId,
                                    StringIds.redesign_rent_from_title,
                                    stateOwner.rentFormatter
                                            .describeSoldByTypes(filter.itemsSoldBy),
                                    StringIds.multi_select_no_value
                            ),
                            AddWordItem(
                                    FilterIds.addWordId,
                                    StringIds.add_word_title,
                                    filter.query,
                                    StringIds.add_word_hint
                            ),
                            RemoveWordItem(
                                    FilterIds.removeWordId,
                                    StringIds.remove_word_title,
                                    filter.queryTitle,
                                    StringIds.remove_word_hint
                            ))

                },
                listOf(SpaceItem(FilterIds.spaceId, 72))
        ).flatten()
    }

    /**
     * A getter, so every read builds a new list with new ids. It marks as selected the entry whose
     * rate equals filter.rentalRate. Straight after init exactly one entry matches, because init
     * leaves only MONTH or SQUARE_METER_PER_YEAR.
     */
    override val rentTypeItems: List<SelectableItem>
        get() = listOf(
            SelectableItem.RentTypeItem(nextId++, StringIds.rent_type_long,
                    RentalRate.MONTH == filter.rentalRate, RentalRate.MONTH),
            SelectableItem.RentTypeItem(nextId++, StringIds.rent_type_square_meter_per_year,
                    RentalRate.SQUARE_METER_PER_YEAR == filter.rentalRate, RentalRate.SQUARE_METER_PER_YEAR)
        )

    /**
     * Returns a fixed name instead of the default class-and-hash string.
     */
    override fun toString(): String = "CommercialRentState"
}
