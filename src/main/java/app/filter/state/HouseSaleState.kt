/*
 * Sets up and describes the sale-of-house filter screen, where the shared FiltersState is
 * normalized for a house sale and then turned into the rows and option lists the filter UI shows.
 * The constructor runs first. It fixes the item and property types, clears fields that do not
 * apply, and trims the sort order and cost-area to values this screen supports. After that,
 * getParams builds the visible rows from the filter and from lookups supplied by the
 * CatalogStateOwner, and the get*Options methods build selectable lists that share one running id
 * counter. On start and on resume, updateState reads the filter's current item and property type
 * and hands the owner a matching CatalogState, so changing those fields elsewhere switches
 * screens.
 */
package app.filter.state

import app.data.store.DividerItem
import app.data.repo.SpaceItem
import app.filters.ids.StringIds
import app.filters.button.ButtonItem
import app.choice.choiceview.ChoiceViewItem
import app.choice.generic.GenericChoiceItem
import app.choice.material.MaterialChoiceItem
import published.choice.PublishedChoice
import rent.choice.RentChoice
import sorting.choice.SortingChoice
import app.filter.itemtype.CategoryItem
import i.a.d.e.location.LocationItem
import i.a.d.e.numericrange.citydistance.CityDistanceItem
import i.a.d.e.h.cost.CostItem
import app.filters.di.costarea.CostAreaItem
import app.quaverel.QuaveRelItem
import app.numeric.range.NumericRangeItem
import app.filters.propertytype.PropertyTypeItem
import app.selection.dialog.SelectableItem
import app.filters.showonly.ShowOnlyItem
import app.ui.textinput.addword.AddWordItem
import app.ui.textinput.removeword.RemoveWordItem
import app.filters.state.FilterKeys
import app.filters.ui.FiltersState
import app.filters.switchmap.CatalogState
import app.filters.switchmap.CatalogStateOwner
import app.filters.switchmap.DevelopmentCatalogState
import app.filters.switchmap.StateIds
import app.di.switchmaps.FilterIds
import app.filter.state.rent.HouseRentLongState
import p1.c.c.c.FilterItem
import app.ui.res.logThrowable
import ru.talvotro.api.entity.item.HouseMaterial
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.PublicationTimeRange
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostAreaType
import ru.talvotro.filters.adapter.show_only.ShowOnlyElement
import common.ui.utils.isMsk

/**
 * Holds no filter data of its own. Every row and option is read from the shared filter, which this
 * class also mutates in init, and the stateOwner both supplies display lookups and receives the
 * next state.
 */
class HouseSaleState(override val filter: FiltersState, private val stateOwner: CatalogStateOwner) : CatalogState {

    /**
     * Source of ids for SelectableItem lists. It is never reset, so ids keep growing across calls
     * for the lifetime of this instance.
     */
    private var idCounter = 0L

    /**
     * Runs on every construction, including the fresh HouseSaleState that updateState creates. The
     * normalization must therefore leave a house-sale filter unchanged when it is applied a second
     * time.
     */
    init {
        filter.apply {
            itemType = ItemType.SALE
            propertyType = PropertyType.HOUSE
            // Keeps any publication range already chosen and only fills in ALL_DAYS when it is
            // null.
            publicationTimeRange = publicationTimeRange ?: PublicationTimeRange.ALL_DAYS
            rentalRate = null
            objectType = null
            // In isSotkaMode, a SOTKA cost area is replaced by ALL and any other value, including
            // null, is kept. For example, SOTKA becomes ALL and ALL stays ALL. Outside that mode
            // the cost area is always forced to ALL.
            costArea = if (stateOwner.isSotkaMode) {
                CostArea.ALL.takeIf { costArea == CostArea.SOTKA } ?: costArea
            } else {
                CostArea.ALL
            }
            // Clears every apartment, room, new-building and commercial field, so values picked on
            // another property type do not leak into a house search.
            roomsTypes = null
            distanceFromMetro = null
            apartmentMaterials = null
            constructionMaterials = null
            withFacing = null
            withNoDeposit = null
            constructionStage = null
            newBuildingPropertyType = null
            floorFrom = null
            floorTo = null
            kitchenAreaFrom = null
            kitchenAreaTo = null
            livingAreaFrom = null
            livingAreaTo = null
            ceilingHeightFrom = null
            ceilingHeightTo = null
            landAreaFrom = null
            commercialDescriptions = null
            plotDescriptions = null
            buildingYearFrom = null
            buildingYearTo = null
            notFirstFloor = null
            notLastFloor = null
            heatingType = null
            parkingType = null
            demolitionHouse = null
            // Keeps the order only if it is one of the nine values listed here, which are the same
            // nine that getSortingOptions offers. Any other order becomes null, and a null order
            // stays null.
            order = order?.let {
                when (it) {
                    Order.NEWEST,
                    Order.PRICE_LOW,
                    Order.PRICE_HIGH,
                    Order.PRICE_PER_SQUARE_METER_LOW,
                    Order.PRICE_PER_SQUARE_METER_HIGH,
                    Order.AREA_LOW,
                    Order.AREA_HIGH,
                    Order.FLOOR_AREA_LOW,
                    Order.FLOOR_AREA_HIGH -> it
                    else -> null
                }
            }
        }
    }

    /**
     * Re-evaluates which state should own the filter as soon as this one starts.
     */
    override fun start() {
        updateState()
    }

    /**
     * Builds the filter screen rows top to bottom in display order, with DividerItem rows
     * separating groups and a trailing SpaceItem of 72. Text values come from the owner's lookups,
     * so a null filter field is shown through those lookups and the multi_select_no_value
     * placeholder.
     */
    override fun getParams(): List<FilterItem> {
        return listOf(
                CategoryItem(StateIds.ITEM_TYPE, ItemType.SALE),
                PublishedChoice(FilterKeys.regionKey, StringIds.region_title, filter.region.name,
                        StringIds.multi_select_no_value),
                LocationItem(StateIds.LOCATION, stateOwner.areaResolver.getSelectedLocationsText(filter.suggestedAreas)),
                PropertyTypeItem(StateIds.PROPERTY_TYPE, PropertyType.HOUSE),
                ChoiceViewItem(StateIds.HOUSE_TYPE, StringIds.house_type_title,
                        stateOwner.priceLookup.joinHouseTypeNames(filter.houseDescriptions),
                        StringIds.multi_select_no_value),
                if (stateOwner.isSotkaMode) {
                    // Used in isSotkaMode. It shows a cost row that includes an area unit, falling
                    // back to ALL when costArea is null, which can happen if the filter held null
                    // before init.
                    CostAreaItem(StateIds.COST,
                            filter.priceFrom, filter.priceTo, filter.costArea ?: CostArea.ALL,
                            CostAreaType.ALL_WITH_SQUARE_METER)
                } else {
                    // Outside isSotkaMode only a plain price range is shown, with no area unit.
                    CostItem(StateIds.COST, filter.priceFrom, filter.priceTo, StringIds.cost_item_title_no_square_meter)
                },
                DividerItem(StateIds.DIVIDER),
                GenericChoiceItem(StateIds.PUBLICATION_TIME, StringIds.publish_title,
                        stateOwner.specLookup.labelOf(filter.publicationTimeRange),
                        StringIds.multi_select_no_value),
                DividerItem(StateIds.DIVIDER),
                MaterialChoiceItem(StateIds.MATERIAL, StringIds.material_title,
                        stateOwner.materialLookup.describeHouseMaterials(filter.houseMaterials),
                        StringIds.multi_select_no_value),

                QuaveRelItem(StateIds.HOUSE_SQUARE, filter.areaFrom, filter.areaTo, StringIds.house_square_title),

                NumericRangeItem(StateIds.PLOT_SQUARE, filter.plotSquareFrom, filter.plotSquareTo, StringIds.plot_square_title),

                DividerItem(StateIds.DIVIDER),
                CityDistanceItem(FilterIds.CITY_DISTANCE, filter.cityDistanceFrom, filter.cityDistanceTo,
                        StringIds.city_distance_title),
                DividerItem(StateIds.DIVIDER),
                RentChoice(StateIds.SELLER, StringIds.seller_title,
                        stateOwner.sortingLookup.describeSoldByTypes(filter.itemsSoldBy),
                        StringIds.multi_select_no_value),
                DividerItem(StateIds.DIVIDER),
                ShowOnlyItem(StateIds.SHOW_ONLY,
                        setOf(ShowOnlyElement.WITH_PHOTO),
                        filter.withPhotos ?: false,
                        filter.withNoDeposit ?: false,
                        filter.withFacing ?: false),
                DividerItem(StateIds.DIVIDER),
                AddWordItem(StateIds.ADD_WORD, StringIds.add_word_title, filter.query, StringIds.add_word_hint),
                RemoveWordItem(StateIds.REMOVE_WORD, StringIds.remove_word_title, filter.queryTitle, StringIds.remove_word_hint),
                DividerItem(StateIds.DIVIDER),
                SortingChoice(StateIds.SORTING, StringIds.sorting_title,
                        stateOwner.orderLookup.getOrderTitle(filter.order), StringIds.multi_select_no_value),
                ButtonItem(StateIds.CLEAR_FILTER, StringIds.clear_filter),
                SpaceItem(StateIds.SPACE, 72))
    }

    /**
     * This state has no rent types. Any call throws IllegalStateException through error(), so
     * callers must not request rent options here.
     */
    override fun getRentOptions(): List<SelectableItem> {
        error("No rent type for this state")
    }

    /**
     * Offers the five property types and marks whichever one equals filter.propertyType. After
     * init that is HOUSE unless the filter has been changed since. Each call takes five new ids
     * from nextId.
     */
    override fun getUnusedOptions(): List<SelectableItem> {
        return listOf(
                SelectableItem.PropertyTypeItem(nextId(), StringIds.apartment_property_type, PropertyType.APARTMENT == filter.propertyType,
                        PropertyType.APARTMENT),
                SelectableItem.PropertyTypeItem(nextId(), StringIds.room_property_type, PropertyType.ROOM == filter.propertyType, PropertyType.ROOM),
                SelectableItem.PropertyTypeItem(nextId(), StringIds.house_property_type, PropertyType.HOUSE == filter.propertyType,
                        PropertyType.HOUSE),
                SelectableItem.PropertyTypeItem(nextId(), StringIds.plot_property_type, PropertyType.PLOT == filter.propertyType,
                        PropertyType.PLOT),
                SelectableItem.PropertyTypeItem(nextId(), StringIds.commercial_property_type, PropertyType.COMMERCIAL == filter.propertyType,
                        PropertyType.COMMERCIAL))
    }

    /**
     * Marks a material as selected only when houseMaterials is non-null and contains it. When the
     * field is null, all eight items come back unselected.
     */
    override fun getMaterialOptions(): List<SelectableItem> {
        return listOf(
                SelectableItem.HouseMaterialItem(nextId(), StringIds.house_material_brick,
                        filter.houseMaterials?.contains(HouseMaterial.BRICK) == true, HouseMaterial.BRICK),
                SelectableItem.HouseMaterialItem(nextId(), StringIds.material_penobloki,
                        filter.houseMaterials?.contains(HouseMaterial.PENOBLOKI) == true, HouseMaterial.PENOBLOKI),
                SelectableItem.HouseMaterialItem(nextId(), StringIds.material_other,
                        filter.houseMaterials?.contains(HouseMaterial.EXPERIMENTAL_MATERIALS) == true,
                        HouseMaterial.EXPERIMENTAL_MATERIALS),
                SelectableItem.HouseMaterialItem(nextId(), StringIds.material_fw_panel,
                        filter.houseMaterials?.contains(HouseMaterial.FW_PANEL) == true, HouseMaterial.FW_PANEL),
                SelectableItem.HouseMaterialItem(nextId(), StringIds.material_log,
                        filter.houseMaterials?.contains(HouseMaterial.LOG) == true, HouseMaterial.LOG),
                SelectableItem.HouseMaterialItem(nextId(), StringIds.material_metal,
                        filter.houseMaterials?.contains(HouseMaterial.METAL) == true, HouseMaterial.METAL),
                SelectableItem.HouseMaterialItem(nextId(), StringIds.material_sandwich,
                        filter.houseMaterials?.contains(HouseMaterial.SANDWICH_PANELS) == true,
                        HouseMaterial.SANDWICH_PANELS),
                SelectableItem.HouseMaterialItem(nextId(), StringIds.material_timber,
                        filter.houseMaterials?.contains(HouseMaterial.TIMBER) == true, HouseMaterial.TIMBER))
    }

    /**
     * Same check as start, so a type changed while this screen was paused switches the state on
     * return.
     */
    override fun resume() {
        updateState()
    }

    /**
     * The first entry stands for no sort order and is selected only when filter.order is null. The
     * other nine mirror the orders that init allows, so exactly one entry is selected after
     * normalization.
     */
    override fun getSortingOptions(): List<SelectableItem> {
        return listOf(
                SelectableItem.SortItem(nextId(), StringIds.selectable_item_no_data, filter.order == null, null),
                SelectableItem.SortItem(nextId(), StringIds.sorting_newest, Order.NEWEST == filter.order, Order.NEWEST),
                SelectableItem.SortItem(nextId(), StringIds.sorting_price_high, Order.PRICE_LOW == filter.order, Order.PRICE_LOW),
                SelectableItem.SortItem(nextId(), StringIds.sorting_price_low, Order.PRICE_HIGH == filter.order, Order.PRICE_HIGH),
                SelectableItem.SortItem(nextId(), StringIds.price_per_square_meter_high,
                        Order.PRICE_PER_SQUARE_METER_LOW == filter.order, Order.PRICE_PER_SQUARE_METER_LOW),
                SelectableItem.SortItem(nextId(), StringIds.price_per_square_meter_low,
                        Order.PRICE_PER_SQUARE_METER_HIGH == filter.order, Order.PRICE_PER_SQUARE_METER_HIGH),
                SelectableItem.SortItem(nextId(), StringIds.area_low, Order.AREA_LOW == filter.order, Order.AREA_LOW),
                SelectableItem.SortItem(nextId(), StringIds.area_high, Order.AREA_HIGH == filter.order, Order.AREA_HIGH),
                SelectableItem.SortItem(nextId(), StringIds.floor_area_high, Order.FLOOR_AREA_LOW == filter.order, Order.FLOOR_AREA_LOW),
                SelectableItem.SortItem(nextId(), StringIds.floor_area_low, Order.FLOOR_AREA_HIGH == filter.order, Order.FLOOR_AREA_HIGH))
    }

    /**
     * Reads itemType first, then propertyType, and passes the owner a newly built state for that
     * pair. Nothing is done after setState, so any follow-up on the new state is left to the
     * owner.
     */
    private fun updateState() {
        // RENT always goes to HouseRentLongState whatever the property type, and DEVELOPMENT goes
        // to DevelopmentCatalogState.
        when (filter.itemType) {
            ItemType.RENT -> {
                stateOwner.setState(HouseRentLongState(filter, stateOwner))
            }
            // For SALE, APARTMENT and ROOM each pick between two states based on the region's
            // isMsk() check. An unmatched property type, including null, is only logged and no
            // state is set.
            ItemType.SALE -> when (filter.propertyType) {
                PropertyType.APARTMENT -> {
                    stateOwner.setState(
                            if (filter.region.isMsk()) {
                                ApartmentSaleAllMskState(filter, stateOwner)
                            } else {
                                ApartmentSaleAllNotMskState(filter, stateOwner)
                            })
                }
                PropertyType.ROOM -> {
                    stateOwner.setState(
                            if (filter.region.isMsk()) {
                                RoomSaleState(filter, stateOwner)
                            } else {
                                RoomSaleNotMskState(filter, stateOwner)
                            })
                }
                // A house sale again produces a new HouseSaleState, whose init re-applies the
                // normalization above to the same filter.
                PropertyType.HOUSE -> {
                    stateOwner.setState(HouseSaleState(filter, stateOwner))
                }
                PropertyType.PLOT -> {
                    stateOwner.setState(PlotSaleState(filter, stateOwner))
                }
                PropertyType.COMMERCIAL -> {
                    stateOwner.setState(CommercialSaleState(filter, stateOwner))
                }
                else -> logThrowable("Incorrect state")
            }
            // Hands the same filter to the development catalog state, which does its own handling
            // from there.
            ItemType.DEVELOPMENT -> {
                stateOwner.setState(DevelopmentCatalogState(filter, stateOwner))
            }
            else -> {
                // no state change for a missing or other item type
            }
        }
    }

    /**
     * Returns the current value and then increments it. For example, a first getUnusedOptions call
     * yields ids 0 to 4, and a following getMaterialOptions call yields 5 to 12.
     */
    private fun nextId() = idCounter++

    override fun toString(): String = "HouseSaleState"
}
