/*
 * Drives the apartment-sale filter state for a CatalogStateOwner around one FiltersState, which it
 * shares with the owner and with every state it creates. Construction normalizes that filter in
 * place; start and resume then call switchState, which reads itemType, propertyType, objectType
 * and region and installs a matching state, possibly a new instance of this same class. getParams
 * turns the filter into an ordered list of FilterItem rows, with labels resolved through lookups
 * held by the owner. The option methods build SelectableItem lists whose selected flags mirror the
 * filter and whose ids come from one counter shared by all of them.
 */
package app.filter.state

import app.data.repo.SpaceItem
import app.data.store.DividerItem
import app.filter.itemtype.CategoryItem
import app.filter.state.rent.ApartmentRentLongState
import p1.c.c.c.FilterItem
import app.filters.button.ButtonItem
import app.filters.objecttype.ObjectTypeItem
import app.filters.propertytype.PropertyTypeItem
import app.filters.rooms.RoomsItem
import app.selection.dialog.SelectableItem
import app.filters.showonly.ShowOnlyItem
import app.filters.state.FilterKeys
import app.filters.switchmap.CatalogState
import app.filters.switchmap.CatalogStateOwner
import app.filters.switchmap.DevelopmentCatalogState
import app.filters.switchmap.StateIds
import app.filters.ids.StringIds
import app.filters.ui.FiltersState
import app.filters.di.costarea.CostAreaItem
import app.choice.commercialtype.view.CommercialTypeItem
import app.choice.generic.GenericChoiceItem
import app.choice.material.MaterialChoiceItem
import app.choice.metro.MetroDistanceChoiceItem
import app.calnenia.CalneNiaItem
import app.numericrange2.NumericRange2Item as LiveSquareItem
import common.ui.utils.isMoscow
import app.ui.textinput.addword.AddWordItem
import app.ui.textinput.removeword.RemoveWordItem
import app.ui.res.logThrowable
import app.item.views.LocationTextProviderImpl
import published.choice.PublishedChoice
import rent.choice.RentChoice
import sorting.choice.SortingChoice
import i.a.d.e.location.LocationItem
import i.a.d.e.numericrange.rangedelegate.RangeItem
import i.a.d.e.h.cost.CostItem
import floor.presentation.FloorItem

import ru.talvotro.api.entity.item.ApartmentMaterial
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.PublicationTimeRange
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostAreaType
import ru.talvotro.filters.adapter.object_type.ObjectType
import ru.talvotro.filters.adapter.rooms_type.RoomsState
import ru.talvotro.filters.adapter.rooms_type.RoomsType
import ru.talvotro.filters.adapter.show_only.ShowOnlyElement

/**
 * switchState installs a fresh instance of this class when the filter is SALE and APARTMENT,
 * objectType is SECONDARY or ALL, and filter.region.isMoscow() is true. The filter it receives is
 * the same object it passes to whichever state comes next, so every edit made here or by the next
 * state is visible to both.
 */
class ApartmentSaleAllMskState(
    override var filter: FiltersState,
    private val stateOwner: CatalogStateOwner
) : CatalogState {

    /**
     * Runs once, at construction, before any other method; because the filter is shared, every
     * value reset here is still reset when the next state receives it.
     */
    init {
        filter.itemType = ItemType.SALE
        filter.propertyType = PropertyType.APARTMENT
        // An existing publication range is kept; ALL_DAYS is filled in only when the range is
        // null.
        filter.publicationTimeRange = filter.publicationTimeRange ?: PublicationTimeRange.ALL_DAYS
        // Removes FREE_PLAN in place from the existing collection, so any other holder of it sees
        // the change; a null collection is left null.
        filter.roomsTypes?.remove(RoomsType.FREE_PLAN)
        // Worked cases: with isSotkaMode true, SOTKA becomes ALL while any other value, null
        // included, is kept; with isSotkaMode false the result is ALL whatever the old value was.
        filter.costArea = if (stateOwner.isSotkaMode) {
            if (CostArea.SOTKA == filter.costArea) CostArea.ALL else filter.costArea
        } else {
            CostArea.ALL
        }
        // Each of these fields is reset to null so that values left by a previous state do not
        // remain; withNoDeposit and withFacing are still read by getParams, which turns the null
        // into false.
        filter.rentalRate = null
        filter.constructionMaterials = null
        filter.houseMaterials = null
        filter.withNoDeposit = null
        filter.withFacing = null
        filter.constructionStage = null
        filter.newBuildingPropertyType = null
        filter.commercialDescriptions = null
        filter.houseDescriptions = null
        filter.plotDescriptions = null
        filter.plotAreaFrom = null
        filter.plotAreaTo = null
        filter.houseAreaFrom = null
        filter.houseAreaTo = null
        filter.garageAreaFrom = null
        filter.garageAreaTo = null
        filter.buildingAreaFrom = null
        filter.buildingAreaTo = null
        filter.commercialAreaTo = null
        filter.commercialAreaFrom = null
        // Keeps the order only when it is one of the seven listed values, which are exactly the
        // values carried by getSortingOptions; for example PRICE_LOW stays, while any other Order
        // becomes null, and getSortingOptions shows null as the no-data item.
        filter.order = when(filter.order){
            Order.FLOOR_AREA_HIGH, Order.FLOOR_AREA_LOW, Order.PRICE_LOW, Order.PRICE_HIGH,
            Order.PRICE_PER_SQUARE_METER_LOW, Order.PRICE_PER_SQUARE_METER_HIGH, Order.NEWEST -> {
                filter.order
            }
            else -> null
        }
    }

    /**
     * Both start and resume re-run switchState, so the state is chosen again from the current
     * filter each time, including after the filter was edited in between.
     */
    override fun start() {
        switchState()
    }

    override fun resume() {
        switchState()
    }

    /**
     * A fixed name, so the output does not change with the filter contents.
     */
    override fun toString(): String = "ApartmentSaleAllMskState"

    /**
     * Picks the state matching the current filter and installs it through stateOwner.setState,
     * passing on the same filter and owner; nothing is returned.
     */
    fun switchState() {
        // A null itemType leaves the current state in place, without logging.
        val itemType = filter.itemType ?: return
        // DEVELOPMENT and RENT switch regardless of propertyType; any item type other than these
        // and SALE is ignored.
        when (itemType) {
            ItemType.DEVELOPMENT -> {
                stateOwner.setState(DevelopmentCatalogState(filter, stateOwner))
            }
            ItemType.RENT -> {
                stateOwner.setState(ApartmentRentLongState(filter, stateOwner))
            }
            ItemType.SALE -> {
                when (filter.propertyType) {
                    PropertyType.APARTMENT -> {
                        // Only APARTMENT is split further, first by objectType and then by region;
                        // a null objectType, or any value other than DEVELOPMENT, SECONDARY or
                        // ALL, makes no switch.
                        when (filter.objectType) {
                            ObjectType.DEVELOPMENT -> {
                                if (filter.region.isMoscow()) {
                                    stateOwner.setState(ApartmentSaleDevelopmentMskState(filter, stateOwner))
                                } else {
                                    stateOwner.setState(ApartmentSaleDevelopmentNotMskState(filter, stateOwner))
                                }
                            }
                            // SECONDARY and ALL share one branch; in the isMoscow() case the new
                            // instance of this class runs init again on the same filter.
                            ObjectType.SECONDARY, ObjectType.ALL -> {
                                if (filter.region.isMoscow()) {
                                    stateOwner.setState(ApartmentSaleAllMskState(filter, stateOwner))
                                } else {
                                    stateOwner.setState(ApartmentSaleAllNotMskState(filter, stateOwner))
                                }
                            }
                            else -> {Unit}
                        }
                    }
                    PropertyType.ROOM -> {
                        stateOwner.setState(RoomSaleState(filter, stateOwner))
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
                    else -> {
                        // A null or unlisted propertyType is only logged, and the current state
                        // stays.
                        logThrowable("Incorrect state")
                    }
                }
            }
            else -> {Unit}
        }
    }

    /**
     * Backs nextId; it belongs to this instance and is never reset, so a new state object starts
     * again at 0.
     */
    private var idCounter: Long = 0

    /**
     * Post-increment returns the current value and then advances, so the first call gives 0.
     * Calling getSortingOptions and then getMaterialOptions on one instance gives ids 0 to 7 and
     * then 8 to 12: unique within this instance, not across instances.
     */
    fun nextId(): Long = idCounter++

    private fun getActivatedLocations() = (stateOwner.areaResolver as LocationTextProviderImpl).getSelectedLocationsText(filter.suggestedAreas)

    /**
     * Builds the rows from the current filter in list order; category and property type are fixed
     * to SALE and APARTMENT rather than read from the filter. Range and text values pass through
     * even when null, while booleans default to false. The location text comes from
     * getActivatedLocations, which needs areaResolver to be a LocationTextProviderImpl, and each
     * label lookup likewise casts a stateOwner member to a specific mapper class; any other
     * implementation makes the as cast throw ClassCastException.
     */
    override fun getParams(): List<FilterItem> {
        val resultList = listOf(
            CategoryItem(StateIds.ITEM_CATEGORY_ID, ItemType.SALE),
            PublishedChoice(
                id = FilterKeys.regionKey,
                StringIds.region_title,
                filter.region.name,
                StringIds.multi_select_no_value
            ),
            LocationItem(StateIds.LOCATION_ID, getActivatedLocations()),
            PropertyTypeItem(StateIds.PROPERTY_TYPE_ID, PropertyType.APARTMENT),
            RoomsItem(
                StateIds.ROOM_ITEM_ID, filter.roomsTypes, RoomsState.ROOMS_WITH_STUDIO),
            ObjectTypeItem(StateIds.OBJECT_TYPE_ID, filter.objectType ?: ObjectType.ALL),
            if (stateOwner.isSotkaMode) {
                // Both branches use COST_ID, so only the item type changes with isSotkaMode; a
                // null costArea is shown as ALL.
                CostAreaItem(StateIds.COST_ID, filter.priceFrom, filter.priceTo, filter.costArea ?: CostArea.ALL, CostAreaType.ALL_WITH_SQUARE_METER)
            } else {
                // This branch has no area selector, which matches init forcing costArea to ALL
                // when isSotkaMode is false.
                CostItem(StateIds.COST_ID, filter.priceFrom, filter.priceTo, StringIds.cost_item_title_no_square_meter)
            },
            DividerItem(StateIds.DIVIDER_ID),
            GenericChoiceItem(
                id = StateIds.PUBLICATION_TIME_ITEM_ID,
                StringIds.publish_title,
                (stateOwner.specLookup as app.factories.PublicationTimeMapper).labelOf(filter.publicationTimeRange),
                StringIds.multi_select_no_value
            ),
            DividerItem(StateIds.DIVIDER_ID),
            RangeItem(StateIds.SQUARE_ITEM_ID, filter.areaFrom, filter.areaTo, StringIds.common_square_title),
            CalneNiaItem(StateIds.KITCHEN_SQUARE_ITEM_ID, filter.calneNiaFrom, filter.calneNiaTo, StringIds.kitchen_square_title),
            LiveSquareItem(
                id = StateIds.LIVING_SQUARE_ITEM_ID,
                filter.livingSquareFrom,
                filter.livingSquareTo,
                StringIds.live_square_title
            ),
            DividerItem(StateIds.DIVIDER_ID),
            MaterialChoiceItem(
                id = StateIds.MATERIALS_ITEM_ID,
                StringIds.material_title,
                (stateOwner.materialLookup as app.factories.MaterialLabelMapper).describeApartmentMaterials(filter.apartmentMaterials),
                StringIds.multi_select_no_value
            ),
            CommercialTypeItem(
                StateIds.CONSTRUCTION_STATE_ITEM_ID,
                StringIds.demolition_house_title,
                (stateOwner.categoryLookup as app.factories.DemolitionHouseChoices).getLabel(filter.demolitionHouse),
                StringIds.multi_select_no_value
            ),
            FloorItem(StateIds.FLOOR_ITEM_ID, filter.floorFrom, filter.floorTo, filter.isNotLastFloor ?: false),
            numericrange.presentation.NumericRangeItem(
                StateIds.FLOORS_IN_HOUSE_ID,
                filter.floorsInHouseFrom,
                filter.floorsInHouseTo,
                StringIds.floors_in_house_title
            ),
            DividerItem(StateIds.DIVIDER_ID),
            MetroDistanceChoiceItem(StateIds.METRO_ITEM_ID, StringIds.metro_distance_title, (stateOwner.metroLookup as app.factories.MetroDistanceChoices).getLabel(filter.distanceFromMetro), StringIds.multi_select_no_value),
            DividerItem(StateIds.DIVIDER_ID),
            RentChoice(
                id = StateIds.SOLD_BY_TYPE_ITEM_ID,
                StringIds.seller_title,
                (stateOwner.sortingLookup as app.factories.SoldByTypeMapper).describeSoldByTypes(filter.itemsSoldBy),
                StringIds.multi_select_no_value
            ),
            DividerItem(StateIds.DIVIDER_ID),
            ShowOnlyItem(StateIds.SHOW_ONLY_ID,  setOf(
                ShowOnlyElement.WITH_PHOTO
            ), filter.withPhotos ?: false, filter.withNoDeposit ?: false, filter.withFacing ?: false),
            DividerItem(StateIds.DIVIDER_ID),
            AddWordItem(
                StateIds.ADD_WORD_ID,
                StringIds.add_word_title,
                text = filter.query,
                StringIds.add_word_hint
            ),
            RemoveWordItem(
                StateIds.REMOVE_WORD_ID,
                StringIds.remove_word_title,
                text = filter.queryTitle,
                StringIds.remove_word_hint
            ),
            DividerItem(StateIds.DIVIDER_ID),
            SortingChoice(StateIds.SORTING_ITEM_ID, StringIds.sorting_title, (stateOwner.orderLookup as app.factories.SortOptionsProvider).getOrderTitle(filter.order), StringIds.multi_select_no_value),
            ButtonItem(id = StateIds.CLEAR_FILTER_ID, StringIds.clear_filter),
            SpaceItem(id = StateIds.SPACE_ID, 72)
        )
        return resultList
    }

    /**
     * Each item is selected when filter.order equals the Order it carries, and noDataItem when the
     * order is null. For null or any of the seven carried values exactly one item is selected; for
     * any other order, none is. Every call draws fresh ids from nextId.
     */
    override fun getSortingOptions(): List<SelectableItem> {
        val noDataItem = SelectableItem.SortItem(
            nextId(),
            StringIds.selectable_item_no_data, filter.order == null, null
        )
        val newestItem = SelectableItem.SortItem(
            nextId(),
            StringIds.sorting_newest, filter.order == Order.NEWEST, Order.NEWEST
        )
        val expensiveItem = SelectableItem.SortItem(
            nextId(),
            StringIds.sorting_price_high, filter.order == Order.PRICE_LOW, Order.PRICE_LOW
        )
        val cheapItem = SelectableItem.SortItem(
            nextId(),
            StringIds.sorting_price_low, filter.order == Order.PRICE_HIGH, Order.PRICE_HIGH
        )
        val squareHigh = SelectableItem.SortItem(
            nextId(),
            StringIds.price_per_square_meter_high,
            filter.order == Order.PRICE_PER_SQUARE_METER_LOW,
            Order.PRICE_PER_SQUARE_METER_LOW
        )
        val squareLow = SelectableItem.SortItem(
            nextId(),
            StringIds.price_per_square_meter_low,
            filter.order == Order.PRICE_PER_SQUARE_METER_HIGH,
            Order.PRICE_PER_SQUARE_METER_HIGH
        )
        val floorHighItem = SelectableItem.SortItem(
            nextId(),
            StringIds.floor_area_high,
            filter.order == Order.FLOOR_AREA_LOW,
            Order.FLOOR_AREA_LOW
        )
        val floorLowItem = SelectableItem.SortItem(
            nextId(),
            StringIds.floor_area_low,
            filter.order == Order.FLOOR_AREA_HIGH,
            Order.FLOOR_AREA_HIGH
        )
        return listOf(
            noDataItem, newestItem, expensiveItem, cheapItem,
            squareHigh, squareLow, floorHighItem, floorLowItem
        )
    }

    /**
     * Always throws IllegalStateException through error, so callers must not ask this state for
     * rent options.
     */
    override fun getRentOptions(): List<SelectableItem> {
        error("No rent type for this state")
    }

    /**
     * An item is selected when apartmentMaterials contains its material; a null collection leaves
     * all five unselected.
     */
    override fun getMaterialOptions(): List<SelectableItem> {
        val brickItem = SelectableItem.ApartmentMaterialItem(
            nextId(),
            StringIds.material_brick, filter.apartmentMaterials?.contains(ApartmentMaterial.BRICK) ?: false, ApartmentMaterial.BRICK
        )
        val panelItem = SelectableItem.ApartmentMaterialItem(
            nextId(),
            StringIds.material_panel, filter.apartmentMaterials?.contains(ApartmentMaterial.PANEL) ?: false, ApartmentMaterial.PANEL
        )
        val monolithicItem = SelectableItem.ApartmentMaterialItem(
            nextId(),
            StringIds.material_monolithic, filter.apartmentMaterials?.contains(ApartmentMaterial.MONOLITHIC) ?: false, ApartmentMaterial.MONOLITHIC
        )
        val modularItem = SelectableItem.ApartmentMaterialItem(
            nextId(),
            StringIds.material_modular, filter.apartmentMaterials?.contains(ApartmentMaterial.MODULAR) ?: false, ApartmentMaterial.MODULAR
        )
        val woodItem = SelectableItem.ApartmentMaterialItem(
            nextId(),
            StringIds.material_wood, filter.apartmentMaterials?.contains(ApartmentMaterial.WOOD) ?: false, ApartmentMaterial.WOOD
        )
        return listOf(brickItem, panelItem, monolithicItem, modularItem, woodItem)
    }

    /**
     * Lists the five property types and selects the one equal to filter.propertyType; right after
     * init that is apartmentItem, and a null propertyType selects none.
     */
    override fun getUnusedOptions(): List<SelectableItem> {
        val apartmentItem = SelectableItem.PropertyTypeItem(
            nextId(),
            StringIds.apartment_property_type,
            isSelected = filter.propertyType == PropertyType.APARTMENT,
            PropertyType.APARTMENT
        )
        val roomItem = SelectableItem.PropertyTypeItem(
            nextId(),
            StringIds.room_property_type,
            isSelected = filter.propertyType == PropertyType.ROOM,
            PropertyType.ROOM
        )
        val houseItem = SelectableItem.PropertyTypeItem(
            nextId(),
            StringIds.house_property_type,
            isSelected = filter.propertyType == PropertyType.HOUSE,
            PropertyType.HOUSE
        )
        val plotItem = SelectableItem.PropertyTypeItem(
            nextId(),
            StringIds.plot_property_type,
            isSelected = filter.propertyType == PropertyType.PLOT,
            PropertyType.PLOT
        )
        val commercialItem = SelectableItem.PropertyTypeItem(
            nextId(),
            StringIds.commercial_property_type,
            isSelected = filter.propertyType == PropertyType.COMMERCIAL,
            PropertyType.COMMERCIAL
        )
        return listOf(
            apartmentItem, roomItem, houseItem, plotItem, commercialItem
        )
    }
}
