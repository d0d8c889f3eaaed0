/*
 * Filter state for daily room rentals, built around a shared FiltersState and the StateOwner that
 * holds the current state. On construction it forces the filter to rent, room and daily rate,
 * clears criteria this state does not show, and keeps only a few sort orders. After the filter
 * changes, updateState reads item type, rental rate and property type and puts a matching state
 * object into stateOwner.state. getItems builds the ordered rows of the filter screen, and
 * getRentTypeItems builds the options of the rent-type selector, taking ids from the nextId
 * counter.
 */
package filter.state.rent

import app.data.repo.SpaceItem
import app.filters.ids.StringIds
import app.selection.dialog.SelectableItem
import app.item.views.LocationTextProviderImpl
import app.filters.ui.FiltersState
import app.checkbox.pledge.PledgeCheckBoxItem
import app.redesign.choice.legacy.LegacyChoiceItem
import app.redesign.choice.ChoiceItem
import app.newbuilding.grouptitle.GroupTitleItem
import app.newbuilding.hideshow.HideShowItem
import app.filters.itemtype.switchmap.ItemTypeItem
import app.filters.location.LocationItem
import app.square.material.MaterialFilterItem
import app.filters.metro.MetroDistanceItem
import filters.numeric.common_square.CommonSquareItem
import filters.numeric.cost.CostItem
import filters.floor.ui.FloorItem
import app.feature.filters.ui.allfilters.items.numeric.range.NumericRangeItem
import filters.propertytype.view.PropertyTypeItem
import app.rent.type.presentation.RegionItem
import app.feature.filters.ui.allfilters.items.renttype.RentTypeItem
import app.rooms.type.ui.RoomsTypeItem
import feature.addword.AddWordItem
import feature.removeword.RemoveWordItem
import app.di.switchmaps.DevelopmentCatalogState
import app.di.switchmaps.FilterIds
import app.di.switchmaps.FilterState
import app.di.switchmaps.StateOwner
import filter.state.sale.RoomSaleMskState
import filter.state.sale.RoomSaleState
import app.factories.PublicationTimeMapper
import app.factories.SoldByTypeMapper
import p1.c.c.c.FilterItem
import app.ui.res.logThrowable
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.PublicationTimeRange
import ru.talvotro.api.entity.item.RentalRate
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.adapter.rooms_type.RoomsState
import ru.talvotro.filters.adapter.rooms_type.RoomsType
import ru.talvotro.filters.all_filters.redesign.adapter.property_type.PropertyTypeState
import common.ui.utils.isMsk

/**
 * Changes the passed FiltersState in place, so every other holder of that filter object sees the
 * changes. Hands control to the next state by assigning stateOwner.state.
 */
internal class RoomRentDailyState(override val filter: FiltersState, private val stateOwner: StateOwner) : FilterState {

    /**
     * Runs on every construction, including when updateState rebuilds this same class, so the
     * filter is always brought into room daily rent shape before getItems reads it.
     */
    init {
        filter.run {
            itemType = ItemType.RENT
            propertyType = PropertyType.ROOM
            rentalRate = RentalRate.DAY
            // An existing publication range is kept; ALL_DAYS is set only when the range is null.
            publicationTimeRange = publicationTimeRange ?: PublicationTimeRange.ALL_DAYS
            // Does nothing when roomsTypes is null; otherwise removes every FREE_PLAN and STUDIO
            // entry and keeps the other room counts.
            roomsTypes?.removeAll(listOf(RoomsType.FREE_PLAN, RoomsType.STUDIO))
            // Setting these fields to null drops criteria this state has no rows for, so values
            // left by an earlier state, such as house or commercial fields, are not kept in the
            // filter.
            objectType = null
            costArea = null
            constructionMaterials = null
            houseMaterials = null
            houseType = null
            constructionStage = null
            newBuildingPropertyType = null
            sellerType = null
            buildingAge = null
            balconyType = null
            ceilingHeight = null
            commercialDescriptions = null
            houseDescriptions = null
            plotDescriptions = null
            kitchenArea = null
            livingArea = null
            ownerType = null
            bathroomType = null
            parkingType = null
            furnishing = null
            renovation = null
            deal = null
            utilities = null
            pets = null
            demolitionHouse = null
            // Only these five sort orders stay; any other order, including one left by an earlier
            // state, becomes null.
            order = when (order) {
                Order.NEWEST,
                Order.FLOOR_AREA_LOW,
                Order.FLOOR_AREA_HIGH,
                Order.PRICE_PER_DAY_LOW,
                Order.PRICE_PER_DAY_HIGH ->
                    order
                else ->
                    null
            }
        }
    }

    /**
     * Shared id counter for selector items. Each getRentTypeItems call uses two values and never
     * resets it: the first call gives ids 0 and 1, the second 2 and 3.
     */
    var nextId: Long = 0

    /**
     * Returns with no change when itemType is null. Unmatched combinations only log "Incorrect
     * state" and leave stateOwner.state as it is.
     */
    override fun updateState() {
        val itemType = filter.itemType ?: return
        when (itemType) {
            ItemType.RENT -> when (filter.rentalRate) {
                // A null rate falls back to long-term rent, the same as MONTH.
                RentalRate.MONTH, null -> stateOwner.state = RoomRentLongState(filter, stateOwner)
                RentalRate.DAY -> when (filter.propertyType) {
                    PropertyType.APARTMENT ->
                        stateOwner.state = ApartmentRentDailyState(filter, stateOwner)
                    // Room with a daily rate rebuilds this class as a new object, which runs init
                    // on the same filter again.
                    PropertyType.ROOM ->
                        stateOwner.state = RoomRentDailyState(filter, stateOwner)
                    PropertyType.HOUSE ->
                        stateOwner.state = HouseRentDailyState(filter, stateOwner)
                    PropertyType.COMMERCIAL ->
                        stateOwner.state = CommercialRentState(filter, stateOwner)
                    else -> logThrowable("Incorrect state")
                }
                else -> logThrowable("Incorrect state")
            }
            // For sales the choice depends on property type only; rentalRate is not read here.
            ItemType.SALE -> when (filter.propertyType) {
                // Apartment sale is only logged here, like the other unmatched branches.
                PropertyType.APARTMENT ->
                    logThrowable("Incorrect state")
                // filter.region.isMsk() picks RoomSaleMskState; any other region gets
                // RoomSaleState.
                PropertyType.ROOM ->
                    stateOwner.state =
                            if (filter.region.isMsk()) {
                                RoomSaleMskState(filter, stateOwner)
                            } else {
                                RoomSaleState(filter, stateOwner)
                            }
                else -> logThrowable("Incorrect state")
            }
            // Any item type not listed falls to the last branch and leaves the state unchanged.
            ItemType.DEVELOPMENT ->
                stateOwner.state = DevelopmentCatalogState(filter, stateOwner)
            else -> Unit
        }
    }

    /**
     * Joins three lists into one. The first is always present: region, whose title uses
     * prepositionalName and falls back to name; location, whose flag is true only when
     * locationList is non-null and non-empty; item type; property type fixed to ROOM; rooms; rent
     * type fixed to DAY; cost; and the hide/show toggle. The second is empty when isHidden is
     * true. The last holds a single spacer. So the list has 23 items when shown and 9 when hidden.
     */
    override fun getItems(): List<FilterItem> = listOf<List<FilterItem>>(
            listOf<FilterItem>(
                    RegionItem(FilterIds.regionId, filter.region.prepositionalName ?: filter.region.name),
                    LocationItem(
                            FilterIds.locationId,
                            (stateOwner.areaFormatter as LocationTextProviderImpl).getSelectedLocationsFullText(filter.suggestedAreas),
                            !filter.locationList.isNullOrEmpty()
                    ),
                    ItemTypeItem(FilterIds.itemTypeId, filter.itemType, stateOwner.isSearchActive),
                    PropertyTypeItem(FilterIds.propertyTypeId, PropertyType.ROOM, PropertyTypeState.WITHOUT_PLOT),
                    RoomsTypeItem(FilterIds.roomsTypeId, filter.roomsTypes, RoomsState.ROOMS_ONLY),
                    RentTypeItem(FilterIds.rentTypeId, RentalRate.DAY),
                    CostItem(
                            FilterIds.costId,
                            filter.priceFrom,
                            filter.priceTo,
                            StringIds.cost_item_title_no_square_meter
                    ),
                    HideShowItem(
                            FilterIds.hideShowId,
                            filter.isHidden,
                            if (filter.isHidden) StringIds.is_showing_title else StringIds.is_hiding_title
                    )
            ),
            if (filter.isHidden) emptyList() else listOf<FilterItem>(
                    MetroDistanceItem(FilterIds.metroId, filter.distanceFromMetro),
                    GroupTitleItem(FilterIds.groupSquareId, StringIds.square_title),
                    CommonSquareItem(
                            FilterIds.commonSquareId,
                            filter.areaFrom,
                            filter.areaTo,
                            StringIds.common_title
                    ),

                    GroupTitleItem(FilterIds.groupFloorId, StringIds.redesign_floor_title),
                    FloorItem(
                            FilterIds.floorId,
                            filter.floorFrom,
                            filter.floorTo,
                            filter.notLastFloor ?: false
                    ),
                    NumericRangeItem(
                            FilterIds.floorsInHouseId,
                            filter.floorsInHouseFrom,
                            filter.floorsInHouseTo,
                            StringIds.floors_in_house_title
                    ),
                    GroupTitleItem(FilterIds.houseTypeGroupId,
                            StringIds.house_property_type),
                    MaterialFilterItem(FilterIds.materialsId,
                            filter.apartmentMaterials?.toSet() ?: HashSet()),
                    PledgeCheckBoxItem(FilterIds.pledgeId,
                            StringIds.pledge_title,
                            filter.pledge ?: false,
                            StringIds.no_deposit),

                    GroupTitleItem(FilterIds.groupAreaId, StringIds.redesign_advert_title),
                    ChoiceItem(
                            FilterIds.publishTimeId,
                            StringIds.publish_title,
                            (stateOwner.publicationFormatter as PublicationTimeMapper).labelOf(
                                    filter.publicationTimeRange
                            ),
                            StringIds.multi_select_no_value
                    ),
                    LegacyChoiceItem(
                            FilterIds.soldById,
                            StringIds.redesign_rent_from_title,
                            (stateOwner.rentFormatter as SoldByTypeMapper).describeSoldByTypes(
                                    filter.itemsSoldBy
                            ),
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
                    )
            ),
            listOf<FilterItem>(
                    SpaceItem(FilterIds.spaceId, 72)
            )
    ).flatten()

    /**
     * Returns two options, long-term first and daily second. An option is marked selected when
     * filter.rentalRate equals its own rate, so right after init only the daily option is
     * selected. If the rate is null, neither option is selected.
     */
    override fun getRentTypeItems(): List<SelectableItem> = listOf(
            SelectableItem.RentTypeItem(
                    nextId++,
                    StringIds.rent_type_long,
                    filter.rentalRate == RentalRate.MONTH,
                    RentalRate.MONTH
            ),
            SelectableItem.RentTypeItem(
                    nextId++,
                    StringIds.rent_type_daily,
                    filter.rentalRate == RentalRate.DAY,
                    RentalRate.DAY
            )
    )

    /**
     * Returns a fixed class name rather than the filter contents.
     */
    override fun toString(): String {
        return "RoomRentDailyState"
    }
}
