/*
 * Filter state for daily apartment rent. Its constructor normalizes the shared filter for this
 * mode: it pins the item, property and rent type and fills in a publication time when none is set.
 * It also drops the free-plan room option, clears fields used by other modes and keeps only a few
 * sort orders. After the user edits the filter, updateState reads the new combination and hands
 * the owner the matching state. items builds the screen rows from the filter and the owner's
 * formatters. rentTypeItems offers the choice between month and day.
 */
package filter.state.rent

import app.di.switchmaps.DevelopmentCatalogState
import app.di.switchmaps.FilterIds
import app.di.switchmaps.FilterState
import app.di.switchmaps.StateOwner
import app.factories.PublicationTimeMapper
import app.factories.SoldByTypeMapper
import app.filters.ids.StringIds
import app.filters.location.LocationItem
import app.filters.itemtype.switchmap.ItemTypeItem
import app.filters.metro.MetroDistanceItem
import app.selection.dialog.SelectableItem
import app.filters.ui.FiltersState
import app.checkbox.pledge.PledgeCheckBoxItem
import app.data.repo.SpaceItem
import app.square.material.MaterialFilterItem
import app.newbuilding.grouptitle.GroupTitleItem
import app.newbuilding.hideshow.HideShowItem
import app.item.views.LocationTextProviderImpl
import app.redesign.choice.ChoiceItem
import app.redesign.choice.legacy.LegacyChoiceItem
import app.rooms.type.ui.RoomsTypeItem
import app.rent.type.presentation.RegionItem
import app.main.filters.screen.all.items.renttype.RentTypeItem
import filters.numeric.common_square.CommonSquareItem
import app.ui.res.logThrowable
import feature.addword.AddWordItem
import feature.removeword.RemoveWordItem
import filter.state.sale.ApartmentSaleAllMskState
import filter.state.sale.ApartmentSaleAllNotMskState
import filters.floor.ui.FloorItem
import filters.numeric.cost.CostItem
import app.main.filters.screen.all.items.numeric.floorsinhouse.NumericRangeItem
import filters.propertytype.view.PropertyTypeItem
import kitchen.square.CalneNiaItem
import extra.ExtraItem
import p1.c.c.c.FilterItem
import common.ui.utils.CollectionUtils
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.PublicationTimeRange
import ru.talvotro.api.entity.item.RentalRate
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.adapter.rooms_type.RoomsState
import ru.talvotro.filters.adapter.rooms_type.RoomsType
import ru.talvotro.filters.all_filters.redesign.adapter.property_type.PropertyTypeState

/**
 * The FiltersState instance is shared: every transition below passes this same filter on, so the
 * resets done here stay in effect in whichever state follows.
 */
class ApartmentRentDailyState(
    override val filter: FiltersState,
    private val stateOwner: StateOwner
) : FilterState {

    // Id counter for the rent type options
    private var nextId = 0L

    /**
     * Runs on every construction, including when updateState rebuilds this same class, so the
     * normalization is applied again on each transition into daily apartment rent.
     */
    init {
        filter.apply {
            itemType = ItemType.RENT
            propertyType = PropertyType.APARTMENT
            rentalRate = RentalRate.DAY

            // A publication time the user already chose is kept; only null becomes ALL_DAYS.
            publicationTimeRange = publicationTimeRange ?: PublicationTimeRange.ALL_DAYS

            // A null roomsTypes is left alone; otherwise FREE_PLAN is removed from the existing
            // collection, which is the same object the other states see.
            roomsTypes?.remove(RoomsType.FREE_PLAN)

            // Reset filters that don't apply to daily apartment rent
            objectType = null
            // These values are set to null and not saved anywhere, so a later state sees them as
            // unset even after switching back to a mode that used them.
            costArea = null
            constructionMaterials = null
            houseMaterials = null
            commercialTypes = null
            constructionStage = null
            newBuildingPropertyType = null

            commercialDescriptions = null
            houseDescriptions = null
            plotDescriptions = null
            plotDescriptions = null
            plotAreaFrom = null
            plotAreaTo = null
            houseAreaFrom = null
            houseAreaTo = null
            buildYearFrom = null
            buildYearTo = null
            ceilingHeightFrom = null
            ceilingHeightTo = null
            distanceToCityTo = null
            distanceToCityFrom = null
            demolitionHouse = null

            // Only these sort orders are kept for daily rent
            order = when (order) {
                // Any order outside these five becomes null; for example, an order carried over
                // from a sale state that is not in this list is dropped.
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
     * Reads the filter after the UI has changed it and replaces this state through the owner,
     * checking item type, then rental rate, then property type.
     */
    override fun updateState() {
        when (filter.itemType) {
            ItemType.RENT -> {
                when (filter.rentalRate) {
                    // A MONTH or unset rate leads to long-term apartment rent whatever the
                    // property type, so ROOM with MONTH still yields ApartmentRentLongState and
                    // not a room state.
                    RentalRate.MONTH, null -> stateOwner.setState(ApartmentRentLongState(filter, stateOwner))
                    RentalRate.DAY -> {
                        // Property types not listed are only logged, and no new state is set, so
                        // the current state stays in place.
                        when (filter.propertyType) {
                            // Re-creating this same class runs init again, which reapplies the
                            // daily-apartment resets after the user's edit.
                            PropertyType.APARTMENT -> stateOwner.setState(ApartmentRentDailyState(filter, stateOwner))
                            PropertyType.ROOM -> stateOwner.setState(RoomRentDailyState(filter, stateOwner))
                            PropertyType.HOUSE -> stateOwner.setState(HouseRentDailyState(filter, stateOwner))
                            // Commercial goes to CommercialRentState even though the rate here is
                            // DAY.
                            PropertyType.COMMERCIAL -> stateOwner.setState(CommercialRentState(filter, stateOwner))
                            else -> logThrowable("Incorrect state")
                        }
                    }
                    else -> logThrowable("Incorrect state")
                }
            }
            ItemType.SALE -> {
                // For sale, only apartments switch, and isMoscow chooses between the Msk and
                // NotMsk All states; a development variant is never chosen here, and other
                // property types are only logged.
                when (filter.propertyType) {
                    PropertyType.APARTMENT -> {
                        val state = if (CollectionUtils.isMoscow(filter.region)) {
                            ApartmentSaleAllMskState(filter, stateOwner)
                        } else {
                            ApartmentSaleAllNotMskState(filter, stateOwner)
                        }
                        stateOwner.setState(state)
                    }
                    else -> logThrowable("Incorrect state")
                }
            }
            // Any other item type falls into the else branch, which neither logs nor changes
            // state.
            ItemType.DEVELOPMENT -> stateOwner.setState(DevelopmentCatalogState(filter, stateOwner))
            else -> Unit
        }
    }

    /**
     * Recomputed on every read, so each access builds new item objects from the current filter
     * values. The owner's areaFormatter, publicationFormatter and rentFormatter must be
     * LocationTextProviderImpl, PublicationTimeMapper and SoldByTypeMapper, because the casts
     * below throw ClassCastException otherwise.
     */
    override val items: List<FilterItem>
        get() {
            // flatten gets three lists. The first is eight fixed head rows, ending with
            // HideShowItem, whose title flips with filtersCollapsed. The second is sixteen detail
            // rows, or an empty list while collapsed. The third is a single SpaceItem of 72.
            // Property and rent type rows are fixed to APARTMENT and DAY whatever the filter says.
            // The region label falls back to name when prepositionalName is null, and floorOption,
            // noDeposit and apartmentMaterials default to false, false and an empty set when null.
            return CollectionUtils.flatten(CollectionUtils.asList(
                CollectionUtils.asList(
                    RegionItem(
                        FilterIds.REGION,
                        filter.region.prepositionalName ?: filter.region.name),
                    LocationItem(
                        FilterIds.LOCATION,
                        (stateOwner.areaFormatter as LocationTextProviderImpl).getSelectedLocationsFullText(filter.suggestedAreas),
                        filter.locationList.isNullOrEmpty().not()),
                    ItemTypeItem(FilterIds.ITEM_TYPE, filter.itemType, stateOwner.isSearchActive),
                    PropertyTypeItem(
                        FilterIds.PROPERTY_TYPE, PropertyType.APARTMENT,
                        PropertyTypeState.WITHOUT_PLOT),
                    RoomsTypeItem(
                        FilterIds.ROOMS_TYPE, filter.roomsTypes,
                        RoomsState.ROOMS_WITH_STUDIO),
                    RentTypeItem(FilterIds.RENT_TYPE, RentalRate.DAY),
                    CostItem(FilterIds.COST,
                        filter.priceFrom,
                        filter.priceTo,
                        StringIds.cost_item_title_no_square_meter),
                    HideShowItem(FilterIds.HIDE_SHOW, filter.filtersCollapsed,
                        if (filter.filtersCollapsed) StringIds.is_showing_title else StringIds.is_hiding_title)),
                // The extra filters are left out while collapsed
                if (filter.filtersCollapsed)
                    emptyList()
                else CollectionUtils.asList(
                    MetroDistanceItem(FilterIds.METRO_DISTANCE, filter.distanceFromMetro),
                    GroupTitleItem(FilterIds.SQUARE_TITLE, StringIds.square_title),
                    CommonSquareItem(
                        FilterIds.COMMON_SQUARE,
                        filter.areaFrom,
                        filter.areaTo,
                        StringIds.common_title),
                    CalneNiaItem(
                        FilterIds.KITCHEN_SQUARE,
                        filter.kitchenAreaFrom,
                        filter.kitchenAreaTo,
                        StringIds.kitchen_title),
                    ExtraItem(
                        FilterIds.LIVE_SQUARE,
                        filter.livingAreaFrom,
                        filter.livingAreaTo,
                        StringIds.live_title),
                    GroupTitleItem(FilterIds.FLOOR_TITLE, StringIds.redesign_floor_title),
                    FloorItem(
                        FilterIds.FLOOR,
                        filter.floorFrom,
                        filter.floorTo,
                        filter.floorOption
                            ?: false),
                    NumericRangeItem(
                        FilterIds.FLOORS_IN_HOUSE,
                        filter.floorsInHouseFrom,
                        filter.floorsInHouseTo,
                        StringIds.floors_in_house_title),
                    GroupTitleItem(FilterIds.HOUSE_TITLE, StringIds.house_property_type),
                    MaterialFilterItem(FilterIds.MATERIAL,
                        filter.apartmentMaterials?.toSet()
                            ?: HashSet()),
                    PledgeCheckBoxItem(
                        FilterIds.PLEDGE,
                        StringIds.pledge_title,
                        filter.noDeposit ?: false,
                        StringIds.no_deposit),
                    GroupTitleItem(FilterIds.ADVERT_TITLE, StringIds.redesign_advert_title),
                    ChoiceItem(
                        FilterIds.PUBLISH_TIME,
                        StringIds.publish_title,
                        (stateOwner.publicationFormatter as PublicationTimeMapper).labelOf(filter.publicationTimeRange),
                        StringIds.multi_select_no_value),
                    LegacyChoiceItem(
                        FilterIds.RENT_FROM,
                        StringIds.rent_from_title,
                        (stateOwner.rentFormatter as SoldByTypeMapper).describeSoldByTypes(filter.soldByTypes),
                        StringIds.multi_select_no_value),
                    AddWordItem(
                        FilterIds.ADD_WORD,
                        StringIds.add_word_title,
                        filter.query,
                        StringIds.add_word_hint),
                    RemoveWordItem(
                        FilterIds.REMOVE_WORD,
                        StringIds.remove_word_title,
                        filter.queryTitle,
                        StringIds.remove_word_hint)),
                CollectionUtils.singleton(SpaceItem(FilterIds.BOTTOM_SPACE, 72))))
        }

    /**
     * Returns two options, month first, and marks as selected the one equal to filter.rentalRate,
     * which init sets to DAY. nextId advances on every read, so ids are never repeated across
     * reads: the first read gets 0 and 1, the second gets 2 and 3.
     */
    override val rentTypeItems: List<SelectableItem>
        get() {
            return CollectionUtils.asList(
                SelectableItem.RentTypeItem(nextId++,
                    StringIds.rent_type_long,
                    RentalRate.MONTH == filter.rentalRate,
                    RentalRate.MONTH),
                SelectableItem.RentTypeItem(nextId++,
                    StringIds.rent_type_daily,
                    RentalRate.DAY == filter.rentalRate,
                    RentalRate.DAY))
        }

    override fun toString(): String {
        return "ApartmentRentDailyState"
    }
}
