/*
 * Models the filter screen for renting apartments by the day. Construction rewrites a shared
 * FiltersState in place: it forces rent, apartment and the daily rate, and clears fields this
 * screen has no control for. getParams then turns that filter into the ordered rows the screen
 * shows, and the option getters build dialog choice lists whose ids come from one per-instance
 * counter. start and resume both route to the CatalogState that matches the filter's item type,
 * rental rate and property type, passing the same filter and owner on through stateOwner.setState.
 */
package app.filter.state.rent

import app.res.StringRes
import app.data.store.DividerItem
import app.data.repo.SpaceItem
import app.filters.ids.StringIds
import app.filters.ui.FiltersState
import app.factories.MaterialLabelMapper
import app.factories.MetroDistanceChoices
import app.factories.PublicationTimeMapper
import app.factories.SoldByTypeMapper
import app.factories.SortOptionsProvider
import app.filters.switchmap.CatalogState
import app.filters.switchmap.CatalogStateOwner
import app.filters.switchmap.DevelopmentCatalogState
import app.filters.switchmap.StateIds
import app.filter.state.ApartmentSaleAllMskState
import app.filter.state.ApartmentSaleAllNotMskState
import app.filters.state.FilterKeys
import app.item.views.LocationTextProviderImpl
import app.filters.button.ButtonItem
import app.choice.material.MaterialChoiceItem
import app.choice.metro.MetroDistanceChoiceItem
import app.choice.generic.GenericChoiceItem
import published.choice.PublishedChoice
import rent.choice.RentChoice
import sorting.choice.SortingChoice
import app.filter.itemtype.CategoryItem
import i.a.d.e.location.LocationItem
import app.filters.propertytype.PropertyTypeItem
import i.a.d.e.numericrange.rangedelegate.RangeItem
import i.a.d.e.h.cost.CostItem
import floor.presentation.FloorItem
import numericrange.presentation.NumericRangeItem as FloorsInHouseItem
import app.calnenia.CalneNiaItem
import app.numericrange2.NumericRange2Item as NumericRangeItem
import app.filters.rentalrate.RentRateItem
import app.filters.rooms.RoomsItem
import app.selection.dialog.SelectableItem
import app.selection.dialog.SelectableItem.ApartmentMaterialItem
import app.selection.dialog.SelectableItem.PropertyTypeItem as PropertyTypeOptionItem
import app.selection.dialog.SelectableItem.RentTypeItem
import app.selection.dialog.SelectableItem.SortItem
import app.filters.showonly.ShowOnlyItem
import app.ui.textinput.addword.AddWordItem
import app.ui.textinput.removeword.RemoveWordItem
import p1.c.c.c.FilterItem
import app.ui.res.logThrowable
import common.ui.utils.CollectionUtils
import ru.talvotro.api.entity.item.ApartmentMaterial
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.PublicationTimeRange
import ru.talvotro.api.entity.item.RentalRate
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.adapter.rooms_type.RoomsState
import ru.talvotro.filters.adapter.rooms_type.RoomsType
import ru.talvotro.filters.adapter.show_only.ShowOnlyElement
import app.filters.switchmap.HouseRentDailyState as DailyRentState

/**
 * The constructor writes to the filter object it is given rather than to a copy, so every other
 * holder of that FiltersState sees the forced values and the cleared fields.
 */
internal class ApartmentRentDailyState(
    filter: FiltersState, private val stateOwner: CatalogStateOwner
) : CatalogState {
    /**
     * Never reset, so ids keep growing across every option list this instance builds.
     */
    private var idCounter = 0L
    /**
     * Starts as the same object the init block mutates, so the init writes are already visible
     * through this property.
     */
    override var filter: FiltersState = filter

    init {
        // Force the daily apartment rent values and clear fields this state does not show
        filter.itemType = ItemType.RENT
        // Along with itemType and rentalRate, this pins the three values that selectNextState
        // branches on, so a filter arriving from another screen lands in the daily apartment
        // branch.
        filter.propertyType = PropertyType.APARTMENT
        filter.rentalRate = RentalRate.DAY
        // An existing range is kept; only a null range falls back to ALL_DAYS.
        filter.publicationTimeRange =
            filter.publicationTimeRange ?: PublicationTimeRange.ALL_DAYS
        // Does nothing when roomsTypes is null; otherwise it drops free plan from the existing
        // collection, because the rooms row uses ROOMS_WITH_STUDIO.
        filter.roomsTypes?.remove(RoomsType.FREE_PLAN)
        filter.objectType = null
        filter.costArea = null
        filter.constructionMaterials = null
        filter.houseMaterials = null
        filter.withFacing = null
        filter.constructionStage = null
        filter.newBuildingPropertyType = null
        filter.commercialDescriptions = null
        filter.houseDescriptions = null
        filter.plotDescriptions = null
        filter.plotDescriptions = null
        filter.landAreaFrom = null
        filter.landAreaTo = null
        filter.ceilingHeightFrom = null
        filter.ceilingHeightTo = null
        filter.yardAreaFrom = null
        filter.yardAreaTo = null
        filter.wallsFrom = null
        filter.wallsTo = null
        filter.extraTo = null
        filter.extraFrom = null
        filter.demolitionHouse = null
        // A sort order survives only if it is one of the five this screen offers in
        // getSortingOptions. For example, NEWEST is kept, while any other Order becomes null,
        // which the sorting dialog shows as its "no data" entry.
        filter.order = if (when (filter.order) {
                Order.NEWEST,
                Order.FLOOR_AREA_LOW,
                Order.FLOOR_AREA_HIGH,
                Order.PRICE_PER_DAY_LOW,
                Order.PRICE_PER_DAY_HIGH
                    -> true
                else -> false
            }
        ) filter.order else null
    }

    /**
     * Delegates to selectNextState. Right after construction the filter holds RENT, DAY and
     * APARTMENT, so routing produces a fresh ApartmentRentDailyState on the same filter.
     */
    override fun start() {
        selectNextState()
    }

    override fun getParams(): List<FilterItem> {
        // Each lookup on stateOwner is cast to a concrete type in this method. An owner that
        // supplies a different implementation makes the cast throw ClassCastException.
        val locationTextProvider = stateOwner.areaResolver as LocationTextProviderImpl
        // The array order is the on-screen order. Category, property type and rent rate rows take
        // constants instead of reading the filter, and those constants match what init forced.
        val params = arrayOf<FilterItem>(
            CategoryItem(StateIds.itemTypeId, ItemType.RENT),
            PublishedChoice(
                FilterKeys.regionKey,
                StringIds.region_title,
                filter.region.name,
                StringIds.multi_select_no_value
            ),
            LocationItem(
                StateIds.locationId,
                locationTextProvider.getSelectedLocationsText(filter.suggestedAreas)
            ),
            PropertyTypeItem(StateIds.propertyTypeId, PropertyType.APARTMENT),
            RoomsItem(
                StateIds.roomsId,
                filter.roomsTypes,
                RoomsState.ROOMS_WITH_STUDIO
            ),
            CostItem(
                StateIds.costId,
                filter.priceFrom,
                filter.priceTo,
                StringRes.cost_title
            ),
            RentRateItem(
                FilterKeys.itemTypeKey,
                RentalRate.DAY
            ),
            DividerItem(
                StateIds.dividerId
            ),
            GenericChoiceItem(
                StateIds.publicationTimeId,
                StringIds.publish_title,
                (stateOwner.specLookup as PublicationTimeMapper).labelOf(
                    (filter.publicationTimeRange)
                ),
                StringIds.multi_select_no_value
            ),
            DividerItem(
                StateIds.dividerId
            ),
            RangeItem(
                StateIds.areaId,
                filter.areaFrom,
                filter.areaTo,
                StringIds.common_square_title
            ),
            CalneNiaItem(
                StateIds.calneNiaId,
                filter.calneNiaFrom,
                filter.calneNiaTo,
                StringIds.kitchen_square_title
            ),
            NumericRangeItem(
                StateIds.livingSquareId,
                filter.livingSquareFrom,
                filter.livingSquareTo,
                StringIds.live_square_title
            ),
            DividerItem(
                StateIds.dividerId
            ),
            MaterialChoiceItem(
                StateIds.materialId,
                StringIds.material_title,
                (stateOwner.materialLookup as MaterialLabelMapper).describeApartmentMaterials(filter.apartmentMaterials),
                StringIds.multi_select_no_value
            ),
            FloorItem(
                StateIds.floorId, filter.floorFrom, filter.floorTo, filter.notLastFloor ?: false
            ),
            FloorsInHouseItem(
                StateIds.floorsInHouseId, filter.floorsInHouseFrom, filter.floorsInHouseTo,
                StringIds.floors_in_house_title
            ),
            DividerItem(
                StateIds.dividerId
            ),
            MetroDistanceChoiceItem(
                StateIds.metroId,
                StringIds.metro_distance_title,
                (stateOwner.metroLookup as MetroDistanceChoices).getLabel(filter.distanceFromMetro),
                StringIds.multi_select_no_value
            ),
            DividerItem(
                StateIds.dividerId
            ),
            RentChoice(
                StateIds.rentId,
                StringIds.rent_from_title,
                (stateOwner.sortingLookup as SoldByTypeMapper).describeSoldByTypes(filter.itemsSoldBy),
                StringIds.multi_select_no_value
            ),
            DividerItem(
                StateIds.dividerId
            ),
            ShowOnlyItem(
                StateIds.showOnlyId,
                CollectionUtils.setOf(
                    ShowOnlyElement.WITH_PHOTO
                ),
                filter.withPhotos ?: false,
                filter.withNoDeposit ?: false,
                filter.withFacing ?: false
            ),
            DividerItem(
                StateIds.dividerId
            ),
            AddWordItem(
                StateIds.addWordId, StringIds.add_word_title,
                filter.query, StringIds.add_word_hint
            ),
            RemoveWordItem(
                StateIds.removeWordId, StringIds.remove_word_title,
                filter.queryTitle, StringIds.remove_word_hint
            ),
            DividerItem(
                StateIds.dividerId
            ),
            SortingChoice(
                StateIds.sortingId,
                StringIds.sorting_title,
                (stateOwner.orderLookup as SortOptionsProvider).getOrderTitle(filter.order),
                StringIds.multi_select_no_value
            ),
            ButtonItem(
                StateIds.clearFilterId,
                StringIds.clear_filter
            ),
            SpaceItem(
                StateIds.spaceId,
                72
            )
        )
        // Every DividerItem in the list shares StateIds.dividerId, so ids are not unique across
        // the returned rows.
        return CollectionUtils.listOf(*params)
    }

    /**
     * Builds the long-term and daily choices. A choice is marked selected only when its rate
     * equals filter.rentalRate, so after init the daily one is selected.
     */
    override fun getRentOptions(): List<SelectableItem> {
        // Each call draws new ids, so calling this twice gives 0 and 1, then 2 and 3, if nothing
        // else has used the counter.
        val rentOptions = arrayOf(
            RentTypeItem(
                nextId(),
                StringIds.rent_type_long,
                RentalRate.MONTH == filter.rentalRate,
                RentalRate.MONTH
            ),
            RentTypeItem(
                nextId(),
                StringIds.rent_type_daily,
                RentalRate.DAY == filter.rentalRate,
                RentalRate.DAY
            )
        )
        return CollectionUtils.listOf(*rentOptions)
    }

    /**
     * Lists four property types, and at most one is marked selected, by equality with
     * filter.propertyType. A null property type selects none.
     */
    override fun getUnusedOptions(): List<SelectableItem> {
        val propertyTypeOptions = arrayOf(
            PropertyTypeOptionItem(
                nextId(),
                StringIds.apartment_property_type,
                PropertyType.APARTMENT == filter.propertyType,
                PropertyType.APARTMENT
            ),
            PropertyTypeOptionItem(
                nextId(),
                StringIds.room_property_type,
                PropertyType.ROOM == filter.propertyType,
                PropertyType.ROOM
            ),
            PropertyTypeOptionItem(
                nextId(),
                StringIds.house_property_type,
                PropertyType.HOUSE == filter.propertyType,
                PropertyType.HOUSE
            ),
            PropertyTypeOptionItem(
                nextId(),
                StringIds.commercial_property_type,
                PropertyType.COMMERCIAL == filter.propertyType,
                PropertyType.COMMERCIAL
            )
        )
        // The ids continue from whatever the counter reached in earlier calls on this instance.
        return CollectionUtils.listOf(*propertyTypeOptions)
    }

    /**
     * Builds one entry per apartment material, marking an entry selected when
     * filter.apartmentMaterials contains it.
     */
    override fun getMaterialOptions(): List<SelectableItem> {
        // Writing `contains(...) == true` turns a null material set into false, so with no
        // materials chosen every entry is unselected.
        val materialOptions = arrayOf(
            ApartmentMaterialItem(
                nextId(), StringIds.material_brick,
                filter.apartmentMaterials?.contains(
                    ApartmentMaterial.BRICK
                ) == true, ApartmentMaterial.BRICK
            ),
            ApartmentMaterialItem(
                nextId(), StringIds.material_panel,
                filter.apartmentMaterials?.contains(
                    ApartmentMaterial.PANEL
                ) == true, ApartmentMaterial.PANEL
            ),
            ApartmentMaterialItem(
                nextId(),
                StringIds.material_monolithic,
                filter.apartmentMaterials?.contains(
                    ApartmentMaterial.MONOLITHIC
                ) == true, ApartmentMaterial.MONOLITHIC
            ),
            ApartmentMaterialItem(
                nextId(), StringIds.material_modular,
                filter.apartmentMaterials?.contains(
                    ApartmentMaterial.MODULAR
                ) == true, ApartmentMaterial.MODULAR
            ),
            ApartmentMaterialItem(
                nextId(),
                StringIds.material_wood,
                filter.apartmentMaterials?.contains(ApartmentMaterial.WOOD) == true,
                ApartmentMaterial.WOOD
            )
        )
        return CollectionUtils.listOf(*materialOptions)
    }

    /**
     * Behaves the same as start, so returning to the screen re-routes on the current filter
     * values, which may have changed since construction.
     */
    override fun resume() {
        selectNextState()
    }

    /**
     * Offers an empty choice plus the five orders that init lets survive. The empty choice carries
     * a null order and is selected only when filter.order is null.
     */
    override fun getSortingOptions(): List<SelectableItem> {
        val sortItems = arrayOf(
            SortItem(
                nextId(),
                StringIds.selectable_item_no_data,
                filter.order == null,
                null
            ),
            SortItem(
                nextId(),
                StringIds.sorting_newest,
                Order.NEWEST == filter.order,
                Order.NEWEST
            ),
            SortItem(
                nextId(),
                StringIds.floor_area_high,
                Order.FLOOR_AREA_LOW == filter.order,
                Order.FLOOR_AREA_LOW
            ),
            SortItem(
                nextId(),
                StringIds.floor_area_low,
                Order.FLOOR_AREA_HIGH == filter.order,
                Order.FLOOR_AREA_HIGH
            ),
            SortItem(
                nextId(),
                StringIds.price_per_day_high,
                Order.PRICE_PER_DAY_LOW == filter.order,
                Order.PRICE_PER_DAY_LOW
            ),
            SortItem(
                nextId(),
                StringIds.price_per_day_low,
                Order.PRICE_PER_DAY_HIGH == filter.order,
                Order.PRICE_PER_DAY_HIGH
            )
        )
        return CollectionUtils.listOf(*sortItems)
    }

    // Hands the owner the state that matches the current filter values
    private fun selectNextState() {
        // An item type outside RENT, SALE and DEVELOPMENT, null included, falls to `else -> Unit`.
        // No setState happens, and the current state stays in place.
        when (filter.itemType) {
            // Rental rate is checked before property type, so a monthly or null rate goes to
            // ApartmentRentLongState whatever the property type is.
            ItemType.RENT -> when (filter.rentalRate) {
                // For the daily rate, each of the four property types maps to its own state. Any
                // other value only logs and leaves the state unchanged.
                RentalRate.DAY -> when (filter.propertyType) {
                    // Every new state gets this same filter and owner, so any values this instance
                    // set carry over and are then normalized again by the next state's own
                    // constructor.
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
                    PropertyType.HOUSE -> stateOwner.setState(
                        DailyRentState(
                            filter,
                            stateOwner
                        )
                    )
                    PropertyType.COMMERCIAL -> stateOwner.setState(
                        CommercialRentState(
                            filter, stateOwner
                        )
                    )
                    else -> logThrowable("Incorrect state")
                }
                // The null rate is grouped with MONTH, so an unset rate is treated as long-term
                // rent.
                RentalRate.MONTH, null -> stateOwner.setState(
                    ApartmentRentLongState(
                        filter, stateOwner
                    )
                )
                else -> logThrowable("Incorrect state")
            }
            // For sale, only apartments are routed; any other property type logs and leaves the
            // state as it is.
            ItemType.SALE -> when (filter.propertyType) {
                // The region decides which of two sale states is used. A region that
                // CollectionUtils.isMsk accepts gets ApartmentSaleAllMskState, and every other
                // region gets ApartmentSaleAllNotMskState.
                PropertyType.APARTMENT -> stateOwner.setState(
                    if (CollectionUtils.isMsk(filter.region)) ApartmentSaleAllMskState(
                        filter,
                        stateOwner
                    ) else ApartmentSaleAllNotMskState(filter, stateOwner)
                )
                else -> logThrowable("Incorrect state")
            }
            // Development is routed without looking at rental rate or property type.
            ItemType.DEVELOPMENT -> stateOwner.setState(
                DevelopmentCatalogState(filter, stateOwner)
            )
            else -> Unit
        }
    }

    /**
     * Post-increment returns the current value and then advances it, so the first id is 0, the
     * next is 1, and so on.
     */
    private fun nextId(): Long {
        return idCounter++
    }

    /**
     * Returns a fixed name instead of field values, so log output does not include the filter
     * contents.
     */
    override fun toString(): String {
        return "ApartmentRentDailyState"
    }
}
