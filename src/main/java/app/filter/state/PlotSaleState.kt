/*
 * Sets up the filter screen for plot sales. On construction it forces the shared FiltersState to a
 * plot sale, clears the fields other property types use and narrows costArea and order to values
 * this screen supports. getParams turns the current filter values into an ordered list of rows,
 * reading display text through lookups held by the CatalogStateOwner. The property-type and
 * sorting option lists mark as selected the entry equal to the filter's value, with ids drawn from
 * one counter. On start and resume, applyStateTransition picks the state class for the filter's
 * item and property type and hands a new instance to the owner.
 */
package app.filter.state

import app.choice.generic.GenericChoiceItem
import app.choice.plot.PlotTypeChoiceItem
import app.data.repo.SpaceItem
import app.data.store.DividerItem
import app.filter.itemtype.CategoryItem
import app.filter.state.rent.ApartmentRentLongState
import app.filters.button.ButtonItem
import app.filters.di.costarea.CostAreaItem
import app.filters.propertytype.PropertyTypeItem
import app.selection.dialog.SelectableItem
import app.filters.showonly.ShowOnlyItem
import app.filters.switchmap.CatalogState
import app.filters.switchmap.CatalogStateOwner
import app.filters.switchmap.DevelopmentCatalogState
import app.filters.switchmap.StateIds
import app.di.switchmaps.FilterIds
import app.filters.state.FilterKeys
import app.filters.ui.FiltersState
import app.ui.res.logThrowable
import app.ui.textinput.addword.AddWordItem
import app.ui.textinput.removeword.RemoveWordItem
import app.filters.ids.StringIds
import i.a.d.e.location.LocationItem
import i.a.d.e.numericrange.citydistance.CityDistanceItem
import app.numeric.range.NumericRangeItem
import published.choice.PublishedChoice
import rent.choice.RentChoice
import sorting.choice.SortingChoice
import p1.c.c.c.FilterItem
import common.ui.utils.CollectionUtils
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.PublicationTimeRange
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostAreaType
import ru.talvotro.filters.adapter.show_only.ShowOnlyElement

/**
 * Keeps no filter data of its own. The filter object is shared with the owner and with any state
 * built next, so every write in init is visible to them.
 */
class PlotSaleState(
    override val filter: FiltersState,
    private val stateOwner: CatalogStateOwner
) : CatalogState {
    // Source of ids for the selectable option items
    private var itemIdCounter = 0L

    /**
     * The list order is the on-screen order. Every DividerItem reuses StateIds.DIVIDER, so ids are
     * not unique across rows. A null costArea is shown as CostArea.ALL and null show-only flags as
     * false, so the rows never receive null for these.
     */
    override fun getParams(): List<FilterItem> = listOf(
        CategoryItem(
            id = StateIds.CATEGORY,
            ItemType.SALE
        ),
        PublishedChoice(
            id = FilterKeys.REGION_CHOICE_FIELD,
            StringIds.region_title,
            value = filter.region.name,
            StringIds.multi_select_no_value
        ),
        LocationItem(
            StateIds.LOCATION,
            stateOwner.areaResolver.getSelectedLocationsText(filter.suggestedAreas)
        ),
        PropertyTypeItem(
            id = StateIds.PROPERTY_TYPE,
            PropertyType.PLOT
        ),
        PlotTypeChoiceItem(
            id = FilterKeys.HEATING_TYPE,
            StringIds.plot_item_title,
            value = stateOwner.heatingLookup.getSelectedText(filter.plotDescriptions),
            StringIds.multi_select_no_value
        ),
        CostAreaItem(
            id = StateIds.COST,
            filter.priceFrom,
            filter.priceTo,
            filter.costArea ?: CostArea.ALL,
            costAreaType = CostAreaType.ALL_WITH_SOTKA
        ),
        DividerItem(StateIds.DIVIDER),
        GenericChoiceItem(
            id = StateIds.PUBLISH,
            StringIds.publish_title,
            value = stateOwner.specLookup.labelOf(filter.publicationTimeRange),
            StringIds.multi_select_no_value
        ),
        DividerItem(StateIds.DIVIDER),
        NumericRangeItem(
            id = StateIds.PLOT_AREA,
            filter.plotSquareFrom,
            filter.plotSquareTo,
            StringIds.plot_square_title
        ),
        DividerItem(StateIds.DIVIDER),
        CityDistanceItem(
            id = FilterIds.CITY_DISTANCE,
            filter.cityDistanceFrom,
            filter.cityDistanceTo,
            StringIds.city_distance_title
        ),
        DividerItem(StateIds.DIVIDER),
        RentChoice(
            id = StateIds.SOLD_BY,
            StringIds.seller_title,
            value = stateOwner.sortingLookup.describeSoldByTypes(filter.itemsSoldBy),
            StringIds.multi_select_no_value
        ),
        DividerItem(StateIds.DIVIDER),
        ShowOnlyItem(
            id = StateIds.SHOW_ONLY,
            setOf(
                ShowOnlyElement.WITH_PHOTO
            ),
            filter.withPhotos ?: false,
            filter.withNoDeposit ?: false,
            filter.withFacing ?: false
        ),
        DividerItem(StateIds.DIVIDER),
        AddWordItem(
            StateIds.ADD_WORD,
            StringIds.add_word_title,
            filter.query,
            StringIds.add_word_hint
        ),
        RemoveWordItem(
            StateIds.REMOVE_WORD,
            StringIds.remove_word_title,
            filter.queryTitle,
            StringIds.remove_word_hint
        ),
        DividerItem(StateIds.DIVIDER),
        SortingChoice(
            id = StateIds.SORTING,
            StringIds.sorting_title,
            value = stateOwner.orderLookup.getOrderTitle(filter.order),
            StringIds.multi_select_no_value
        ),
        ButtonItem(
            id = StateIds.CLEAR_FILTER,
            StringIds.clear_filter
        ),
        SpaceItem(
            id = StateIds.SPACE,
            72
        )
    )

    override fun getRentOptions(): List<SelectableItem> {
        // error throws IllegalStateException on every call, so callers must not ask this state for
        // rent options.
        error("No rent type for this state")
    }

    /**
     * Each call builds five items and takes five fresh ids. For example, a first call gets ids 0
     * to 4 and a second call gets 5 to 9 for the same entries. Since init sets propertyType to
     * PLOT, only the plot entry is selected unless the filter changes afterwards.
     */
    override fun getUnusedOptions(): List<SelectableItem> = listOf(
        SelectableItem.PropertyTypeItem(
            id = getItemId(),
            StringIds.apartment_property_type,
            isSelected = PropertyType.APARTMENT == filter.propertyType,
            propertyType = PropertyType.APARTMENT
        ),
        SelectableItem.PropertyTypeItem(
            id = getItemId(),
            StringIds.room_property_type,
            isSelected = PropertyType.ROOM == filter.propertyType,
            propertyType = PropertyType.ROOM
        ),
        SelectableItem.PropertyTypeItem(
            id = getItemId(),
            StringIds.house_property_type,
            isSelected = PropertyType.HOUSE == filter.propertyType,
            propertyType = PropertyType.HOUSE
        ),
        SelectableItem.PropertyTypeItem(
            id = getItemId(),
            StringIds.plot_property_type,
            isSelected = PropertyType.PLOT == filter.propertyType,
            propertyType = PropertyType.PLOT
        ),
        SelectableItem.PropertyTypeItem(
            id = getItemId(),
            StringIds.commercial_property_type,
            isSelected = PropertyType.COMMERCIAL == filter.propertyType,
            propertyType = PropertyType.COMMERCIAL
        )
    )

    override fun getMaterialOptions(): List<SelectableItem> {
        // Like getRentOptions, this throws IllegalStateException whenever it is called.
        error("Incorrect state")
    }

    /**
     * Six entries, the first standing for no sorting and selected when filter.order is null. Right
     * after construction init has limited order to null or the five orders listed here, so exactly
     * one entry is selected. This call consumes six ids from the shared counter.
     */
    override fun getSortingOptions(): List<SelectableItem> = listOf(
        SelectableItem.SortItem(
            id = getItemId(),
            StringIds.selectable_item_no_data,
            isSelected = null == filter.order,
            order = null
        ),
        SelectableItem.SortItem(
            id = getItemId(),
            StringIds.sorting_newest,
            isSelected = Order.NEWEST == filter.order,
            order = Order.NEWEST
        ),
        SelectableItem.SortItem(
            id = getItemId(),
            StringIds.sorting_price_high,
            isSelected = Order.PRICE_LOW == filter.order,
            order = Order.PRICE_LOW
        ),
        SelectableItem.SortItem(
            id = getItemId(),
            StringIds.sorting_price_low,
            isSelected = Order.PRICE_HIGH == filter.order,
            order = Order.PRICE_HIGH
        ),
        SelectableItem.SortItem(
            id = getItemId(),
            StringIds.price_per_cell_low,
            isSelected = Order.PRICE_PER_CELL_LOW == filter.order,
            order = Order.PRICE_PER_CELL_LOW
        ),
        SelectableItem.SortItem(
            id = getItemId(),
            StringIds.price_per_cell_high,
            isSelected = Order.PRICE_PER_CELL_HIGH == filter.order,
            order = Order.PRICE_PER_CELL_HIGH
        )
    )

    override fun resume() {
        // Resume and start take the same path, so the owner's state is re-chosen from the filter
        // each time either is called.
        applyStateTransition()
    }

    override fun start() {
        applyStateTransition()
    }

    // Moves the owner to the state matching the filter's item and property type
    fun applyStateTransition() {
        // Only itemType decides the first branch. An item type other than RENT, SALE or
        // DEVELOPMENT leaves the owner's state unchanged.
        when (filter.itemType) {
            // Every rental goes to ApartmentRentLongState whatever the property type.
            ItemType.RENT -> stateOwner.setState(
                ApartmentRentLongState(filter, stateOwner)
            )
            // A sale branches on property type. Each branch builds a new state from the same
            // filter, and that state's own setup may rewrite the filter again.
            ItemType.SALE -> when (filter.propertyType) {
                // Apartments and rooms split on CollectionUtils.isMoscowRegion for the current
                // region, giving two possible states each.
                PropertyType.APARTMENT -> stateOwner.setState(
                    if (CollectionUtils.isMoscowRegion(filter.region)) {
                        ApartmentSaleAllMskState(filter, stateOwner)
                    } else {
                        ApartmentSaleAllNotMskState(filter, stateOwner)
                    }
                )
                PropertyType.ROOM -> stateOwner.setState(
                    if (CollectionUtils.isMoscowRegion(filter.region)) {
                        RoomSaleState(filter, stateOwner)
                    } else {
                        RoomSaleNotMskState(filter, stateOwner)
                    }
                )
                // House and commercial sales have one state each, independent of region.
                PropertyType.HOUSE -> stateOwner.setState(HouseSaleState(filter, stateOwner))
                PropertyType.COMMERCIAL -> stateOwner.setState(CommercialSaleState(filter, stateOwner))
                // The PLOT branch builds a fresh PlotSaleState rather than reusing this one, so
                // its init runs again on the shared filter. Any other property type only goes to
                // logThrowable and leaves the owner's state as it was.
                PropertyType.PLOT -> stateOwner.setState(PlotSaleState(filter, stateOwner))
                else -> logThrowable("Incorrect state")
            }
            // Development items go to DevelopmentCatalogState whatever the property type.
            ItemType.DEVELOPMENT -> stateOwner.setState(DevelopmentCatalogState(filter, stateOwner))
            else -> Unit
        }
    }

    /**
     * Post-increment returns the old value, so the first id is 0. The counter belongs to this
     * instance and is never reset, so ids only grow across calls.
     */
    fun getItemId() = itemIdCounter++

    override fun toString(): String = "PlotSaleState"

    init {
        // Item and property type are forced before any method runs, so the lookups in getParams
        // and the selection flags in getUnusedOptions see a plot sale.
        filter.itemType = ItemType.SALE
        filter.propertyType = PropertyType.PLOT
        // A range already chosen is kept. Only null falls back to ALL_DAYS, so the publish row
        // always has a value to label.
        filter.publicationTimeRange = filter.publicationTimeRange ?: PublicationTimeRange.ALL_DAYS

        // Clear the fields that plot sale filters don't use
        filter.rentalRate = null
        filter.objectType = null
        filter.roomsTypes = null
        filter.areaFrom = null
        filter.areaTo = null
        filter.distanceFromMetro = null
        filter.apartmentMaterials = null
        // Per-square-meter pricing is not offered for plots. SQUARE_METER becomes ALL, while any
        // other value, including null, passes through unchanged. getParams then turns null into
        // ALL for display.
        filter.costArea = if (CostArea.SQUARE_METER == filter.costArea) {
            CostArea.ALL
        } else {
            filter.costArea
        }
        filter.constructionMaterials = null
        filter.houseMaterials = null
        // Both flags are cleared here, so the ShowOnlyItem built in getParams receives false for
        // them unless something sets them after construction.
        filter.withNoDeposit = null
        filter.withFacing = null
        filter.constructionStage = null
        filter.newBuildingPropertyType = null
        filter.floorFrom = null
        filter.floorTo = null
        filter.kitchenAreaFrom = null
        filter.kitchenAreaTo = null
        filter.livingAreaFrom = null
        filter.livingAreaTo = null
        filter.notFirstFloor = null
        filter.notLastFloor = null
        filter.balconyType = null
        filter.bathroomType = null
        filter.renovationType = null
        filter.parkingType = null
        filter.heatingType = null
        // Plot descriptions are left untouched because the plot type row in getParams reads them.
        filter.commercialDescriptions = null
        filter.houseDescriptions = null
        filter.yearFrom = null
        filter.yearUnused = null
        filter.demolitionHouse = null
        // Orders this screen can show are kept. Any other order, such as one set by a different
        // state, becomes null, which selects the no-sorting entry in getSortingOptions. For
        // example, PRICE_PER_CELL_HIGH stays, and an order not in the five becomes null.
        filter.order = when (filter.order) {
            Order.NEWEST, Order.PRICE_LOW, Order.PRICE_HIGH, Order.PRICE_PER_CELL_LOW, Order.PRICE_PER_CELL_HIGH -> filter.order
            else -> null
        }
    }
}
