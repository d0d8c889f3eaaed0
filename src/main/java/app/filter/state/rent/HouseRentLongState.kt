/*
 * Holds the filter screen state for long-term (monthly) house rentals. The constructor forces the
 * item type, property type and rental rate on the filter it is given, resets a set of fields and
 * trims the sort order. getParams turns the current filter values, with labels from the owner's
 * lookup helpers, into the ordered rows of the filter list. The option methods build the entries
 * for selection lists, numbered by a per-instance counter. start and resume both call updateState,
 * which hands the owner a new state picked from the filter's item type, rental rate and property
 * type.
 */
package app.filter.state.rent

import app.choice.choiceview.ChoiceViewItem
import app.choice.generic.GenericChoiceItem
import app.choice.material.MaterialChoiceItem
import app.commission.view.CommissionItem
import app.data.repo.SpaceItem
import app.data.store.DividerItem
import app.filter.itemtype.CategoryItem
import app.filter.state.HouseSaleState
import app.filters.button.ButtonItem
import app.filters.propertytype.PropertyTypeItem
import app.filters.rentalrate.RentRateItem
import app.selection.dialog.SelectableItem
import app.filters.showonly.ShowOnlyItem
import app.filters.state.FilterKeys
import app.filters.switchmap.CatalogState
import app.filters.switchmap.CatalogStateOwner
import app.filters.switchmap.DevelopmentCatalogState
import app.filters.switchmap.StateIds
import app.di.switchmaps.FilterIds
import app.filters.ids.StringIds
import app.filters.ui.FiltersState
import app.quaverel.QuaveRelItem
import app.numeric.range.NumericRangeItem
import app.res.StringRes
import app.ui.res.logThrowable
import app.ui.textinput.addword.AddWordItem
import app.ui.textinput.removeword.RemoveWordItem
import i.a.d.e.h.cost.CostItem
import i.a.d.e.numericrange.citydistance.CityDistanceItem
import i.a.d.e.location.LocationItem
import published.choice.PublishedChoice
import rent.choice.RentChoice
import sorting.choice.SortingChoice
import p1.c.c.c.FilterItem
import ru.talvotro.api.entity.item.HouseMaterial
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.PublicationTimeRange
import ru.talvotro.api.entity.item.RentalRate
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.adapter.show_only.ShowOnlyElement
import app.filters.switchmap.HouseRentDailyState as DailyRentState

/**
 * The same FiltersState object is passed on to whichever state updateState creates, so changes
 * made by this constructor and by the user carry over to the next state.
 */
class HouseRentLongState(override var filter: FiltersState,
                         private val stateOwner: CatalogStateOwner) :
    CatalogState {

    /**
     * Counts up by one for each nextId call across all option lists of this instance. Ids are
     * unique within one instance but not stable: a first getSortingOptions call gets 0 to 7, and a
     * second call gets 8 to 15.
     */
    private var idCounter = 0L

    /**
     * Mutates the passed filter in place rather than copying it, so the caller's filter object
     * reflects these values after construction.
     */
    init {
        filter.itemType = ItemType.RENT
        filter.propertyType = PropertyType.HOUSE
        filter.rentalRate = RentalRate.MONTH
        // Keeps an existing publication range and uses ALL_DAYS only when it is null, so the
        // publication row always has a value to label.
        filter.publicationTimeRange = filter.publicationTimeRange ?: PublicationTimeRange.ALL_DAYS

        // Resets these fields to null so no earlier value of theirs stays in the filter under this
        // state; getParams reads withFacing through a false fallback, so after this it shows as
        // false.
        with(filter) {
            objectType = null
            costArea = null
            roomsTypes = null
            distanceFromMetro = null
            roomsTypes = null
            constructionMaterials = null
            apartmentMaterials = null
            withFacing = null
            constructionStage = null
            newBuildingPropertyType = null
            commercialDescriptions = null
            plotDescriptions = null
            floorFrom = null
            floorTo = null
            kitchenAreaFrom = null
            kitchenAreaTo = null
            livingAreaFrom = null
            livingAreaTo = null
            ceilingHeightFrom = null
            ceilingHeightTo = null
            landAreaFrom = null
            minFloor = null
            maxFloor = null
            minRooms = null
            maxRooms = null
            demolitionHouse = null
            // Keep only the sort orders that apply to long-term house rent
            order = when (order) {
                // Example: a commercial-only order left by an earlier state falls to else and
                // becomes null, which getSortingOptions then shows as its first, no-data entry
                // being selected.
                Order.NEWEST,
                Order.FLOOR_AREA_LOW,
                Order.FLOOR_AREA_HIGH,
                Order.PRICE_PER_MONTH_LOW,
                Order.PRICE_PER_MONTH_HIGH,
                Order.RENT_GROSS_AREA_LOW,
                Order.RENT_GROSS_AREA_HIGH -> order
                else                       -> null
            }
        }
    }

    /**
     * Does not draw anything itself; it routes through updateState. With the values set in init
     * (RENT, MONTH, HOUSE), and no change made in between, the owner receives a fresh
     * HouseRentLongState built on the same filter.
     */
    override fun start() {
        updateState()
    }

    /**
     * The list order is the row order of the filter screen. Nullable boolean flags are shown as
     * false when unset. Every divider shares StateIds.dividerId, so that id does not identify a
     * single row.
     */
    override fun getParams(): List<FilterItem> {
        // Region, location, house type, material, seller type and sort order are passed as display
        // text produced by the owner's lookups from the current filter values, not as raw values.
        return listOf(
            CategoryItem(StateIds.categoryItemId, ItemType.RENT),
            PublishedChoice(
                FilterKeys.regionKey,
                StringIds.region_title,
                filter.region.name,
                StringIds.multi_select_no_value
            ),
            LocationItem(StateIds.locationItemId,
                stateOwner.areaResolver.getSelectedLocationsText(filter.suggestedAreas)),

            PropertyTypeItem(StateIds.propertyTypeItemId, PropertyType.HOUSE),

            ChoiceViewItem(
                StateIds.houseTypeItemId,
                StringIds.house_type_title,
                stateOwner.priceLookup.joinHouseTypeNames(filter.houseDescriptions),
                StringIds.multi_select_no_value
            ),
            CostItem(
                StateIds.costItemId,
                filter.priceFrom,
                filter.priceTo,
                StringRes.cost_title
            ),
            RentRateItem(FilterKeys.rentTypeItemKey, RentalRate.MONTH),
            DividerItem(StateIds.dividerId),
            GenericChoiceItem(
                StateIds.publicationTimeItemId,
                StringIds.publish_title,
                stateOwner.specLookup.labelOf(filter.publicationTimeRange),
                StringIds.multi_select_no_value
            ),
            DividerItem(StateIds.dividerId),
            MaterialChoiceItem(
                StateIds.materialItemId,
                StringIds.material_title,
                stateOwner.materialLookup.describeHouseMaterials(filter.houseMaterials),
                StringIds.multi_select_no_value
            ),
            QuaveRelItem(
                StateIds.quaveRelItemId,
                filter.areaFrom,
                filter.areaTo,
                StringIds.house_square_title
            ),
            NumericRangeItem(
                StateIds.rangeItemId,
                filter.plotSquareFrom,
                filter.plotSquareTo,
                StringIds.plot_square_title
            ),
            CityDistanceItem(
                FilterIds.CITY_DISTANCE,
                filter.cityDistanceFrom,
                filter.cityDistanceTo,
                StringIds.city_distance_title
            ),
            DividerItem(StateIds.dividerId),

            RentChoice(
                StateIds.rentChoiceItemId,
                StringIds.rent_from_title,
                stateOwner.sortingLookup.describeSoldByTypes(filter.itemsSoldBy),
                StringIds.multi_select_no_value
            ),
            DividerItem(StateIds.dividerId),
            CommissionItem(StateIds.commissionItemId, filter.noCommission, filter.commission),
            ShowOnlyItem(
                StateIds.showOnlyItemId,
                setOf(
                    ShowOnlyElement.WITH_PHOTO,
                    ShowOnlyElement.WITH_NO_DEPOSIT
                ),
                filter.withPhotos ?: false,
                filter.withNoDeposit ?: false,
                filter.withFacing ?: false
            ),
            DividerItem(StateIds.dividerId),
            AddWordItem(
                StateIds.addWordItemId,
                StringIds.add_word_title,
                filter.query,
                StringIds.add_word_hint
            ),
            RemoveWordItem(
                StateIds.removeWordItemId,
                StringIds.remove_word_title,
                filter.queryTitle,
                StringIds.remove_word_hint
            ),
            DividerItem(StateIds.dividerId),
            SortingChoice(
                StateIds.sortingItemId,
                StringIds.sorting_title,
                stateOwner.orderLookup.getOrderTitle(filter.order),
                StringIds.multi_select_no_value
            ),
            ButtonItem(StateIds.buttonItemId, StringIds.clear_filter),
            SpaceItem(StateIds.spaceItemId, 72)
        )
    }

    /**
     * Builds eight entries, taking eight ids from nextId. An entry is selected when its order
     * equals filter.order, and the first entry carries a null order, so it is the selected one
     * while no order is set. For any order that init keeps, exactly one entry is selected.
     */
    override fun getSortingOptions(): List<SelectableItem> {
        return listOf(
            SelectableItem.SortItem(nextId(),
                StringIds.selectable_item_no_data,
                filter.order == null,
                null),
            SelectableItem.SortItem(nextId(),
                StringIds.sorting_newest,
                filter.order ==
                    Order.NEWEST,
                Order.NEWEST),
            SelectableItem.SortItem(nextId(),
                StringIds.floor_area_high,
                filter.order ==
                    Order.FLOOR_AREA_LOW,
                Order.FLOOR_AREA_LOW),
            SelectableItem.SortItem(nextId(),
                StringIds.floor_area_low,
                filter.order ==
                    Order.FLOOR_AREA_HIGH,
                Order.FLOOR_AREA_HIGH),
            SelectableItem.SortItem(nextId(),
                StringIds.price_per_month_low,
                filter.order ==
                    Order.PRICE_PER_MONTH_LOW,
                Order.PRICE_PER_MONTH_LOW),
            SelectableItem.SortItem(nextId(),
                StringIds.price_per_month_high,
                filter.order ==
                    Order.PRICE_PER_MONTH_HIGH,
                Order.PRICE_PER_MONTH_HIGH),
            SelectableItem.SortItem(nextId(),
                StringIds.rent_gross_area_low,
                filter.order ==
                    Order.RENT_GROSS_AREA_LOW,
                Order.RENT_GROSS_AREA_LOW),
            SelectableItem.SortItem(nextId(),
                StringIds.rent_gross_area_high,
                filter.order ==
                    Order.RENT_GROSS_AREA_HIGH,
                Order.RENT_GROSS_AREA_HIGH))
    }

    /**
     * A null rentalRate leaves both entries unselected: the monthly check compares with ==, and
     * the daily check falls back to false. Choosing DAY leads updateState to switch to
     * DailyRentState on the next start or resume.
     */
    override fun getRentOptions(): List<SelectableItem> {
        return listOf(SelectableItem.RentTypeItem(nextId(),
            StringIds.rent_type_long,
            filter.rentalRate == RentalRate.MONTH,
            RentalRate.MONTH),
            SelectableItem.RentTypeItem(nextId(),
                StringIds.rent_type_daily,
                filter.rentalRate?.equals(RentalRate.DAY) ?: false,
                RentalRate.DAY))
    }

    /**
     * Builds one entry per property type. An entry is selected when it equals filter.propertyType,
     * which after init is HOUSE, so the house entry is the selected one unless the filter is
     * changed later.
     */
    override fun getUnusedOptions(): List<SelectableItem> {
        return listOf(SelectableItem.PropertyTypeItem(nextId(),
            StringIds.apartment_property_type,
            PropertyType.APARTMENT == filter.propertyType,
            PropertyType.APARTMENT),
            SelectableItem.PropertyTypeItem(nextId(),
                StringIds.room_property_type,
                PropertyType.ROOM == filter.propertyType,
                PropertyType.ROOM),
            SelectableItem.PropertyTypeItem(nextId(),
                StringIds.house_property_type,
                PropertyType.HOUSE == filter.propertyType,
                PropertyType.HOUSE),
            SelectableItem.PropertyTypeItem(nextId(),
                StringIds.commercial_property_type,
                PropertyType.COMMERCIAL == filter.propertyType,
                PropertyType.COMMERCIAL))
    }

    /**
     * Each material entry is selected when the filter's material set contains it. A null set
     * leaves all eight unselected, and the list order here is the order in which they are shown.
     */
    override fun getMaterialOptions(): List<SelectableItem> {
        return listOf(SelectableItem.HouseMaterialItem(nextId(),
            StringIds.house_material_brick,
            filter.houseMaterials?.contains(HouseMaterial.BRICK) ?: false,
            HouseMaterial.BRICK),
            SelectableItem.HouseMaterialItem(nextId(),
                StringIds.material_penobloki,
                filter.houseMaterials?.contains(HouseMaterial.PENOBLOKI) ?: false,
                HouseMaterial.PENOBLOKI),
            SelectableItem.HouseMaterialItem(nextId(),
                StringIds.material_other,
                filter.houseMaterials?.contains(HouseMaterial.EXPERIMENTAL_MATERIALS) ?: false,
                HouseMaterial.EXPERIMENTAL_MATERIALS),
            SelectableItem.HouseMaterialItem(nextId(),
                StringIds.material_fw_panel,
                filter.houseMaterials?.contains(HouseMaterial.FW_PANEL) ?: false,
                HouseMaterial.FW_PANEL),
            SelectableItem.HouseMaterialItem(nextId(),
                StringIds.material_log,
                filter.houseMaterials?.contains(HouseMaterial.LOG) ?: false,
                HouseMaterial.LOG),
            SelectableItem.HouseMaterialItem(nextId(),
                StringIds.material_metal,
                filter.houseMaterials?.contains(HouseMaterial.METAL) ?: false,
                HouseMaterial.METAL),
            SelectableItem.HouseMaterialItem(nextId(),
                StringIds.material_sandwich,
                filter.houseMaterials?.contains(HouseMaterial.SANDWICH_PANELS) ?: false,
                HouseMaterial.SANDWICH_PANELS),
            SelectableItem.HouseMaterialItem(nextId(),
                StringIds.material_timber,
                filter.houseMaterials?.contains(HouseMaterial.TIMBER) ?: false,
                HouseMaterial.TIMBER))
    }


    /**
     * Runs the same routing as start, so any change made to the shared filter while this state was
     * active makes the owner switch to the matching state.
     */
    override fun resume() {
        updateState()
    }

    // Switches the owner to the state matching the current item type, rental rate and property type
    private fun updateState() {
        // The when has no else branch, so an item type that is not listed, including null, ends
        // the method without calling setState.
        when (filter.itemType) {
            ItemType.RENT        -> {
                // DAY switches to the daily state and returns before the property-type check.
                // MONTH and null fall through to that check. Any other rate logs an error and
                // returns, leaving the owner's state unchanged.
                when (filter.rentalRate) {
                    RentalRate.DAY   -> {
                        stateOwner.setState(DailyRentState(
                            filter,
                            stateOwner
                        ))
                        return
                    }
                    RentalRate.MONTH, null -> {
                    }
                    else             -> {
                        logThrowable("Incorrect state")
                        return
                    }
                }
                // Example: RENT with MONTH and ROOM sets a RoomRentLongState. A property type not
                // listed here, or null, only logs an error, so the owner keeps its current state.
                when (filter.propertyType) {
                    PropertyType.APARTMENT    -> stateOwner.setState(
                        ApartmentRentLongState(filter, stateOwner)
                    )
                    PropertyType.HOUSE        -> stateOwner.setState(
                        HouseRentLongState(filter, stateOwner)
                    )
                    PropertyType.ROOM         -> stateOwner.setState(
                        RoomRentLongState(filter, stateOwner)
                    )
                    PropertyType.COMMERCIAL   -> stateOwner.setState(
                        CommercialRentState(filter, stateOwner)
                    )
                    else                      -> logThrowable("Incorrect state")
                }
            }
            // For sales, only houses have a state here; any other property type, or null, only
            // logs an error.
            ItemType.SALE        -> {
                when (filter.propertyType) {
                    PropertyType.HOUSE        -> stateOwner.setState(
                        HouseSaleState(filter, stateOwner
                        )
                    )
                    else                      -> logThrowable("Incorrect state")
                }
            }
            // Development ignores both the rental rate and the property type and always creates
            // DevelopmentCatalogState with the same filter.
            ItemType.DEVELOPMENT -> {
                stateOwner.setState(DevelopmentCatalogState(
                    filter,
                    stateOwner
                ))
            }
        }
    }

    /**
     * Post-increment returns the current value and then raises it by one: the first call gives 0
     * and the next gives 1.
     */
    fun nextId(): Long {
        return idCounter++
    }

    /**
     * Returns a fixed name that does not depend on the filter's contents.
     */
    override fun toString(): String = "HouseRentLongState"
}
