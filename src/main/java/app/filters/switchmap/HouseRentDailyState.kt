/*
 * Builds the filter screen for daily house rentals and routes the shared filter to the state that
 * matches it. Construction forces the filter to rent, house and daily rate, clears the fields that
 * this screen does not show, and drops any sort order it does not offer. getParams turns the
 * filter into the ordered list of screen rows, and the get...Options methods build the choices for
 * the selection dialogs, marking as selected the entries that match the current filter. The start
 * and resume calls read the filter again and hand the owner a new state, so that a change of
 * category, rate or property type moves to the matching screen. Every state is built with the same
 * filter object and owner, so changes made here stay visible after the switch.
 */
package app.filters.switchmap

import app.data.store.DividerItem
import app.data.repo.SpaceItem
import app.filters.R
import app.di.switchmaps.FilterIds as ItemIds
import app.item.views.LocationTextProviderImpl
import app.filters.ui.FiltersState
import app.factories.HouseTypeMapper
import app.factories.MaterialLabelMapper
import app.factories.PublicationTimeMapper
import app.factories.SoldByTypeMapper
import app.factories.SortOptionsProvider
import app.filters.switchmap.CatalogState
import app.filters.switchmap.CatalogStateOwner
import app.filters.switchmap.DevelopmentCatalogState
import app.filters.switchmap.StateIds
import app.filter.state.HouseSaleState
import app.filters.button.ButtonItem
import app.choice.choiceview.ChoiceViewItem
import app.choice.generic.GenericChoiceItem
import app.choice.material.MaterialChoiceItem
import published.choice.PublishedChoice
import rent.choice.RentChoice
import sorting.choice.SortingChoice
import app.filter.itemtype.CategoryItem
import i.a.d.e.location.LocationItem
import app.filters.propertytype.PropertyTypeItem
import i.a.d.e.numericrange.citydistance.CityDistanceItem
import i.a.d.e.h.cost.CostItem
import app.quaverel.QuaveRelItem
import app.numeric.range.NumericRangeItem
import app.filters.rentalrate.RentRateItem
import app.selection.dialog.SelectableItem
import app.filters.showonly.ShowOnlyItem
import app.ui.textinput.addword.AddWordItem
import app.ui.textinput.removeword.RemoveWordItem
import p1.c.c.c.FilterItem
import app.ui.res.logThrowable
import ru.talvotro.api.entity.item.HouseMaterial
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.PublicationTimeRange
import ru.talvotro.api.entity.item.RentalRate
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.adapter.show_only.ShowOnlyElement
import app.filter.state.rent.HouseRentLongState
import app.filter.state.rent.ApartmentRentDailyState
import app.filter.state.rent.RoomRentDailyState
import app.filter.state.rent.CommercialRentState

/**
 * Holds no filter data of its own: it reads and writes the FiltersState it receives, and it calls
 * back into stateOwner to replace itself and to reach the label helpers used in getParams.
 */
class HouseRentDailyState(
    override val filter: FiltersState,
    private val stateOwner: CatalogStateOwner
) : CatalogState {

    /**
     * Source of row ids for the option lists; each instance has its own counter, starting at 0.
     */
    private var idCounter = 0L

    /**
     * Runs once for each new instance, so every switch into this state applies the same resets to
     * the shared filter before anything reads it.
     */
    init {
        // Fix the category and reset the filters that do not apply to daily house rent
        filter.apply {
            itemType = ItemType.RENT
            propertyType = PropertyType.HOUSE
            rentalRate = RentalRate.DAY
            // Keeps a publication range that is already set and falls back to ALL_DAYS only when
            // it is null.
            publicationTimeRange = publicationTimeRange ?: PublicationTimeRange.ALL_DAYS

            // Fields for other categories are set to null so they do not narrow a daily house
            // search; houseMaterials, areas, plot area, city distance and the show-only flags are
            // left as they are because getParams shows them.
            objectType = null
            costArea = null
            roomsTypes = null
            distanceFromMetro = null
            roomsTypes = null
            apartmentTypes = null
            constructionMaterials = null
            withFacing = null
            constructionStage = null
            newBuildingPropertyType = null
            commercialDescriptions = null
            plotDescriptions = null
            buildingYearFrom = null
            buildingYearTo = null
            floorFrom = null
            floorTo = null
            notFirstFloor = null
            notLastFloor = null
            landAreaFrom = null
            landAreaTo = null
            ceilingHeight = null
            kitchenAreaFrom = null
            kitchenAreaTo = null
            livingAreaFrom = null
            livingAreaTo = null
            heatingType = null
            roofType = null
            demolitionHouse = null

            // Keeps only the seven orders that getSortingOptions lists; any other value becomes
            // null, so a sort chosen in another category is dropped and the sort dialog then
            // selects its no-sort entry.
            when (order) {
                Order.NEWEST,
                Order.FLOOR_AREA_LOW,
                Order.FLOOR_AREA_HIGH,
                Order.PRICE_PER_DAY_LOW,
                Order.PRICE_PER_DAY_HIGH,
                Order.RENT_GROSS_AREA_LOW,
                Order.RENT_GROSS_AREA_HIGH -> Unit
                else -> order = null
            }
        }
    }

    /**
     * Starting and resuming both route through selectNextState, so this state hands control to a
     * new state as soon as the owner activates it.
     */
    override fun start() {
        selectNextState()
    }

    /**
     * Same routing as start, so a filter changed while the screen was away is matched again on
     * return.
     */
    override fun resume() {
        selectNextState()
    }

    /**
     * Each row reads the filter when this method runs, so calling it again after an edit gives the
     * new values. The list order is the order of rows on the screen, and DividerItem reuses one id
     * each time. Each cast on a stateOwner helper requires that helper to be of the named type, or
     * Kotlin throws ClassCastException. The category, property type and rental rate rows always
     * show the fixed values RENT, HOUSE and DAY, not the filter fields. The three show-only flags
     * treat null as false.
     */
    override fun getParams(): List<FilterItem> {
        return listOf(
            CategoryItem(StateIds.itemTypeId, ItemType.RENT),
            PublishedChoice(
                ItemIds.regionId,
                R.string.region_title,
                filter.region.name,
                R.string.multi_select_no_value
            ),
            LocationItem(
                StateIds.locationId,
                (stateOwner.areaResolver as LocationTextProviderImpl).getSelectedLocationsText(filter.suggestedAreas)
            ),
            PropertyTypeItem(StateIds.propertyTypeId, PropertyType.HOUSE),
            ChoiceViewItem(
                StateIds.houseTypeId,
                R.string.house_type_title,
                (stateOwner.priceLookup as HouseTypeMapper).joinHouseTypeNames(filter.houseDescriptions),
                R.string.multi_select_no_value
            ),
            CostItem(
                StateIds.costId,
                filter.priceFrom,
                filter.priceTo,
                app.res.StringRes.cost_title
            ),
            RentRateItem(ItemIds.rentalRateId, RentalRate.DAY),
            DividerItem(StateIds.dividerId),
            GenericChoiceItem(
                StateIds.publishedId,
                R.string.publish_title,
                (stateOwner.specLookup as PublicationTimeMapper).labelOf(filter.publicationTimeRange),
                R.string.multi_select_no_value
            ),
            DividerItem(StateIds.dividerId),
            MaterialChoiceItem(
                StateIds.materialId,
                R.string.material_title,
                (stateOwner.materialLookup as MaterialLabelMapper).describeHouseMaterials(filter.houseMaterials),
                R.string.multi_select_no_value
            ),
            QuaveRelItem(
                StateIds.quaveRelId,
                filter.areaFrom,
                filter.areaTo,
                R.string.house_square_title
            ),
            NumericRangeItem(
                StateIds.plotSquareId,
                filter.plotAreaFrom,
                filter.plotAreaTo,
                R.string.plot_square_title
            ),
            DividerItem(StateIds.dividerId),
            CityDistanceItem(
                ItemIds.CITY_DISTANCE,
                filter.cityDistanceFrom,
                filter.cityDistanceTo,
                R.string.city_distance_title
            ),
            DividerItem(StateIds.dividerId),
            RentChoice(
                StateIds.rentFromId,
                R.string.rent_from_title,
                (stateOwner.sortingLookup as SoldByTypeMapper).describeSoldByTypes(filter.itemsSoldBy),
                R.string.multi_select_no_value
            ),
            DividerItem(StateIds.dividerId),
            ShowOnlyItem(
                StateIds.showOnlyId,
                setOf(ShowOnlyElement.WITH_PHOTO),
                filter.withPhotos ?: false,
                filter.withNoDeposit ?: false,
                filter.withFacing ?: false
            ),
            DividerItem(StateIds.dividerId),
            AddWordItem(
                StateIds.addWordId,
                R.string.add_word_title,
                filter.query,
                R.string.add_word_hint
            ),
            RemoveWordItem(
                StateIds.removeWordId,
                R.string.remove_word_title,
                filter.queryTitle,
                R.string.remove_word_hint
            ),
            DividerItem(StateIds.dividerId),
            SortingChoice(
                StateIds.sortingId,
                R.string.sorting_title,
                (stateOwner.orderLookup as SortOptionsProvider).getOrderTitle(filter.order),
                R.string.multi_select_no_value
            ),
            ButtonItem(StateIds.clearFilterId, R.string.clear_filter),
            SpaceItem(StateIds.spaceId, 72)
        )
    }

    /**
     * Offers the long-term (MONTH) and daily (DAY) rates; each flag compares with
     * filter.rentalRate, so after init the daily row is the selected one. The ids come from
     * nextId, so they go on rising across calls, for example 0 and 1 the first time and 2 and 3
     * the next.
     */
    override fun getRentOptions(): List<SelectableItem> {
        return listOf(
            SelectableItem.RentTypeItem(
                nextId(),
                R.string.rent_type_long,
                RentalRate.MONTH == filter.rentalRate,
                RentalRate.MONTH
            ),
            SelectableItem.RentTypeItem(
                nextId(),
                R.string.rent_type_daily,
                RentalRate.DAY == filter.rentalRate,
                RentalRate.DAY
            )
        )
    }

    /**
     * Lists four property types and marks the one equal to filter.propertyType; after init that is
     * HOUSE. Picking another type only changes the filter, and selectNextState then moves to the
     * matching state.
     */
    override fun getUnusedOptions(): List<SelectableItem> {
        return listOf(
            SelectableItem.PropertyTypeItem(
                nextId(),
                R.string.apartment_property_type,
                PropertyType.APARTMENT == filter.propertyType,
                PropertyType.APARTMENT
            ),
            SelectableItem.PropertyTypeItem(
                nextId(),
                R.string.room_property_type,
                PropertyType.ROOM == filter.propertyType,
                PropertyType.ROOM
            ),
            SelectableItem.PropertyTypeItem(
                nextId(),
                R.string.house_property_type,
                PropertyType.HOUSE == filter.propertyType,
                PropertyType.HOUSE
            ),
            SelectableItem.PropertyTypeItem(
                nextId(),
                R.string.commercial_property_type,
                PropertyType.COMMERCIAL == filter.propertyType,
                PropertyType.COMMERCIAL
            )
        )
    }

    /**
     * A material is marked selected only when filter.houseMaterials holds it; a null set gives
     * false for all eight rows because of the == true check. Several rows can be selected at once,
     * unlike the single-value lists above.
     */
    override fun getMaterialOptions(): List<SelectableItem> {
        return listOf(
            SelectableItem.HouseMaterialItem(
                nextId(),
                R.string.house_material_brick,
                filter.houseMaterials?.contains(HouseMaterial.BRICK) == true,
                HouseMaterial.BRICK
            ),
            SelectableItem.HouseMaterialItem(
                nextId(),
                R.string.material_penobloki,
                filter.houseMaterials?.contains(HouseMaterial.PENOBLOKI) == true,
                HouseMaterial.PENOBLOKI
            ),
            SelectableItem.HouseMaterialItem(
                nextId(),
                R.string.material_other,
                filter.houseMaterials?.contains(HouseMaterial.EXPERIMENTAL_MATERIALS) == true,
                HouseMaterial.EXPERIMENTAL_MATERIALS
            ),
            SelectableItem.HouseMaterialItem(
                nextId(),
                R.string.material_fw_panel,
                filter.houseMaterials?.contains(HouseMaterial.FW_PANEL) == true,
                HouseMaterial.FW_PANEL
            ),
            SelectableItem.HouseMaterialItem(
                nextId(),
                R.string.material_log,
                filter.houseMaterials?.contains(HouseMaterial.LOG) == true,
                HouseMaterial.LOG
            ),
            SelectableItem.HouseMaterialItem(
                nextId(),
                R.string.material_metal,
                filter.houseMaterials?.contains(HouseMaterial.METAL) == true,
                HouseMaterial.METAL
            ),
            SelectableItem.HouseMaterialItem(
                nextId(),
                R.string.material_sandwich,
                filter.houseMaterials?.contains(HouseMaterial.SANDWICH_PANELS) == true,
                HouseMaterial.SANDWICH_PANELS
            ),
            SelectableItem.HouseMaterialItem(
                nextId(),
                R.string.material_timber,
                filter.houseMaterials?.contains(HouseMaterial.TIMBER) == true,
                HouseMaterial.TIMBER
            )
        )
    }

    /**
     * Offers a no-sort entry whose value is null, then the same seven orders that init keeps.
     * Since init leaves order either null or one of those seven, exactly one row is selected right
     * after construction.
     */
    override fun getSortingOptions(): List<SelectableItem> {
        return listOf(
            SelectableItem.SortItem(
                nextId(),
                R.string.selectable_item_no_data,
                filter.order == null,
                null
            ),
            SelectableItem.SortItem(
                nextId(),
                R.string.sorting_newest,
                Order.NEWEST == filter.order,
                Order.NEWEST
            ),
            SelectableItem.SortItem(
                nextId(),
                R.string.floor_area_high,
                Order.FLOOR_AREA_LOW == filter.order,
                Order.FLOOR_AREA_LOW
            ),
            SelectableItem.SortItem(
                nextId(),
                R.string.floor_area_low,
                Order.FLOOR_AREA_HIGH == filter.order,
                Order.FLOOR_AREA_HIGH
            ),
            SelectableItem.SortItem(
                nextId(),
                R.string.price_per_day_high,
                Order.PRICE_PER_DAY_LOW == filter.order,
                Order.PRICE_PER_DAY_LOW
            ),
            SelectableItem.SortItem(
                nextId(),
                R.string.price_per_day_low,
                Order.PRICE_PER_DAY_HIGH == filter.order,
                Order.PRICE_PER_DAY_HIGH
            ),
            SelectableItem.SortItem(
                nextId(),
                R.string.rent_gross_area_low,
                Order.RENT_GROSS_AREA_LOW == filter.order,
                Order.RENT_GROSS_AREA_LOW
            ),
            SelectableItem.SortItem(
                nextId(),
                R.string.rent_gross_area_high,
                Order.RENT_GROSS_AREA_HIGH == filter.order,
                Order.RENT_GROSS_AREA_HIGH
            )
        )
    }

    // Switches the owner to the state that matches the current filter selection
    fun selectNextState() {
        // The item type is checked first, then the rental rate, then the property type; an item
        // type not listed here leaves the owner's state unchanged.
        when (filter.itemType) {
            ItemType.RENT -> when (filter.rentalRate) {
                // A null rental rate is handled the same as MONTH and leads to the long-term house
                // state.
                RentalRate.MONTH, null -> stateOwner.setState(
                    HouseRentLongState(
                        filter,
                        stateOwner
                    )
                )
                // With a daily rate the property type picks the state. For example, RENT, DAY and
                // ROOM lead to RoomRentDailyState, and any type not listed goes to logThrowable
                // with no change of state.
                RentalRate.DAY -> when (filter.propertyType) {
                    PropertyType.APARTMENT -> stateOwner.setState(
                        ApartmentRentDailyState(
                            filter,
                            stateOwner
                        )
                    )
                    PropertyType.ROOM -> stateOwner.setState(
                        RoomRentDailyState(
                            filter,
                            stateOwner
                        )
                    )
                    // A filter that still describes daily house rent gets a fresh
                    // HouseRentDailyState built on the same filter and owner, so init runs again
                    // on it.
                    PropertyType.HOUSE -> stateOwner.setState(
                        HouseRentDailyState(
                            filter,
                            stateOwner
                        )
                    )
                    PropertyType.COMMERCIAL -> stateOwner.setState(
                        CommercialRentState(
                            filter,
                            stateOwner
                        )
                    )
                    else -> logThrowable("Incorrect state")
                }
                else -> logThrowable("Incorrect state")
            }
            // For sale, only HOUSE leads to a state. The other three listed types go to
            // logThrowable, and any unlisted type reaches error, which throws
            // IllegalStateException.
            ItemType.SALE -> when (filter.propertyType) {
                PropertyType.APARTMENT -> logThrowable("Incorrect state")
                PropertyType.ROOM -> logThrowable("Incorrect state")
                PropertyType.HOUSE -> stateOwner.setState(HouseSaleState(filter, stateOwner))
                PropertyType.COMMERCIAL -> logThrowable("Incorrect state")
                else -> error("Incorrect state")
            }
            // Development goes to its own catalog state whatever the rate or property type.
            ItemType.DEVELOPMENT -> stateOwner.setState(DevelopmentCatalogState(filter, stateOwner))
            else -> Unit
        }
    }

    /**
     * Returns the current value and then adds one, so the first call gives 0; the counter is never
     * reset for the life of the instance.
     */
    fun nextId() = idCounter++

    override fun toString(): String = "HouseRentDailyState"
}
