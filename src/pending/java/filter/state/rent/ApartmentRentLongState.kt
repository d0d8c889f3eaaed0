/*
 * Turns one shared FiltersState into the settings for long-term (monthly) apartment rent and
 * describes the filter screen for that mode. The init block forces the filter's type, property and
 * rate, clears fields this mode does not use and drops unsupported sort orders. The items getter
 * then reads the same filter to build the rows, with the detailed rows present only while hideShow
 * is false. updateState reads item type, rate and property type and gives the owner a new state
 * built on the same filter object, so each state's constructor changes that shared filter in
 * place.
 */
package filter.state.rent

import app.data.repo.SpaceItem
import app.feature.filters.R
import app.filters.ui.FiltersState
import app.checkbox.pledge.PledgeCheckBoxItem
import app.redesign.choice.ChoiceItem
import app.redesign.choice.legacy.LegacyChoiceItem
import app.commission.CommissionItem
import app.newbuilding.grouptitle.GroupTitleItem
import app.newbuilding.hideshow.HideShowItem
import app.filters.itemtype.switchmap.ItemTypeItem
import app.filters.location.LocationItem
import app.square.material.MaterialFilterItem
import app.filters.metro.MetroDistanceItem
import filters.numeric.common_square.CommonSquareItem
import filters.numeric.cost.CostItem
import filters.floor.ui.FloorItem
import app.feature.filters.core.allfilters.items.numeric.floorsinhouse.NumericRangeItem
import kitchen.square.CalneNiaItem
import extra.ExtraItem
import filters.propertytype.view.PropertyTypeItem
import app.rent.type.presentation.RegionItem
import app.feature.filters.core.allfilters.items.renttype.RentTypeItem
import app.rooms.type.ui.RoomsTypeItem
import feature.addword.AddWordItem
import feature.removeword.RemoveWordItem
import app.di.switchmaps.DevelopmentCatalogState
import app.di.switchmaps.FilterIds
import app.di.switchmaps.FilterState
import app.di.switchmaps.StateOwner
import filter.state.sale.ApartmentSaleAllMskState
import filter.state.sale.ApartmentSaleAllNotMskState
import app.factories.PublicationTimeMapper
import app.factories.SoldByTypeMapper
import app.selection.dialog.SelectableItem
import app.item.views.LocationTextProviderImpl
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
import common.ui.utils.CollectionUtils

/**
 * State for Rent Apartment for long.
 */

class ApartmentRentLongState(filter: FiltersState, stateOwner: StateOwner) : FilterState {
    private val stateOwner: StateOwner
    override val filter: FiltersState
    /**
     * Never reset, so every read of rentTypeItems uses two fresh ids: the first read gives 0 and
     * 1, the second gives 2 and 3.
     */
    private var nextId: Long = 0

    /**
     * Exactly one option is checked, the one equal to filter.rentalRate. After init this is the
     * monthly option, unless something changes the rate afterwards.
     */
    override val rentTypeItems: List<SelectableItem>
        get() = CollectionUtils.toList(
                SelectableItem.RentTypeItem(nextId++, R.string.rent_type_long, RentalRate.MONTH == filter.rentalRate, RentalRate.MONTH),
                SelectableItem.RentTypeItem(nextId++, R.string.rent_type_daily, RentalRate.DAY == filter.rentalRate, RentalRate.DAY))

    /**
     * Rebuilt from the filter on every read, so the rows reflect the filter's values at the time
     * of the call.
     */
    override val items: List<FilterItem>
        get() {
            val commonFilters: MutableList<FilterItem> = java.util.ArrayList()
            // Uses the region's prepositional name when it has one and falls back to the plain
            // name otherwise.
            commonFilters.add(RegionItem(FilterIds.REGION, (if (filter.region.prepositionalName != null) filter.region.prepositionalName else filter.region.name)))
            // The owner's areaFormatter must be a LocationTextProviderImpl, because a failed
            // Kotlin cast throws ClassCastException.
            val locationText: String = (stateOwner.areaFormatter as LocationTextProviderImpl).getSelectedLocationsFullText(filter.suggestedAreas)
            // Marked as having a value only when locationList is non-null and non-empty.
            commonFilters.add(LocationItem(FilterIds.LOCATION, locationText, !(filter.locationList == null || filter.locationList!!.isEmpty())))
            commonFilters.add(ItemTypeItem(FilterIds.ITEM_TYPE, filter.itemType, stateOwner.isSearchActive))
            commonFilters.add(PropertyTypeItem(FilterIds.PROPERTY_TYPE, PropertyType.APARTMENT, PropertyTypeState.WITHOUT_PLOT))
            commonFilters.add(RoomsTypeItem(FilterIds.ROOMS, filter.roomsTypes, RoomsState.ROOMS_WITH_STUDIO))
            // Always built with MONTH, whatever the filter holds, because this state only
            // represents monthly rent.
            commonFilters.add(RentTypeItem(FilterIds.RENT_TYPE, RentalRate.MONTH))
            commonFilters.add(CostItem(FilterIds.COST, filter.priceFrom, filter.priceTo, R.string.cost_item_title_no_square_meter))
            // The row's title depends on hideShow, and the same flag decides below whether the
            // detailed rows are added.
            commonFilters.add(HideShowItem(FilterIds.HIDE_SHOW, filter.hideShow, if (filter.hideShow) R.string.is_showing_title else R.string.is_hiding_title))
            // Joins three lists in order: the common rows, the detailed rows (or none) and a final
            // spacer row.
            return CollectionUtils.flatten(CollectionUtils.toList(
                    commonFilters,
                    if (filter.hideShow.not()) {
                        // Detailed rows appear only when hideShow is false. They are grouped by
                        // title rows: area, floor, house, rent terms and advert.
                        CollectionUtils.toList(
                                MetroDistanceItem(FilterIds.METRO_DISTANCE, filter.distanceFromMetro),
                                GroupTitleItem(FilterIds.SQUARE_TITLE, R.string.square_title),
                                CommonSquareItem(FilterIds.COMMON_SQUARE, filter.areaFrom, filter.areaTo, R.string.common_title),
                                CalneNiaItem(FilterIds.KITCHEN_SQUARE, filter.calneNiaFrom, filter.calneNiaTo, R.string.kitchen_title),
                                ExtraItem(FilterIds.LIVE_SQUARE, filter.liveSquareFrom, filter.liveSquareTo, R.string.live_title),
                                GroupTitleItem(FilterIds.FLOOR_TITLE, R.string.redesign_floor_title),
                                FloorItem(FilterIds.FLOOR, filter.floorFrom, filter.floorTo, if (filter.notLastFloor != null) filter.notLastFloor!! else false),
                                NumericRangeItem(FilterIds.FLOORS_IN_HOUSE, filter.floorsInHouseFrom, filter.floorsInHouseTo, R.string.floors_in_house_title),
                                GroupTitleItem(FilterIds.HOUSE_TITLE, R.string.house_property_type),
                                MaterialFilterItem(FilterIds.MATERIALS, if (filter.apartmentMaterials != null) filter.apartmentMaterials!!.toHashSet() else HashSet()),
                                GroupTitleItem(FilterIds.RENT_TITLE, R.string.rent_title),
                                CommissionItem(FilterIds.COMMISSION, filter.noCommission, filter.commissionValue),
                                PledgeCheckBoxItem(FilterIds.PLEDGE, R.string.pledge_title, if (filter.pledge != null) filter.pledge!! else false, R.string.no_deposit),
                                GroupTitleItem(FilterIds.ADVERT_TITLE, R.string.redesign_advert_title),
                                ChoiceItem(FilterIds.PUBLICATION_TIME, R.string.publish_title, (stateOwner.getPublicationFormatter() as PublicationTimeMapper).labelOf(filter.publicationTimeRange), R.string.multi_select_no_value),
                                LegacyChoiceItem(FilterIds.RENT_FROM, R.string.redesign_rent_from_title, (stateOwner.getRentFormatter() as SoldByTypeMapper).describeSoldByTypes(filter.itemsSoldBy), R.string.multi_select_no_value),
                                AddWordItem(FilterIds.ADD_WORD, R.string.add_word_title, filter.query, R.string.add_word_hint),
                                RemoveWordItem(FilterIds.REMOVE_WORD, R.string.remove_word_title, filter.queryTitle, R.string.remove_word_hint))
                    } else {
                        // With hideShow true, the result holds only the common rows followed by
                        // the spacer.
                        emptyList()
                    },
                    CollectionUtils.singletonList(SpaceItem(FilterIds.SPACE, 72))))
        }

    // Switches the owner to the state that matches the current filter values.
    override fun updateState() {
        // Chooses the next state from the current filter values. An item type not listed here
        // leaves the state unchanged.
        when (filter.itemType) {
            ItemType.RENT -> {
                // Under RENT, the rate decides first and the property type second.
                when (filter.rentalRate) {
                    // A missing rate is handled like a monthly one.
                    RentalRate.MONTH, null -> when (filter.propertyType) {
                        // Recreating this same class is still needed, because the new instance's
                        // init normalizes the filter again.
                        PropertyType.APARTMENT -> stateOwner.setState(ApartmentRentLongState(filter, stateOwner))
                        PropertyType.ROOM -> stateOwner.setState(RoomRentLongState(filter, stateOwner))
                        PropertyType.HOUSE -> stateOwner.setState(HouseRentLongState(filter, stateOwner))
                        PropertyType.COMMERCIAL -> stateOwner.setState(CommercialRentState(filter, stateOwner))
                        else -> logThrowable("Incorrect state")
                    }
                    // A daily rate always leads to the daily apartment state, even when the
                    // property type is not APARTMENT.
                    RentalRate.DAY -> stateOwner.setState(ApartmentRentDailyState(filter, stateOwner))
                    else -> logThrowable("Incorrect state")
                }
            }
            ItemType.SALE -> when (filter.propertyType) {
                // For an apartment sale, the region decides between the Moscow and non-Moscow
                // states. Any other sale property type only logs an error.
                PropertyType.APARTMENT -> stateOwner.setState(
                        if (CollectionUtils.isMoscow(filter.region)) ApartmentSaleAllMskState(filter, stateOwner)
                        else ApartmentSaleAllNotMskState(filter, stateOwner))
                else -> logThrowable("Incorrect state")
            }
            // A development item type always switches to the catalog state, whatever the property
            // type or rate.
            ItemType.DEVELOPMENT -> stateOwner.setState(DevelopmentCatalogState(filter, stateOwner))
            else -> {
            }
        }
    }

    override fun toString(): String {
        return "ApartmentRentLongState"
    }

    /**
     * The fields are assigned before the filter is mutated, and every change below writes into the
     * same FiltersState that other states share.
     */
    init {
        this.stateOwner = stateOwner
        this.filter = filter
        // These three values match the branch in updateState that selects this class, so the new
        // state and the filter agree.
        filter.itemType = ItemType.RENT
        filter.propertyType = PropertyType.APARTMENT
        filter.rentalRate = RentalRate.MONTH
        // A publication time that is already set is kept. Only a null one defaults to ALL_DAYS.
        filter.publicationTimeRange = if (filter.publicationTimeRange != null) filter.publicationTimeRange else PublicationTimeRange.ALL_DAYS
        // Free-plan rooms are removed when roomsTypes is non-null. A null list stays null.
        filter.roomsTypes?.remove(RoomsType.FREE_PLAN)
        // Reset the values that do not apply to long-term apartment rent.
        filter.objectType = null
        filter.costArea = null
        filter.constructionMaterials = null
        filter.houseMaterials = null
        filter.houseAttributes = null
        filter.constructionStage = null
        filter.newBuildingPropertyType = null
        filter.commercialDescriptions = null
        filter.houseDescriptions = null
        filter.plotDescriptions = null
        filter.plotDescriptions = null
        filter.plotSquareFrom = null
        filter.plotSquareTo = null
        filter.wallMaterial = null
        filter.heatingType = null
        filter.parkingType = null
        filter.balconyType = null
        filter.ceilingHeight = null
        filter.hasFurniture = null
        filter.demolitionHouse = null
        // Only the newest order and the floor-area and monthly-price orders survive. For example,
        // a sort order outside these five becomes null.
        filter.order = when (filter.order) {
            Order.NEWEST, Order.FLOOR_AREA_LOW, Order.FLOOR_AREA_HIGH, Order.PRICE_PER_MONTH_LOW, Order.PRICE_PER_MONTH_HIGH -> filter.order
            else -> null
        }
    }
}
