/*
 * Holds the filter rules for house sales. Building an instance rewrites the FiltersState it is
 * given: item type becomes SALE and property type becomes HOUSE, fields that are not used for
 * houses are cleared, and the publication range, cost area and sort order are normalised.
 * updateState reads the filter's current item type and property type, builds the matching state
 * around the same filter object and passes it to StateOwner.setState. getItems turns the filter
 * and the owner's formatters into a flat list of snippets: a fixed top group, a detail group that
 * collapses, and a trailing space.
 */
package filter.state.sale

import common.ui.utils.isMoscowRegion
import app.data.repo.SpaceItem
import app.di.switchmaps.DevelopmentCatalogState
import app.di.switchmaps.FilterIds
import app.di.switchmaps.FilterState
import app.di.switchmaps.StateOwner
import app.filters.ids.StringIds
import app.filters.itemtype.switchmap.ItemTypeItem
import app.filters.location.LocationItem
import app.selection.dialog.SelectableItem
import app.filters.ui.FiltersState
import app.housetype.chips.HouseTypeItem
import app.di.filters.costarea.CostAreaItem
import app.newbuilding.grouptitle.GroupTitleItem
import app.newbuilding.hideshow.HideShowItem
import app.newbuilding.materials.ApartmentMaterialItem
import app.numericrange.list.ListItem
import app.redesign.choice.ChoiceItem
import app.redesign.choice.legacy.LegacyChoiceItem
import app.rent.type.presentation.RegionItem
import app.square.numeric.NumericRangeItem
import p1.c.c.c.FilterItem
import app.ui.res.logThrowable
import feature.addword.AddWordItem
import feature.removeword.RemoveWordItem
import filter.state.rent.HouseRentLongState
import filters.numeric.cost.CostItem
import filters.propertytype.view.PropertyTypeItem
import house.square.QuaveRelItem
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.PublicationTimeRange
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea
import ru.talvotro.filters.all_filters.redesign.adapter.numeric_range.cost_area.CostAreaType
import ru.talvotro.filters.all_filters.redesign.adapter.property_type.PropertyTypeState

/**
 * Takes the filter to reshape and the owner that holds the active state and supplies the readiness
 * flag and formatters. The constructor changes the filter passed in directly, so code that keeps a
 * reference to that FiltersState sees these changes too.
 */
class HouseSaleState(
    override var filter: FiltersState,
    private val stateOwner: StateOwner
) : FilterState {

    /**
     * Runs on every construction, including when updateState builds a new HouseSaleState for the
     * same filter. After the field resets it checks the sort order: a non-null order is kept only
     * if it is one of the nine listed values, and anything else becomes null.
     */
    init {
        filter.itemType = ItemType.SALE
        filter.propertyType = PropertyType.HOUSE
        // An existing publication range is kept. Only a null range is replaced with ALL_DAYS.
        filter.publicationTimeRange = filter.publicationTimeRange ?: PublicationTimeRange.ALL_DAYS
        // Rental rate and object type are cleared because they do not apply to a house sale.
        filter.rentalRate = null
        filter.objectType = null

        // When the owner is ready, SOTKA is changed to ALL and every other value is kept, null
        // included. For example, a ready owner with SOTKA gives ALL, and a ready owner with null
        // keeps null, which getItems then shows as ALL. When the owner is not ready, the value is
        // always ALL.
        filter.costArea = if (stateOwner.isReady) {
            if (CostArea.SOTKA == filter.costArea) CostArea.ALL else filter.costArea
        } else {
            CostArea.ALL
        }
        // These fields cover rooms, metro distance, floors, apartment and construction materials,
        // new buildings, kitchen, living and ceiling sizes, and commercial and plot descriptions.
        // getItems never shows any of them. houseMaterials, cityDistance, houseArea, plotArea and
        // houseDescriptions are left unchanged.
        filter.roomsTypes = null
        filter.distanceFromMetro = null
        filter.apartmentMaterials = null
        filter.constructionMaterials = null
        filter.floorFrom = null
        filter.floorTo = null
        filter.constructionStage = null
        filter.newBuildingPropertyType = null
        filter.kitchenAreaFrom = null
        filter.kitchenAreaTo = null
        filter.livingAreaFrom = null
        filter.livingAreaTo = null
        filter.ceilingHeightFrom = null
        filter.ceilingHeightTo = null
        filter.bathroomTypes = null
        filter.balconyTypes = null
        filter.renovationTypes = null
        filter.commercialDescriptions = null
        filter.plotDescriptions = null
        filter.buildYearFrom = null
        filter.buildYearTo = null
        filter.floorsCountFrom = null
        filter.floorsCountTo = null
        filter.notFirstFloor = null
        filter.notLastFloor = null
        filter.demolitionHouse = null

        /** Allowed orders */
        filter.order = filter.order?.takeIf { order ->
            order in listOf(
                Order.NEWEST,
                Order.PRICE_LOW,
                Order.PRICE_HIGH,
                Order.PRICE_PER_SQUARE_METER_LOW,
                Order.PRICE_PER_SQUARE_METER_HIGH,
                Order.AREA_LOW,
                Order.AREA_HIGH,
                Order.FLOOR_AREA_LOW,
                Order.FLOOR_AREA_HIGH
            )
        }
    }

    /**
     * Update a state
     */
    override fun updateState() {
        // Picks the next state from the filter as it is now. A RENT item type always goes to
        // HouseRentLongState, whatever the property type. Item types not listed here do nothing
        // and leave the current state in place.
        when (filter.itemType) {
            ItemType.RENT -> stateOwner.setState(HouseRentLongState(filter, stateOwner))
            ItemType.SALE -> when (filter.propertyType) {
                // Apartments and rooms get their own state depending on whether the filter's
                // region counts as the Moscow region.
                PropertyType.APARTMENT -> if (filter.region.isMoscowRegion()) stateOwner.setState(ApartmentSaleAllMskState(filter, stateOwner))
                else stateOwner.setState(ApartmentSaleAllNotMskState(filter, stateOwner))
                PropertyType.ROOM -> if (filter.region.isMoscowRegion()) stateOwner.setState(RoomSaleMskState(filter, stateOwner))
                else stateOwner.setState(RoomSaleState(filter, stateOwner))
                // Staying on HOUSE still builds a new instance, so the init rules run again on the
                // current filter.
                PropertyType.HOUSE -> stateOwner.setState(HouseSaleState(filter, stateOwner))
                PropertyType.COMMERCIAL -> stateOwner.setState(CommercialSaleState(filter, stateOwner))
                // A property type not listed here only logs "Incorrect state". setState is not
                // called.
                PropertyType.PLOT -> stateOwner.setState(PlotSaleState(filter, stateOwner))
                else -> logThrowable("Incorrect state")
            }
            // The development catalogue state also receives the same filter and owner.
            ItemType.DEVELOPMENT -> stateOwner.setState(DevelopmentCatalogState(filter, stateOwner))
            else -> {

            }
        }
    }

    /**
     * Вернуть список сниппетов
     */
    override fun getItems(): List<FilterItem> {
        // Builds three lists in a fixed order and flattens them. The top group always appears, the
        // detail group appears only when the filters are expanded, and the space item always comes
        // last.
        return listOf(
            listOf(
                RegionItem(
                    uniqueId = FilterIds.REGION,
                    name = (filter.region.prepositionalName ?: filter.region.name)
                ),
                LocationItem(
                    uniqueId = FilterIds.LOCATION,
                    text = stateOwner.areaFormatter.getSelectedLocationsFullText(filter.suggestedAreas),
                    notEmpty = !filter.locationList.isNullOrEmpty()
                ),
                ItemTypeItem(
                    uniqueId = FilterIds.ITEM_TYPE,
                    type = filter.itemType,
                    searchActive = stateOwner.isSearchActive
                ),
                PropertyTypeItem(
                    uniqueId = FilterIds.PROPERTY_TYPE,
                    type = filter.propertyType,
                    state = PropertyTypeState.ALL
                ),
                HouseTypeItem(
                    uniqueId = FilterIds.HOUSE_TYPE,
                    houseDescriptions = filter.houseDescriptions?.toHashSet()
                ),

                if (stateOwner.isReady) {
                    // When the owner is ready, the cost snippet lets the user choose a cost area
                    // including per square metre. A null costArea is shown as ALL.
                    CostAreaItem(
                        uniqueId = FilterIds.COST,
                        from = filter.priceFrom,
                        to = filter.priceTo,
                        costArea = filter.costArea ?: CostArea.ALL,
                        costAreaType = CostAreaType.ALL_WITH_SQUARE_METER
                    )
                } else {
                    // When the owner is not ready, a plain cost range is shown under the title for
                    // cost without a square metre. This matches init forcing the cost area to ALL
                    // in that case.
                    CostItem(
                        uniqueId = FilterIds.COST,
                        from = filter.priceFrom,
                        to = filter.priceTo,
                        titleId = StringIds.cost_item_title_no_square_meter
                    )
                },
                HideShowItem(
                    uniqueId = FilterIds.HIDE_SHOW,
                    collapsed = filter.filtersCollapsed,
                    textId = if (filter.filtersCollapsed) StringIds.is_showing_title else StringIds.is_hiding_title
                )
            ),
            if (filter.filtersCollapsed) {
                // While the filters are collapsed, the whole detail group is left out. The
                // HideShowItem above flips its text between the showing and hiding titles.
                emptyList()
            } else {
                // The detail snippets read from the house-related fields that init left alone, so
                // values the user set for them survive a rebuild. Publication time and seller text
                // come from the owner's formatters.
                listOf(
                    ListItem(
                        uniqueId = FilterIds.CITY_DISTANCE,
                        from = filter.cityDistanceFrom,
                        to = filter.cityDistanceTo,
                        titleId = StringIds.city_distance_title
                    ),
                    GroupTitleItem(
                        uniqueId = FilterIds.AREA_TITLE,
                        titleId = StringIds.square_title
                    ),
                    QuaveRelItem(
                        uniqueId = FilterIds.HOUSE_AREA,
                        from = filter.houseAreaFrom,
                        to = filter.houseAreaTo,
                        titleId = StringIds.house_title
                    ),
                    NumericRangeItem(
                        uniqueId = FilterIds.PLOT_AREA,
                        from = filter.plotAreaFrom,
                        to = filter.plotAreaTo,
                        titleId = StringIds.plot_title
                    ),
                    GroupTitleItem(
                        uniqueId = FilterIds.MATERIALS_TITLE,
                        titleId = StringIds.square_title
                    ),
                    ApartmentMaterialItem(
                        uniqueId = FilterIds.HOUSE_MATERIALS,
                        materials = filter.houseMaterials?.toHashSet() ?: hashSetOf()
                    ),
                    GroupTitleItem(
                        uniqueId = FilterIds.ADVERT_TITLE,
                        titleId = StringIds.redesign_advert_title
                    ),
                    ChoiceItem(
                        uniqueId = FilterIds.PUBLICATION_TIME,
                        title = StringIds.publish_title,
                        text = stateOwner.publicationFormatter.labelOf(filter.publicationTimeRange),
                        emptyTitle = StringIds.multi_select_no_value
                    ),
                    LegacyChoiceItem(
                        uniqueId = FilterIds.SOLD_BY,
                        title = StringIds.seller_title,
                        text = stateOwner.rentFormatter.describeSoldByTypes(filter.itemsSoldBy),
                        emptyTitle = StringIds.multi_select_no_value
                    ),
                    AddWordItem(
                        uniqueId = FilterIds.ADD_WORD,
                        titleId = StringIds.add_word_title,
                        words = filter.query,
                        hintId = StringIds.add_word_hint
                    ),
                    RemoveWordItem(
                        uniqueId = FilterIds.REMOVE_WORD,
                        titleId = StringIds.remove_word_title,
                        words = filter.queryTitle,
                        hintId = StringIds.remove_word_hint
                    )
                )
            },
            listOf(
                SpaceItem(FilterIds.SPACE, 72)
            )
        ).flatten()
    }

    /**
     * Throws IllegalStateException every time it is called, because this state has no rent type
     * choices. Callers must not request them while this state is active.
     */
    override fun getRentTypeItems(): List<SelectableItem> {
        error("No rent type for this state")
    }

    /**
     * Returns a fixed name instead of the default that includes a hash, so logs show only which
     * state is active.
     */
    override fun toString(): String = "HouseSaleState"

}
