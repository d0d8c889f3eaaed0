/*
 * Builds the filter screen for apartment sales of development listings when the region's isMsk
 * flag is false, as one of several FilterState implementations that share a single FiltersState
 * object through a StateOwner. Constructing the state rewrites that shared filter so it holds only
 * values this mode supports. updateState reads the filter after the user edits it and asks the
 * owner to install the state that matches the new item type, property type, object type and
 * region. getItems turns the current filter into the ordered rows the screen renders. Every switch
 * constructs a new state, so that state's init runs again on the same filter object.
 */
package filter.state.sale

import app.data.repo.SpaceItem
import app.filters.ids.StringIds
import app.filters.ui.FiltersState
import app.redesign.choice.ChoiceItem
import app.newbuilding.grouptitle.GroupTitleItem
import app.newbuilding.hideshow.HideShowItem
import app.filters.itemtype.switchmap.ItemTypeItem
import app.filters.location.LocationItem
import app.square.material.MaterialFilterItem
import app.filters.metro.MetroDistanceItem
import app.numericrange.presentation.PresentationItem
import filters.numeric.common_square.CommonSquareItem
import filters.numeric.cost.CostItem
import app.di.filters.costarea.CostAreaItem
import filters.floor.ui.FloorItem
import app.feature.filters.all.ui.items.numericrange.floorsinhouse.NumericRangeItem
import kitchen.square.CalneNiaItem
import extra.ExtraItem
import app.filters.objecttype.view.ObjectTypeItem
import filters.propertytype.view.PropertyTypeItem
import app.rent.type.presentation.RegionItem
import app.rooms.type.ui.RoomsTypeItem
import feature.addword.AddWordItem
import feature.removeword.RemoveWordItem
import app.di.switchmaps.DevelopmentCatalogState
import app.di.switchmaps.FilterIds
import app.di.switchmaps.FilterState
import app.di.switchmaps.StateOwner
import filter.state.rent.ApartmentRentLongState
import app.selection.dialog.SelectableItem
import p1.c.c.c.FilterItem
import app.ui.res.logThrowable
import common.ui.utils.isMsk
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
 * The filter passed in is mutated in place, not copied, so every change made here is visible to
 * the caller and to any state built from it later.
 */
class ApartmentSaleDevelopmentNotMskState(
    override var filter: FiltersState,
    private val stateOwner: StateOwner,
) : FilterState {

    /**
     * init runs on every construction, including when updateState rebuilds this same class, so
     * running it twice on one filter must give the same result it gave once; each step below keeps
     * that property.
     */
    init {
        filter.itemType = ItemType.SALE
        filter.propertyType = PropertyType.APARTMENT
        // An existing publication range is kept; ALL_DAYS is supplied only when none was set, so
        // the publication row always has a value to label.
        filter.publicationTimeRange = filter.publicationTimeRange ?: PublicationTimeRange.ALL_DAYS
        filter.rentalRate = null

        // When the owner is ready, the price row is a CostAreaItem, so only SOTKA is mapped to ALL
        // and every other value passes through: SOTKA becomes ALL, and ALL stays ALL. When it is
        // not ready, getItems shows a plain CostItem and costArea is forced to ALL whatever it
        // held.
        if (stateOwner.isReady()) {
            filter.costArea = if (CostArea.SOTKA == filter.costArea) {
                CostArea.ALL
            } else filter.costArea
        } else {
            filter.costArea = CostArea.ALL
        }
        // Drops only the FREE_PLAN choice and keeps the other room selections by mutating the
        // existing collection; a null selection stays null because of the safe call.
        filter.roomsTypes?.remove(RoomsType.FREE_PLAN)

        // Fields set by other property modes are cleared here because getItems never shows them,
        // so a house or commercial choice left behind cannot keep narrowing the search while no
        // row here can display or edit it.
        filter.apply {
            // Reset values this state does not use
            constructionMaterials = null
            houseMaterials = null
            wallMaterials = null
            floorMaterials = null
            constructionStage = null
            newBuildingPropertyType = null
            itemsSoldBy = null
            commercialDescriptions = null
            houseDescriptions = null
            plotDescriptions = null
            balconyType = null
            heatingType = null
            parkingType = null
            roofType = null
            entranceType = null
            decorationType = null
            ceilingType = null
            windowType = null
            demolitionHouse = null

            // Keep only the sort orders supported by this state
            order = when (order) {
                // Only these seven orders survive. For example, PRICE_PER_SQUARE_METER_LOW stays
                // unchanged, while any Order constant not listed here becomes null, leaving no
                // sort order set.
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
     * Called after the user changes the filter. This method only picks the next state and never
     * edits the filter itself; normalization is left to the chosen state's init. Even when nothing
     * relevant changed, a fresh instance is built and installed, which reruns init.
     */
    override fun updateState() {
        // The property is read once, so every branch hands the same filter object to the next
        // state.
        val filter = filter
        // Item types other than RENT, SALE and DEVELOPMENT do nothing and leave this state
        // installed.
        when (filter.itemType) {
            ItemType.RENT -> stateOwner.setState(ApartmentRentLongState(filter, stateOwner))
            ItemType.SALE -> {
                // A property type without a branch is only reported through logThrowable and
                // leaves the current state in place.
                when (filter.propertyType) {
                    PropertyType.APARTMENT -> {
                        // With no object type chosen, the method returns early and the current
                        // state stays installed, even though getItems shows ALL in that case.
                        val objectType = filter.objectType ?: return
                        when (objectType) {
                            ObjectType.DEVELOPMENT -> {
                                // The same isMsk check chooses between the paired Msk and NotMsk
                                // states for development listings and for secondary or all
                                // listings alike.
                                if (filter.region.isMsk) {
                                    stateOwner.setState(ApartmentSaleDevelopmentMskState(filter, stateOwner))
                                } else {
                                    stateOwner.setState(ApartmentSaleDevelopmentNotMskState(filter, stateOwner))
                                }
                            }
                            // SECONDARY and ALL share one pair of states; any other object type
                            // falls through to the empty branch and keeps the current state.
                            ObjectType.SECONDARY, ObjectType.ALL -> {
                                if (filter.region.isMsk) {
                                    stateOwner.setState(ApartmentSaleAllMskState(filter, stateOwner))
                                } else {
                                    stateOwner.setState(ApartmentSaleAllNotMskState(filter, stateOwner))
                                }
                            }
                            else -> {}
                        }
                    }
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
            // A DEVELOPMENT item type moves to the catalogue state whatever the property type is.
            ItemType.DEVELOPMENT -> {
                stateOwner.setState(DevelopmentCatalogState(filter, stateOwner))
            }
            else -> {}
        }
    }

    /**
     * Three lists are flattened in this order: header rows that are always present, detailed rows
     * present only while filter.showTitle is false, and a closing SpaceItem of height 72. Rows are
     * rebuilt from the filter on every call, so they reflect whatever the filter holds at that
     * moment. The region title falls back to name when prepositionalName is null, and the location
     * row is active only for a non-null, non-empty locationList.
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
            RoomsTypeItem(
                id = FilterIds.ROOMS_TYPE,
                roomsTypes = filter.roomsTypes,
                state = RoomsState.ROOMS_WITH_STUDIO,
            ),
            ObjectTypeItem(
                id = FilterIds.OBJECT_TYPE,
                objectType = filter.objectType ?: ObjectType.ALL,
            ),
            if (stateOwner.isReady()) {
                // This branch tests the same isReady flag as init, so the cost area shown here was
                // already cleaned there; a null costArea is still shown as ALL.
                CostAreaItem(
                    id = FilterIds.PRICE,
                    priceFrom = filter.priceFrom,
                    priceTo = filter.priceTo,
                    costArea = filter.costArea ?: CostArea.ALL,
                    costAreaType = CostAreaType.ALL_WITH_SQUARE_METER,
                )
            } else {
                // When the owner is not ready, only a price range without a per-square-meter
                // choice is offered, which matches init forcing costArea to ALL.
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
                    // The row's label follows the same showTitle flag that decides, below, whether
                    // the detailed rows are included.
                    StringIds.is_showing_title
                } else {
                    StringIds.is_hiding_title
                },

                ),
        ),
        if (filter.showTitle) {
            // While showTitle is true, the result holds only the header rows and the trailing
            // space.
            emptyList()
        } else {
            // These rows read fields that init leaves untouched, such as kitchen and living areas,
            // floor ranges, building year and apartmentMaterials. A null notLastFloor is shown as
            // false, and null materials become an empty HashSet, so those rows never receive null.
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
                CalneNiaItem(
                    id = FilterIds.KITCHEN_SQUARE,
                    areaFrom = filter.kitchenAreaFrom,
                    areaTo = filter.kitchenAreaTo,
                    hintId = StringIds.kitchen_title,
                ),
                ExtraItem(
                    id = FilterIds.LIVING_SQUARE,
                    areaFrom = filter.livingAreaFrom,
                    areaTo = filter.livingAreaTo,
                    hintId = StringIds.live_title,
                ),
                GroupTitleItem(
                    id = FilterIds.FLOOR_GROUP,
                    title = StringIds.redesign_floor_title,
                ),
                FloorItem(
                    id = FilterIds.FLOOR,
                    floorFrom = filter.floorFrom,
                    floorTo = filter.floorTo,
                    notLastFloor = filter.notLastFloor ?: false,
                ),
                NumericRangeItem(
                    id = FilterIds.FLOORS_IN_HOUSE,
                    numericFrom = filter.floorsInHouseFrom,
                    numericTo = filter.floorsInHouseTo,
                    hintId = StringIds.floors_in_house_title,
                ),
                GroupTitleItem(
                    id = FilterIds.HOUSE_PROPERTY_GROUP,
                    title = StringIds.house_property_type,
                ),
                PresentationItem(
                    id = FilterIds.BUILDING_YEAR,
                    from = filter.buildingYearFrom,
                    to = filter.buildingYearTo,
                    title = StringIds.building_year_title,
                ),
                MaterialFilterItem(
                    id = FilterIds.APARTMENT_MATERIAL,
                    materials = filter.apartmentMaterials?.toHashSet() ?: hashSetOf(),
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
     * Reading this property always throws IllegalStateException from error(), so callers must not
     * read it while this state is installed.
     */
    override val rentTypeItems: List<SelectableItem>
        get() = error("No rent type for this state")

    /**
     * Returns a fixed name instead of the default identity-based text, so any two instances print
     * the same.
     */
    override fun toString(): String {
        return "ApartmentSaleDevelopmentNotMskState"
    }
}
