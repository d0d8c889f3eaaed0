/*
 * Handles the apartment-sale filter screen: it forces a shared FiltersState into apartment-sale
 * form, builds the rows the screen shows, and picks the next state when the filter changes. The
 * constructor changes the passed filter at once, so building an instance already rewrites the
 * search. updateState reads item type, property type, object type and region, then passes a new
 * FilterState, built on the same filter and owner, to owner.setState. The single FiltersState
 * instance moves through every state change, and each new state's init normalizes it again.
 */
package filter.state.sale

import app.di.switchmaps.FilterIds
import app.di.switchmaps.FilterState
import app.di.switchmaps.StateOwner
import app.di.switchmaps.DevelopmentCatalogState
import app.factories.SoldByTypeMapper
import app.factories.DemolitionHouseChoices
import app.factories.PublicationTimeMapper
import app.filters.ui.FiltersState
import app.item.views.LocationTextProviderImpl
import app.ui.res.logThrowable
import app.data.repo.SpaceItem
import app.selection.dialog.SelectableItem
import app.filters.ids.StringIds
import app.rent.type.presentation.RegionItem
import app.filters.location.LocationItem
import app.filters.itemtype.switchmap.ItemTypeItem
import filters.propertytype.view.PropertyTypeItem
import app.rooms.type.ui.RoomsTypeItem
import app.filters.objecttype.view.ObjectTypeItem
import app.di.filters.costarea.CostAreaItem
import filters.numeric.cost.CostItem
import app.newbuilding.hideshow.HideShowItem
import app.filters.metro.MetroDistanceItem
import app.newbuilding.grouptitle.GroupTitleItem
import filters.floor.ui.FloorItem
import filters.numericrange.ui.NumericRangeItem
import app.numericrange.presentation.PresentationItem
import filters.numeric.common_square.CommonSquareItem
import kitchen.square.CalneNiaItem
import extra.ExtraItem
import app.square.material.MaterialFilterItem
import app.redesign.demolition.house.DemolitionHouseItem
import app.redesign.choice.ChoiceItem
import app.redesign.choice.legacy.LegacyChoiceItem
import feature.addword.AddWordItem
import feature.removeword.RemoveWordItem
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
import filter.state.rent.ApartmentRentLongState
import p1.c.c.c.FilterItem
import common.ui.utils.isMskRegion

/**
 * Wraps a FiltersState it does not copy; changes made here are visible to any other holder of the
 * same filter object, including the next state.
 */
class ApartmentSaleAllMskState(
    @JvmField var filter: FiltersState,
    @JvmField val owner: StateOwner
) : FilterState {

    /**
     * Runs on every construction, including when updateState rebuilds this same class, so the
     * normalization below is applied again after each update.
     */
    init {
        with(filter) {
            itemType = ItemType.SALE
            propertyType = PropertyType.APARTMENT

            // An existing publication range is kept; only null is replaced, so a null range
            // becomes ALL_DAYS and any set value stays.
            publicationTimeRange = publicationTimeRange ?: PublicationTimeRange.ALL_DAYS
            // Removes FREE_PLAN from the room type collection in place; if the collection is null
            // the safe call skips it and nothing happens.
            roomsTypes?.remove(RoomsType.FREE_PLAN)
            // When the owner is ready, only SOTKA is rewritten: SOTKA becomes ALL, while any other
            // value, null included, is kept. When not ready, the value is always ALL, whatever it
            // was.
            costArea = if (owner.isReady()) {
                if (CostArea.SOTKA == costArea) CostArea.ALL else costArea
            } else {
                CostArea.ALL
            }

            // Clears rent, house, plot, commercial and new-building fields so values set while
            // another state was active are not sent with this search.
            rentalRate = null
            constructionMaterials = null
            houseMaterials = null
            plotAreaFrom = null
            plotAreaTo = null
            constructionStage = null
            newBuildingPropertyType = null
            commercialDescriptions = null
            houseDescriptions = null
            plotDescriptions = null

            // Clears ceiling height, commissioning year, developer, new-building, housing class
            // and completion fields the same way.
            ceilingHeightFrom = null
            ceilingHeightTo = null
            commissioningYearFrom = null
            commissioningYearTo = null
            developerIds = null
            newBuildingIds = null
            housingClasses = null
            completionStatuses = null

            // Only orderings supported by this state are kept.
            order = when (order) {
                // Each listed order maps to itself; any other value, null included, ends up as
                // null.
                Order.NEWEST -> Order.NEWEST
                Order.PRICE_LOW -> Order.PRICE_LOW
                Order.PRICE_HIGH -> Order.PRICE_HIGH
                Order.PRICE_PER_SQUARE_METER_LOW -> Order.PRICE_PER_SQUARE_METER_LOW
                Order.PRICE_PER_SQUARE_METER_HIGH -> Order.PRICE_PER_SQUARE_METER_HIGH
                Order.FLOOR_AREA_LOW -> Order.FLOOR_AREA_LOW
                Order.FLOOR_AREA_HIGH -> Order.FLOOR_AREA_HIGH
                else -> null
            }
        }
    }

    /**
     * Picks the state for the current filter values and hands it to owner.setState; each new state
     * gets the same filter and owner objects. Some branches end without calling setState, and then
     * the current state stays active.
     */
    override fun updateState() {
        when (filter.itemType) {
            // RENT always leads to the long-rent state; property type and region are not checked
            // here.
            ItemType.RENT -> owner.setState(ApartmentRentLongState(filter, owner))
            ItemType.SALE -> {
                when (filter.propertyType) {
                    PropertyType.APARTMENT -> {
                        // A null object type returns early, so no state change happens until an
                        // object type is set.
                        val objectType = filter.objectType ?: return
                        when (objectType) {
                            ObjectType.DEVELOPMENT -> {
                                // Development listings are split by isMskRegion on the filter's
                                // region into two states.
                                if (!isMskRegion(filter.region)) {
                                    owner.setState(
                                        ApartmentSaleDevelopmentNotMskState(
                                            filter,
                                            owner
                                        )
                                    )
                                } else {
                                    owner.setState(ApartmentSaleDevelopmentMskState(filter, owner))
                                }
                            }
                            ObjectType.SECONDARY,
                            ObjectType.ALL -> {
                                // SECONDARY and ALL share this branch. In an isMskRegion region a
                                // fresh instance of this class is set, which re-runs init on the
                                // filter.
                                if (!isMskRegion(filter.region)) {
                                    owner.setState(ApartmentSaleAllNotMskState(filter, owner))
                                } else {
                                    owner.setState(ApartmentSaleAllMskState(filter, owner))
                                }
                            }
                            else -> {
                            }
                        }
                    }
                    // Rooms always go to RoomSaleMskState, with no region check in this branch.
                    PropertyType.ROOM -> {
                        owner.setState(RoomSaleMskState(filter, owner))
                    }
                    PropertyType.HOUSE -> {
                        owner.setState(HouseSaleState(filter, owner))
                    }
                    PropertyType.COMMERCIAL -> {
                        owner.setState(CommercialSaleState(filter, owner))
                    }
                    PropertyType.PLOT -> {
                        owner.setState(PlotSaleState(filter, owner))
                    }
                    else -> {
                        // Any property type not listed above is logged and leaves the state
                        // unchanged.
                        logThrowable("Incorrect state")
                    }
                }
            }
            // DEVELOPMENT as an item type goes to the catalog state whatever the property type is.
            ItemType.DEVELOPMENT -> {
                owner.setState(DevelopmentCatalogState(filter, owner))
            }
            else -> {
            }
        }
    }

    /**
     * Builds the list in a fixed order: eight head rows, then seventeen more rows only when
     * titleHidden is false, then one SpaceItem last. That gives 26 rows when titleHidden is false
     * and 9 when it is true.
     */
    override fun getItems(): List<FilterItem> {
        // The region label falls back to region.name when prepositionalName is null. The location
        // row's flag is true only when locationList is non-null and not empty. The cost row
        // depends on owner.isReady(): when true, it is a CostAreaItem with costArea defaulting to
        // ALL; otherwise it is a CostItem with the no-square-meter title.
        val items: MutableList<FilterItem> = mutableListOf(
            RegionItem(
                FilterIds.REGION, filter.region.prepositionalName ?: filter.region.name
            ),
            LocationItem(
                FilterIds.LOCATION, (owner.getAreaFormatter() as LocationTextProviderImpl)
                    .getSelectedLocationsFullText(
                        filter.suggestedAreas
                    ), filter.locationList?.isEmpty() == false
            ),
            ItemTypeItem(
                FilterIds.ITEM_TYPE, filter.itemType,
                owner.isSearchActive()
            ),
            PropertyTypeItem(FilterIds.PROPERTY_TYPE, filter.propertyType, PropertyTypeState.ALL),
            RoomsTypeItem(FilterIds.ROOMS_TYPE, filter.roomsTypes, RoomsState.ROOMS_WITH_STUDIO),
            ObjectTypeItem(
                FilterIds.OBJECT_TYPE,
                filter.objectType ?: ObjectType.ALL
            ),
            if (owner.isReady()) CostAreaItem(
                FilterIds.COST,
                filter.priceFrom,
                filter.priceTo,
                filter.costArea ?: CostArea.ALL,
                CostAreaType.ALL_WITH_SQUARE_METER
            )
            else CostItem(
                FilterIds.COST,
                filter.priceFrom,
                filter.priceTo,
                StringIds.cost_item_title_no_square_meter
            ),
            HideShowItem(
                FilterIds.HIDE_SHOW,
                filter.titleHidden,
                if (filter.titleHidden) {
                    // The label is picked from the current flag: titleHidden true gives
                    // is_showing_title, false gives is_hiding_title.
                    StringIds.is_showing_title
                } else {
                    StringIds.is_hiding_title
                }
            )
        )

        // Example: titleHidden false adds these seventeen rows, from metro distance through
        // remove-word, between the hide/show row and the space row.
        if (filter.titleHidden.not()) {
            // notLastFloor defaults to false and apartmentMaterials to an empty set when null.
            // Each formatter from owner is cast to a concrete type, so owner must return those
            // types here or the cast throws ClassCastException.
            items.addAll(
                listOf(
                    MetroDistanceItem(FilterIds.METRO_DISTANCE, filter.distanceFromMetro),
                    GroupTitleItem(FilterIds.SQUARE_TITLE, StringIds.square_title),
                    CommonSquareItem(
                        FilterIds.COMMON_SQUARE,
                        filter.areaFrom,
                        filter.areaTo,
                        StringIds.common_title
                    ),
                    CalneNiaItem(
                        FilterIds.KITCHEN_SQUARE, filter.kitchenAreaFrom,
                        filter.kitchenAreaTo, StringIds.kitchen_title
                    ),
                    ExtraItem(
                        FilterIds.LIVE_SQUARE,
                        filter.liveAreaFrom,
                        filter.liveAreaTo,
                        StringIds.live_title
                    ),
                    GroupTitleItem(FilterIds.FLOOR_TITLE, StringIds.redesign_floor_title),
                    FloorItem(
                        FilterIds.FLOOR,
                        filter.floorFrom,
                        filter.floorTo,
                        filter.notLastFloor ?: false
                    ),
                    NumericRangeItem(
                        FilterIds.FLOORS_IN_HOUSE, filter.floorsInHouseFrom,
                        filter.floorsInHouseTo, StringIds.floors_in_house_title
                    ),
                    GroupTitleItem(FilterIds.HOUSE_TITLE, StringIds.house_property_type),
                    PresentationItem(
                        FilterIds.BUILDING_YEAR, filter.buildingYearFrom,
                        filter.buildingYearTo, StringIds.building_year_title
                    ),
                    MaterialFilterItem(
                        FilterIds.MATERIAL, filter.apartmentMaterials?.toSet() ?: hashSetOf()
                    ),
                    DemolitionHouseItem(
                        FilterIds.DEMOLITION_HOUSE,
                        StringIds.demolition_house_title,
                        (owner.getPriceFormatter() as DemolitionHouseChoices)
                            .getLabel(filter.demolitionHouse),
                        StringIds.multi_select_no_value
                    ),
                    GroupTitleItem(FilterIds.ADVERT_TITLE, StringIds.redesign_advert_title),
                    ChoiceItem(
                        FilterIds.PUBLICATION_TIME,
                        StringIds.publish_title,
                        (owner.getPublicationFormatter() as PublicationTimeMapper).labelOf(
                            filter.publicationTimeRange
                        ),
                        StringIds.multi_select_no_value
                    ),
                    LegacyChoiceItem(
                        FilterIds.SELLER,
                        StringIds.seller_title,
                        (owner.getRentFormatter() as SoldByTypeMapper)
                            .describeSoldByTypes(filter.itemsSoldBy),
                        StringIds.multi_select_no_value
                    ),
                    AddWordItem(
                        FilterIds.ADD_WORD,
                        StringIds.add_word_title,
                        filter.query,
                        StringIds.add_word_hint
                    ),
                    RemoveWordItem(
                        FilterIds.REMOVE_WORD,
                        StringIds.remove_word_title,
                        filter.queryTitle,
                        StringIds.remove_word_hint
                    )
                )
            )
        }

        // Added after the conditional block, so the space row is the last item in both cases.
        items.add(SpaceItem(FilterIds.SPACE, 72))

        return items
    }

    /**
     * This state has no rent type list, and every call throws; callers must not ask it for rent
     * types.
     */
    override fun getRentTypeItems(): List<SelectableItem> {
        throw IllegalStateException("No rent type for this state")
    }

    /**
     * Returns the same mutable instance held by this state, so callers that change it also change
     * what updateState reads.
     */
    override fun getFilter(): FiltersState {
        return filter
    }

    /**
     * Returns a fixed class name, unaffected by any filter values.
     */
    override fun toString(): String {
        return "ApartmentSaleAllMskState"
    }
}
