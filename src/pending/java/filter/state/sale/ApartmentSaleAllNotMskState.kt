/*
 * Keeps the search filter consistent for an apartment sale when the region is not Moscow, and
 * builds the rows shown for it. The constructor rewrites the shared FiltersState in place. It
 * forces the sale and apartment types, drops values that belong to other property kinds, and
 * limits cost area and sort order to the ones allowed here. updateState reads the same filter
 * after the user changes it and puts a newly built state object into stateOwner.state. Each such
 * object receives the same filter and normalizes it again. getItems turns the current filter into
 * a flat list of rows, and asking for rent type rows throws.
 */
package filter.state.sale

import app.data.repo.SpaceItem
import app.di.switchmaps.DevelopmentCatalogState
import app.di.switchmaps.FilterIds
import app.di.switchmaps.FilterState
import app.di.switchmaps.StateOwner
import app.filters.ui.FiltersState
import app.filters.ids.StringIds
import app.filters.itemtype.switchmap.ItemTypeItem
import app.filters.location.LocationItem
import app.filters.metro.MetroDistanceItem
import app.filters.objecttype.view.ObjectTypeItem
import app.filters.renttype.RentTypeItem
import app.di.filters.costarea.CostAreaItem
import app.numericrange.presentation.PresentationItem
import app.newbuilding.grouptitle.GroupTitleItem
import app.newbuilding.hideshow.HideShowItem
import app.redesign.choice.ChoiceItem
import app.redesign.choice.legacy.LegacyChoiceItem
import app.rent.type.presentation.RegionItem
import app.rooms.type.ui.RoomsTypeItem
import app.square.material.MaterialFilterItem
import app.ui.res.logThrowable
import feature.addword.AddWordItem
import feature.removeword.RemoveWordItem
import filter.state.rent.ApartmentRentLongState
import filters.floor.ui.FloorItem
import filters.numeric.common_square.CommonSquareItem
import filters.numeric.cost.CostItem
import filters.numericrange.ui.NumericRangeItem
import filters.propertytype.view.PropertyTypeItem
import kitchen.square.CalneNiaItem
import extra.ExtraItem
import p1.c.c.c.FilterItem
import common.ui.utils.CollectionUtils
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
 * The filter is a single mutable object handed from one state to the next. stateOwner supplies
 * readiness, the formatters used in getItems, and the current-state slot that updateState
 * overwrites.
 */
internal class ApartmentSaleAllNotMskState(override var filter: FiltersState, private val stateOwner: StateOwner) : FilterState {

    /**
     * Runs on every construction, so the filter is normalized again each time updateState chooses
     * this state, even when it was already current. An existing publication range is kept;
     * ALL_DAYS is used only when it is null.
     */
    init {
        filter.itemType = ItemType.SALE
        filter.propertyType = PropertyType.APARTMENT
        filter.publicationTimeRange = filter.publicationTimeRange ?: PublicationTimeRange.ALL_DAYS
        // Nothing is removed when roomsTypes is null.
        filter.roomsTypes?.remove(RoomsType.FREE_PLAN)
        // Cost per sotka is not offered for apartments; without square meter support only ALL remains
        filter.costArea = if (stateOwner.isReady) {
            // Worked cases: if ready and SOTKA, the value becomes ALL; if ready and null, it stays
            // null, and getItems shows ALL; if not ready, it becomes ALL whatever it was before.
            if (CostArea.SOTKA == filter.costArea) CostArea.ALL else filter.costArea
        } else {
            CostArea.ALL
        }
        // These fields are cleared because they may have been set while another property or item
        // type was active, and they should not carry over into an apartment sale filter.
        filter.apply {
            rentalRate = null
            constructionMaterials = null
            houseMaterials = null
            buildingCondition = null
            buildingStatus = null
            constructionStage = null
            newBuildingPropertyType = null
            commercialDescriptions = null
            houseDescriptions = null
            plotDescriptions = null
            wallMaterial = null
            roofType = null
            heating = null
            parking = null
            ceilingHeight = null
            utilities = null
            security = null
            furnishing = null
            demolitionHouse = null
            // Only these seven orders survive. Any other order, such as one picked under a
            // different state, becomes null, and null stays null.
            order = when (order) {
                Order.NEWEST, Order.PRICE_LOW, Order.PRICE_HIGH,
                Order.PRICE_PER_SQUARE_METER_LOW,
                Order.PRICE_PER_SQUARE_METER_HIGH, Order.FLOOR_AREA_LOW,
                Order.FLOOR_AREA_HIGH -> order
                else -> null
            }
        }
    }

    /**
     * Picks the next state from item type first, then property type, then object type and region.
     * A new instance is always assigned, even when the result is this same class, so its init runs
     * again on the changed filter.
     */
    override fun updateState() {
        when (filter.itemType) {
            ItemType.SALE ->
                when (filter.propertyType) {
                    PropertyType.COMMERCIAL -> stateOwner.state = CommercialSaleState(filter, stateOwner)
                    PropertyType.HOUSE -> stateOwner.state = HouseSaleState(filter, stateOwner)
                    PropertyType.PLOT -> stateOwner.state = PlotSaleState(filter, stateOwner)
                    PropertyType.ROOM -> stateOwner.state = RoomSaleMskState(filter, stateOwner)
                    PropertyType.APARTMENT -> {
                        // With no object type chosen, it returns early and the current state stays
                        // in place.
                        val objectType = filter.objectType ?: return
                        when (objectType) {
                            // ALL and SECONDARY share one state per region side, while DEVELOPMENT
                            // has its own pair.
                            ObjectType.ALL, ObjectType.SECONDARY ->
                                if (CollectionUtils.isMoscow(filter.region)) stateOwner.state = ApartmentSaleAllMskState(filter, stateOwner) else stateOwner.state = ApartmentSaleAllNotMskState(filter, stateOwner)
                            ObjectType.DEVELOPMENT ->
                                if (CollectionUtils.isMoscow(filter.region)) stateOwner.state = ApartmentSaleDevelopmentMskState(filter, stateOwner) else stateOwner.state = ApartmentSaleDevelopmentNotMskState(filter, stateOwner)
                        }
                    }
                    else -> logThrowable("Incorrect state")
                }
            // Any rent item type leads to the long rent apartment state, whatever the property
            // type.
            ItemType.RENT -> stateOwner.state = ApartmentRentLongState(filter, stateOwner)
            ItemType.DEVELOPMENT -> stateOwner.state = DevelopmentCatalogState(filter, stateOwner)
            else -> { }
        }
    }

    /**
     * Flattens three lists in this order. The first holds eight rows that are always present,
     * ending with the hide/show toggle. The second holds sixteen detail rows, or is empty when
     * filter.collapsed is true. The third is one SpaceItem of 72. So a collapsed filter gives 9
     * items and an expanded one gives 25. Null values get defaults for display only: an object
     * type of null shows as ALL and a cost area of null shows as ALL, yet the filter itself keeps
     * null. The cost row follows the same isReady switch as init.
     */
    override fun getItems(): List<FilterItem> =
            CollectionUtils.flatten(CollectionUtils.asList(
                    CollectionUtils.asList(
                            RegionItem(FilterIds.REGION, filter.region.prepositionalName ?: filter.region.name),
                            LocationItem(FilterIds.LOCATION, stateOwner.areaFormatter.getSelectedLocationsFullText(filter.suggestedAreas), !filter.locationList.isNullOrEmpty()),
                            ItemTypeItem(FilterIds.ITEM_TYPE, filter.itemType, stateOwner.isSearchActive),
                            PropertyTypeItem(FilterIds.PROPERTY_TYPE, filter.propertyType, PropertyTypeState.ALL),
                            RoomsTypeItem(FilterIds.ROOMS_TYPE, filter.roomsTypes, RoomsState.ROOMS_WITH_STUDIO),
                            ObjectTypeItem(FilterIds.OBJECT_TYPE, filter.objectType ?: ObjectType.ALL),
                            if (stateOwner.isReady)
                                CostAreaItem(FilterIds.COST, filter.priceFrom, filter.priceTo, filter.costArea ?: CostArea.ALL, CostAreaType.ALL_WITH_SQUARE_METER)
                            else
                                CostItem(FilterIds.COST, filter.priceFrom, filter.priceTo, StringIds.cost_item_title_no_square_meter),
                            HideShowItem(FilterIds.HIDE_SHOW, filter.collapsed, if (filter.collapsed) StringIds.is_showing_title else StringIds.is_hiding_title)
                    ),
                    if (!filter.collapsed)
                        CollectionUtils.asList(
                                MetroDistanceItem(FilterIds.METRO_DISTANCE, filter.distanceFromMetro),
                                GroupTitleItem(FilterIds.SQUARE_TITLE, StringIds.square_title),
                                CommonSquareItem(FilterIds.COMMON_SQUARE, filter.areaFrom, filter.areaTo, StringIds.common_title),
                                CalneNiaItem(FilterIds.KITCHEN_SQUARE, filter.kitchenAreaFrom, filter.kitchenAreaTo, StringIds.kitchen_title),
                                ExtraItem(FilterIds.LIVING_SQUARE, filter.livingAreaFrom, filter.livingAreaTo, StringIds.live_title),
                                GroupTitleItem(FilterIds.FLOOR_TITLE, StringIds.redesign_floor_title),
                                FloorItem(FilterIds.FLOOR, filter.floorFrom, filter.floorTo, filter.notLastFloor ?: false),
                                NumericRangeItem(FilterIds.FLOORS_IN_HOUSE, filter.floorsInHouseFrom, filter.floorsInHouseTo, StringIds.floors_in_house_title),
                                GroupTitleItem(FilterIds.HOUSE_TITLE, StringIds.house_property_type),
                                PresentationItem(FilterIds.BUILDING_YEAR, filter.buildingYearFrom, filter.buildingYearTo, StringIds.building_year_title),
                                MaterialFilterItem(FilterIds.MATERIAL, filter.apartmentMaterials?.toSet() ?: HashSet()),
                                GroupTitleItem(FilterIds.ADVERT_TITLE, StringIds.redesign_advert_title),
                                ChoiceItem(FilterIds.PUBLICATION_TIME, StringIds.publish_title, stateOwner.publicationFormatter.labelOf(filter.publicationTimeRange), StringIds.multi_select_no_value),
                                LegacyChoiceItem(FilterIds.SELLER, StringIds.seller_title, stateOwner.rentFormatter.describeSoldByTypes(filter.itemsSoldBy), StringIds.multi_select_no_value),
                                AddWordItem(FilterIds.ADD_WORD, StringIds.add_word_title, filter.query, StringIds.add_word_hint),
                                RemoveWordItem(FilterIds.REMOVE_WORD, StringIds.remove_word_title, filter.queryTitle, StringIds.remove_word_hint))
                    else
                        emptyList(),
                    CollectionUtils.singletonList(SpaceItem(FilterIds.SPACE, 72))))

    /**
     * This state offers no rent type choices, so any call throws IllegalStateException instead of
     * returning a list.
     */
    override fun getRentTypeItems(): List<RentTypeItem> = throw IllegalStateException("No rent type for this state")

    /**
     * Returns a fixed class name rather than the filter contents.
     */
    override fun toString() = "ApartmentSaleAllNotMskState"
}
