/*
 * Configures a shared FiltersState for daily house rental and describes the filter screen for that
 * mode. Construction forces the rent deal, the house property type and the DAY rate, and defaults
 * the publication window. It then clears the criteria this screen does not show, while keeping
 * house-specific values such as house descriptions, house materials, plot area and city distance.
 * getItems renders the filter as UI items, and rentTypeItems offers monthly or daily rent. After a
 * change, updateState moves to another state, first by rental rate and then by property type,
 * passing the same filter and stateOwner to the new state.
 */
package filter.state.rent

import app.data.repo.SpaceItem
import app.filters.ids.StringIds
import app.filters.ui.FiltersState
import app.redesign.choice.legacy.LegacyChoiceItem
import app.redesign.choice.ChoiceItem
import app.newbuilding.grouptitle.GroupTitleItem
import app.newbuilding.hideshow.HideShowItem
import app.housetype.chips.HouseTypeItem
import app.filters.itemtype.switchmap.ItemTypeItem
import app.filters.location.LocationItem
import app.newbuilding.materials.ApartmentMaterialItem
import filters.propertytype.view.PropertyTypeItem
import app.numericrange.list.ListItem
import filters.numeric.cost.CostItem
import house.square.QuaveRelItem
import app.modules.filters.all.ui.items.range.plotsquare.NumericRangeItem
import app.rent.type.presentation.RegionItem
import app.modules.filters.all.ui.items.renttype.RentTypeItem
import feature.addword.AddWordItem
import feature.removeword.RemoveWordItem
import app.di.switchmaps.DevelopmentCatalogState
import app.di.switchmaps.FilterIds
import app.di.switchmaps.FilterState
import app.di.switchmaps.StateOwner
import filter.state.sale.HouseSaleState
import app.selection.dialog.SelectableItem
import p1.c.c.c.FilterItem
import app.ui.res.logThrowable
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.PublicationTimeRange
import ru.talvotro.api.entity.item.RentalRate
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.all_filters.redesign.adapter.property_type.PropertyTypeState

class HouseRentDailyState(override val filter: FiltersState, val stateOwner: StateOwner) :
    FilterState {

    /**
     * Counter for rent-type choice ids. It advances by two on each read of rentTypeItems (0 and 1,
     * then 2 and 3), and a new instance starts again at zero.
     */
    private var nextId = 0L

    /**
     * Runs on every construction and writes into the filter it was given, so the values set here
     * remain in place for whichever state receives the filter next.
     */
    init {
        filter.itemType = ItemType.RENT
        filter.propertyType = PropertyType.HOUSE
        // Unlike the commercial state, the rate is overwritten unconditionally, so arriving with
        // MONTH still yields DAY.
        filter.rentalRate = RentalRate.DAY
        // Only a null range is replaced; an existing choice is kept.
        filter.publicationTimeRange = filter.publicationTimeRange ?: PublicationTimeRange.ALL_DAYS

        // Clear criteria that don't apply to daily house rent
        with(filter) {
            objectType = null
            costArea = null
            roomsTypes = null
            // Metro distance is cleared here, whereas commercial rent keeps it and shows it in a
            // MetroDistanceItem.
            distanceFromMetro = null
            roomsTypes = null
            constructionMaterials = null
            apartmentMaterials = null
            flatType = null
            constructionStage = null
            newBuildingPropertyType = null
            commercialDescriptions = null
            plotDescriptions = null
            floorFrom = null
            floorTo = null
            totalFloorsFrom = null
            totalFloorsTo = null
            buildingYearFrom = null
            buildingYearTo = null
            ceilingHeightFrom = null
            ceilingHeightTo = null
            heatingType = null
            parkingType = null
            ownershipType = null
            sellerType = null
            balconyType = null
            // Commission settings are dropped together with their flag, and no commission item
            // appears in this screen's list.
            commissionValue = null
            noCommission = null
            demolitionHouse = null
            // Keep only the sort orders that apply to this state
            order = when (order) {
                // Orders outside this set, or a null order, become null. For example, a commercial
                // rent price order becomes null, while PRICE_PER_DAY_LOW is kept.
                Order.NEWEST,
                Order.FLOOR_AREA_LOW,
                Order.FLOOR_AREA_HIGH,
                Order.PRICE_PER_DAY_LOW,
                Order.PRICE_PER_DAY_HIGH,
                Order.RENT_GROSS_AREA_LOW,
                Order.RENT_GROSS_AREA_HIGH -> order
                else -> null
            }
        }
    }

    /**
     * Dispatches on itemType. For rent it looks at rentalRate before propertyType, so the rate the
     * user picks decides whether the next state is long-term or daily.
     */
    override fun updateState() {
        when (filter.itemType) {
            ItemType.RENT -> when (filter.rentalRate) {
                // MONTH, or a missing rate, always leads to long-term house rent, whatever the
                // property type is.
                RentalRate.MONTH, null -> stateOwner.setState(
                        HouseRentLongState(
                                filter,
                                stateOwner
                        )
                )
                // DAY keeps daily rent for rooms, apartments and houses. Choosing HOUSE again
                // builds a fresh copy of this state, which re-runs init.
                RentalRate.DAY -> when (filter.propertyType) {
                    PropertyType.ROOM -> stateOwner.setState(RoomRentDailyState(filter, stateOwner))
                    PropertyType.APARTMENT -> stateOwner.setState(
                            ApartmentRentDailyState(
                                    filter,
                                    stateOwner
                            )
                    )
                    PropertyType.HOUSE -> stateOwner.setState(HouseRentDailyState(filter, stateOwner))
                    // Commercial has no daily state. Its init turns DAY into MONTH, so this branch
                    // ends in monthly commercial rent.
                    PropertyType.COMMERCIAL -> stateOwner.setState(
                            CommercialRentState(
                                    filter,
                                    stateOwner
                            )
                    )
                    else -> logThrowable("Incorrect state")
                }
                else -> logThrowable("Incorrect state")
            }
            // For sale, house is the only property type with a target. Room, apartment and
            // commercial are reported through logThrowable, and any other value throws
            // IllegalStateException.
            ItemType.SALE -> when (filter.propertyType) {
                PropertyType.HOUSE -> stateOwner.setState(HouseSaleState(filter, stateOwner))
                PropertyType.ROOM,
                PropertyType.APARTMENT,
                PropertyType.COMMERCIAL -> logThrowable("Incorrect state")
                else -> throw IllegalStateException("Incorrect state")
            }
            // Development ignores property type and rate. Any other itemType, null included,
            // leaves the state unchanged.
            ItemType.DEVELOPMENT -> stateOwner.setState(DevelopmentCatalogState(filter, stateOwner))
            else -> {}
        }
    }

    /**
     * Flattens three lists: an eight-item header that is always shown, an optional section, and a
     * trailing SpaceItem built with 72. The result has nine items when collapsed and twenty when
     * expanded. Item values are read from the filter when this method is called.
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
                        HouseTypeItem(
                                FilterIds.houseTypeId,
                                filter.houseDescriptions?.toSet()
                        ),
                        RentTypeItem(FilterIds.rentTypeId, RentalRate.DAY),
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
                    // When collapsed, the distance, area, material, advert and word items are
                    // omitted, but their values stay in the filter.
                    emptyList()
                } else {
                    // Expanded section of eleven items in display order. It shows the city
                    // distance, house area, plot area and house materials that init does not
                    // clear.
                    listOf(
                            ListItem(
                                    FilterIds.cityDistanceId,
                                    filter.cityDistanceFrom,
                                    filter.cityDistanceTo,
                                    StringIds.city_distance_title
                            ),
                            GroupTitleItem(
                                    FilterIds.groupTitleSquareId,
                                    StringIds.square_title
                            ),
                            QuaveRelItem(
                                    FilterIds.quaveRelId,
                                    filter.areaFrom,
                                    filter.areaTo,
                                    StringIds.house_title
                            ),
                            NumericRangeItem(
                                    FilterIds.plotSquareId,
                                    filter.plotAreaFrom,
                                    filter.plotAreaTo,
                                    StringIds.plot_title
                            ),
                            GroupTitleItem(
                                    FilterIds.housePropertyTypeId,
                                    StringIds.house_property_type
                            ),
                            ApartmentMaterialItem(
                                    FilterIds.houseMaterialsId,
                                    filter.houseMaterials?.toSet() ?: HashSet()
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
     * A getter, so each read yields a new list with new ids. The entry whose rate equals
     * filter.rentalRate is marked as selected, and straight after init that is the DAY entry.
     */
    override val rentTypeItems: List<SelectableItem>
        get() = listOf(
            SelectableItem.RentTypeItem(nextId++, StringIds.rent_type_long,
                    RentalRate.MONTH == filter.rentalRate, RentalRate.MONTH),
            SelectableItem.RentTypeItem(nextId++, StringIds.rent_type_daily,
                    RentalRate.DAY == filter.rentalRate, RentalRate.DAY)
        )

    /**
     * Returns a fixed name instead of the default class-and-hash string.
     */
    override fun toString(): String = "HouseRentDailyState"

}
