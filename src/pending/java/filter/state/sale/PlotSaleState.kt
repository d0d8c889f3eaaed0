/*
 * Keeps the shared filter in a shape that fits a plot sale and tells the UI which rows to show.
 * Construction rewrites the filter in place: it sets the item and property types, clears fields
 * that have no meaning for plots, maps costArea and drops any sort order outside the plot list, so
 * an AREA_HIGH order arriving from the house state becomes null. updateState reads itemType and
 * propertyType and hands a newly built state, holding the same filter object, to
 * stateOwner.setState. getItems builds the row list from the filter and the stateOwner formatters,
 * and getRentTypeItems always throws.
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
import app.filters.plottype.view.PlotTypeItem
import app.selection.dialog.SelectableItem
import app.filters.ui.FiltersState
import app.di.filters.costarea.CostAreaItem
import app.newbuilding.grouptitle.GroupTitleItem
import app.newbuilding.hideshow.HideShowItem
import app.numericrange.list.ListItem
import app.redesign.choice.ChoiceItem
import app.redesign.choice.legacy.LegacyChoiceItem
import app.rent.type.presentation.RegionItem
import app.square.numeric.NumericRangeItem
import p1.c.c.c.FilterItem
import app.ui.res.logThrowable
import feature.addword.AddWordItem
import feature.removeword.RemoveWordItem
import filter.state.rent.PlotRentState
import filters.propertytype.view.PropertyTypeItem
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.PublicationTimeRange
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea
import ru.talvotro.filters.all_filters.redesign.adapter.numeric_range.cost_area.CostAreaType
import ru.talvotro.filters.all_filters.redesign.adapter.property_type.PropertyTypeState

/**
 * Sale state for plots. Building it rewrites the shared filter in place, clearing house and
 * apartment fields while keeping plot-specific values.
 */
class PlotSaleState(
    override var filter: FiltersState,
    private val stateOwner: StateOwner
) : FilterState {

    /**
     * Unlike the house state, this one clears houseArea, houseMaterials and houseDescriptions, and
     * keeps plotDescriptions.
     */
    init {
        // These two assignments make the filter match this state right after construction,
        // whatever state it came from. updateState later reads these same two fields, once the UI
        // has changed them, to pick the next state.
        filter.itemType = ItemType.SALE
        filter.propertyType = PropertyType.PLOT
        // An existing publication range is kept. Only null falls back to ALL_DAYS.
        filter.publicationTimeRange = filter.publicationTimeRange ?: PublicationTimeRange.ALL_DAYS
        // Rent and object-type values left over from an earlier state are dropped here, because no
        // row in getItems shows them.
        filter.rentalRate = null
        filter.objectType = null
        filter.roomsTypes = null
        // Both bounds of each range are cleared together, so no half-open house-area range
        // survives into the plot search.
        filter.houseAreaFrom = null
        filter.houseAreaTo = null
        filter.distanceFromMetro = null
        filter.apartmentMaterials = null
        // The plot price input offers sotka but not square metres, so SQUARE_METER becomes ALL.
        // Other values, including null, pass through unchanged. This step does not depend on
        // stateOwner.isReady.
        filter.costArea = if (CostArea.SQUARE_METER == filter.costArea) CostArea.ALL else filter.costArea
        // Only null is assigned from here to the end of the block. priceFrom and priceTo,
        // plotArea, cityDistance, itemsSoldBy, query, queryTitle and plotDescriptions are not
        // touched, so the rows in getItems still show them.
        filter.constructionMaterials = null
        // Because this is cleared, a return to HouseSaleState shows ApartmentMaterialItem with an
        // empty set, which comes from its hashSetOf() fallback.
        filter.houseMaterials = null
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
        // HouseSaleState reads this field into HouseTypeItem, so after a trip through the plot
        // state no house types are selected.
        filter.houseDescriptions = null
        filter.buildYearFrom = null
        filter.buildYearTo = null
        filter.floorsCountFrom = null
        filter.floorsCountTo = null
        filter.notFirstFloor = null
        filter.notLastFloor = null
        // The order filter that follows accepts per-cell price sorts but no area sorts. For
        // example, Order.PRICE_PER_SQUARE_METER_LOW kept by the house state fails takeIf and
        // becomes null.
        filter.demolitionHouse = null

        /** Allowed orders */
        filter.order = filter.order?.takeIf { order ->
            order in listOf(
                Order.NEWEST,
                Order.PRICE_LOW,
                Order.PRICE_HIGH,
                Order.PRICE_PER_CELL_LOW,
                Order.PRICE_PER_CELL_HIGH
            )
        }
    }

    /**
     * Update a state
     */
    override fun updateState() {
        // Rent goes to PlotRentState for any property type. Every branch builds a new state, so
        // its init rewrites the filter again.
        when (filter.itemType) {
            // The same filter object is passed on, so the rent state starts from whatever this
            // init left in it.
            ItemType.RENT -> stateOwner.setState(PlotRentState(filter, stateOwner))
            // The branch is chosen from filter.propertyType as it is when updateState is called,
            // not as it was when this state was built.
            ItemType.SALE -> when (filter.propertyType) {
                // Apartments and rooms use separate Moscow-region states, picked by
                // isMoscowRegion.
                PropertyType.APARTMENT -> if (filter.region.isMoscowRegion()) stateOwner.setState(ApartmentSaleAllMskState(filter, stateOwner))
                                else stateOwner.setState(ApartmentSaleAllNotMskState(filter, stateOwner))
                // isMoscowRegion is checked again on every call, so a region change made while in
                // this state picks the Moscow or non-Moscow room state on the next update.
                PropertyType.ROOM -> if (filter.region.isMoscowRegion()) stateOwner.setState(RoomSaleMskState(filter, stateOwner))
                        else stateOwner.setState(RoomSaleState(filter, stateOwner))
                // The costArea units differ between the two states. SOTKA, which this state
                // allows, becomes ALL in HouseSaleState's init when the owner is ready. When it is
                // not ready, every costArea becomes ALL.
                PropertyType.HOUSE -> stateOwner.setState(HouseSaleState(filter, stateOwner))
                PropertyType.COMMERCIAL -> stateOwner.setState(CommercialSaleState(filter, stateOwner))
                // Property types outside these five reach the else branch, which only calls
                // logThrowable and calls setState with nothing, so the current state stays.
                PropertyType.PLOT -> stateOwner.setState(PlotSaleState(filter, stateOwner))
                else -> logThrowable("Incorrect state")
            }
            // Any other item type leaves the current state unchanged.
            ItemType.DEVELOPMENT -> stateOwner.setState(DevelopmentCatalogState(filter, stateOwner))
            else -> {

            }
        }
    }

    /**
     * Вернуть список сниппетов
     */
    override fun getItems(): List<FilterItem> {
        // Three groups, flattened in order: a header that is always shown, details that can be
        // collapsed, and a trailing spacer.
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
                PlotTypeItem(
                    uniqueId = FilterIds.PLOT_TYPE,
                    plotDescriptions = filter.plotDescriptions?.toHashSet()
                ),
                CostAreaItem(
                    uniqueId = FilterIds.COST,
                    from = filter.priceFrom,
                    to = filter.priceTo,
                    costArea = filter.costArea ?: CostArea.ALL,
                    costAreaType = CostAreaType.ALL_WITH_SOTKA
                ),
                HideShowItem(
                    uniqueId = FilterIds.HIDE_SHOW,
                    collapsed = filter.filtersCollapsed,
                    textId = if (filter.filtersCollapsed) StringIds.is_showing_title else StringIds.is_hiding_title
                )
            ),
            if (filter.filtersCollapsed) {
                // A collapsed filter drops the detail group completely.
                emptyList()
            } else {
                // The expanded list is 7 header rows, then these 8 detail rows, then the spacer,
                // which makes 16 items. With filtersCollapsed set, it is 7 plus the spacer, which
                // makes 8. The plot area row uses common_title, not plot_title.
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
                    NumericRangeItem(
                        uniqueId = FilterIds.PLOT_AREA,
                        from = filter.plotAreaFrom,
                        to = filter.plotAreaTo,
                        titleId = StringIds.common_title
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
     * Plots on sale have no rent types. Calling this always throws IllegalStateException.
     */
    override fun getRentTypeItems(): List<SelectableItem> {
        // error comes from the Kotlin standard library and returns Nothing, which is what lets
        // this body meet the List return type without giving a value.
        error("No rent type for this state")
    }

    /**
     * A fixed name, independent of the filter's contents.
     */
    override fun toString(): String = "PlotSaleState"

}
