/*
 * Sets up a shared FiltersState for monthly room rentals, builds the filter rows and
 * selection-dialog options from it, and passes control to another CatalogState that matches the
 * filter's current values. The init block forces item type, property type and rental rate, clears
 * fields these rows do not use, and keeps only the sort orders this screen offers. getParams reads
 * the same filter and turns stored values into labels through lookups taken from the
 * CatalogStateOwner. start and resume both call applyState, which chooses a state class from
 * itemType, rentalRate and propertyType and hands a new instance, built on the same filter object,
 * to stateOwner.setState.
 */
package app.filter.state.rent

import app.choice.generic.GenericChoiceItem
import app.choice.material.MaterialChoiceItem
import app.choice.metro.MetroDistanceChoiceItem
import app.commission.view.CommissionItem
import app.data.repo.SpaceItem
import app.data.store.DividerItem
import app.factories.MaterialLabelMapper
import app.factories.MetroDistanceChoices
import app.factories.PublicationTimeMapper
import app.factories.SoldByTypeMapper
import app.factories.SortOptionsProvider
import app.filter.itemtype.CategoryItem
import app.filter.state.RoomSaleState
import app.filter.state.RoomSaleNotMskState as RoomSaleState2
import app.filters.button.ButtonItem
import i.a.d.e.location.LocationItem
import i.a.d.e.h.cost.CostItem
import i.a.d.e.numericrange.rangedelegate.RangeItem
import app.filters.propertytype.PropertyTypeItem
import app.filters.rentalrate.RentRateItem
import app.filters.rooms.RoomsItem
import app.selection.dialog.SelectableItem
import app.filters.showonly.ShowOnlyItem
import app.filters.state.FilterKeys
import app.filters.switchmap.CatalogState
import app.filters.switchmap.CatalogStateOwner
import app.filters.switchmap.DevelopmentCatalogState
import app.filters.switchmap.StateIds
import app.filters.ui.FiltersState
import app.item.views.LocationTextProviderImpl
import app.res.StringRes
import p1.c.c.c.FilterItem
import app.ui.res.logThrowable
import app.ui.textinput.addword.AddWordItem
import app.ui.textinput.removeword.RemoveWordItem
import floor.presentation.FloorItem
import numericrange.presentation.NumericRangeItem
import published.choice.PublishedChoice
import rent.choice.RentChoice
import ru.talvotro.api.entity.item.ApartmentMaterial
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.PublicationTimeRange
import ru.talvotro.api.entity.item.RentalRate
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.adapter.rooms_type.RoomsState
import ru.talvotro.filters.adapter.rooms_type.RoomsType
import ru.talvotro.filters.adapter.show_only.ShowOnlyElement
import sorting.choice.SortingChoice
import common.ui.utils.isMsk

/**
 * Контрол параметров фильтра для случая типа объявления "аренда на длительный срок" и типа недвижимости "комнаты"
 */
class RoomRentLongState(override val filter: FiltersState, private val stateOwner: CatalogStateOwner) : CatalogState {

    /**
     * Supplies ids for every option list through nextId. It only grows and is never reset, so
     * repeated calls to the option getters on one instance never reuse an id.
     */
    private var idCounter = 0L

    /**
     * Changes the filter object it was given rather than a copy. The next state built on that
     * filter sees these values, and each new RoomRentLongState, including one made by applyState,
     * applies them again.
     */
    init {
        filter.itemType = ItemType.RENT
        filter.propertyType = PropertyType.ROOM
        filter.rentalRate = RentalRate.MONTH
        // Keeps a publication range that is already chosen and falls back to ALL_DAYS only when it
        // is null.
        filter.publicationTimeRange = filter.publicationTimeRange ?: PublicationTimeRange.ALL_DAYS
        // Removes all FREE_PLAN and STUDIO entries and leaves the other room types. The safe call
        // skips this when roomsTypes is null. The rooms row in getParams is built with
        // RoomsState.ROOMS_ONLY.
        filter.roomsTypes?.removeAll(listOf(RoomsType.FREE_PLAN, RoomsType.STUDIO))

        // Clears fields that getParams does not show. Any of them left set would stay in the
        // shared filter. Since withFacing is cleared here, getParams passes false for it unless
        // something sets it later.
        filter.objectType = null
        filter.costArea = null
        filter.constructionMaterials = null
        filter.houseMaterials = null
        filter.withFacing = null
        filter.constructionStage = null
        filter.newBuildingPropertyType = null
        filter.apartmentDescriptions = null
        filter.roomDescriptions = null
        filter.buildingType = null
        filter.ceilingHeight = null
        filter.commercialDescriptions = null
        filter.houseDescriptions = null
        filter.plotDescriptions = null
        filter.furnishing = null
        filter.renovation = null
        filter.heating = null
        filter.parking = null
        filter.sellerType = null
        filter.lotType = null
        filter.balconyType = null
        filter.bathroomType = null
        filter.demolitionHouse = null
        // Keeps the order only if it is one of the five offered by getSortingOptions. Any other
        // value becomes null, and null checks the first "no data" sort entry.
        filter.order = when (filter.order) {
            Order.NEWEST, Order.FLOOR_AREA_LOW, Order.FLOOR_AREA_HIGH,
            Order.PRICE_PER_MONTH_LOW, Order.PRICE_PER_MONTH_HIGH -> filter.order
            else -> null
        }
    }

    /**
     * Because init forces RENT, MONTH and ROOM, applyState here reaches the ROOM branch, unless
     * the filter changed since construction. It then hands the owner a fresh RoomRentLongState.
     */
    override fun start() {
        applyState()
    }

    /**
     * Same as start: the state is picked again from the filter's current values, so changes made
     * while paused lead to the matching state.
     */
    override fun resume() {
        applyState()
    }

    /**
     * The list order is the order of the rows, and each call builds new items from the filter's
     * current values. Each `as` cast throws ClassCastException if the owner holds a different
     * lookup type. Null booleans such as notLastFloor and withPhotos are shown as false. The rent
     * rate row is always built with MONTH, not with filter.rentalRate. Show-only offers only
     * WITH_PHOTO and WITH_NO_DEPOSIT.
     */
    override fun getParams(): List<FilterItem> = listOf(
            CategoryItem(StateIds.categoryItemId, ItemType.RENT),
            PublishedChoice(FilterKeys.regionKey, app.filters.ids.StringIds.region_title, filter.region.name, app.filters.ids.StringIds.multi_select_no_value),
            LocationItem(StateIds.locationItemId, (stateOwner.areaResolver as LocationTextProviderImpl).getSelectedLocationsText(filter.suggestedAreas)),
            PropertyTypeItem(StateIds.propertyTypeItemId, PropertyType.ROOM),
            RoomsItem(StateIds.roomsItemId, filter.roomsTypes, RoomsState.ROOMS_ONLY),
            CostItem(StateIds.costItemId, filter.priceFrom, filter.priceTo, StringRes.cost_title),
            RentRateItem(FilterKeys.rentTypeItemKey, RentalRate.MONTH),
            DividerItem(StateIds.dividerItemId),
            GenericChoiceItem(StateIds.publicationTimeItemId, app.filters.ids.StringIds.publish_title, (stateOwner.specLookup as PublicationTimeMapper).labelOf(filter.publicationTimeRange), app.filters.ids.StringIds.multi_select_no_value),
            DividerItem(StateIds.dividerItemId),
            RangeItem(StateIds.squareItemId, filter.areaFrom, filter.areaTo, app.filters.ids.StringIds.common_square_title),
            DividerItem(StateIds.dividerItemId),
            MaterialChoiceItem(StateIds.materialItemId, app.filters.ids.StringIds.material_title, (stateOwner.materialLookup as MaterialLabelMapper).describeApartmentMaterials(filter.apartmentMaterials), app.filters.ids.StringIds.multi_select_no_value),
            FloorItem(StateIds.floorItemId, filter.floorFrom, filter.floorTo, filter.notLastFloor ?: false),
            NumericRangeItem(StateIds.floorsItemId, filter.floorsInHouseFrom, filter.floorsInHouseTo, app.filters.ids.StringIds.floors_in_house_title),
            DividerItem(StateIds.dividerItemId),
            MetroDistanceChoiceItem(StateIds.metroItemId, app.filters.ids.StringIds.metro_distance_title, (stateOwner.metroLookup as MetroDistanceChoices).getLabel(filter.distanceFromMetro), app.filters.ids.StringIds.multi_select_no_value),
            DividerItem(StateIds.dividerItemId),
            RentChoice(StateIds.rentItemId, app.filters.ids.StringIds.rent_from_title, (stateOwner.sortingLookup as SoldByTypeMapper).describeSoldByTypes(filter.itemsSoldBy), app.filters.ids.StringIds.multi_select_no_value),
            DividerItem(StateIds.dividerItemId),
            CommissionItem(StateIds.commissionItemId, filter.noCommission, filter.commission),
            ShowOnlyItem(StateIds.showOnlyItemId, setOf(ShowOnlyElement.WITH_PHOTO, ShowOnlyElement.WITH_NO_DEPOSIT),
                filter.withPhotos ?: false, filter.withNoDeposit ?: false, filter.withFacing ?: false),
            DividerItem(StateIds.dividerItemId),
            AddWordItem(StateIds.addWordItemId, app.filters.ids.StringIds.add_word_title, filter.query, app.filters.ids.StringIds.add_word_hint),
            RemoveWordItem(StateIds.removeWordItemId, app.filters.ids.StringIds.remove_word_title, filter.queryTitle, app.filters.ids.StringIds.remove_word_hint),
            DividerItem(StateIds.dividerItemId),
            SortingChoice(StateIds.sortingItemId, app.filters.ids.StringIds.sorting_title, (stateOwner.orderLookup as SortOptionsProvider).getOrderTitle(filter.order), app.filters.ids.StringIds.multi_select_no_value),
            ButtonItem(StateIds.clearFilterItemId, app.filters.ids.StringIds.clear_filter),
            SpaceItem(StateIds.spaceItemId,72),
        )

    /**
     * The first entry carries a null order and is checked when filter.order is null, so exactly
     * one entry is checked for any order kept by init. Each call uses six ids: on a fresh instance
     * the first call gets 0 to 5 and the next call gets 6 to 11.
     */
    override fun getSortingOptions(): List<SelectableItem> = listOf(
            SelectableItem.SortItem(nextId(), app.filters.ids.StringIds.selectable_item_no_data, filter.order == null, null),
            SelectableItem.SortItem(nextId(), app.filters.ids.StringIds.sorting_newest, Order.NEWEST == filter.order, Order.NEWEST),
            SelectableItem.SortItem(nextId(), app.filters.ids.StringIds.floor_area_high, Order.FLOOR_AREA_LOW == filter.order, Order.FLOOR_AREA_LOW),
            SelectableItem.SortItem(nextId(), app.filters.ids.StringIds.floor_area_low, Order.FLOOR_AREA_HIGH == filter.order, Order.FLOOR_AREA_HIGH),
            SelectableItem.SortItem(nextId(), app.filters.ids.StringIds.price_per_month_low, Order.PRICE_PER_MONTH_LOW == filter.order, Order.PRICE_PER_MONTH_LOW),
            SelectableItem.SortItem(nextId(), app.filters.ids.StringIds.price_per_month_high, Order.PRICE_PER_MONTH_HIGH == filter.order, Order.PRICE_PER_MONTH_HIGH)
        )

    /**
     * An entry is checked by comparing with filter.rentalRate. After init that is MONTH, so the
     * first entry is checked unless the rate changed. The DAY value matches the branch of
     * applyState that switches to RoomRentDailyState.
     */
    override fun getRentOptions(): List<SelectableItem> = listOf(
            SelectableItem.RentTypeItem(nextId(), app.filters.ids.StringIds.rent_type_long, RentalRate.MONTH == filter.rentalRate, RentalRate.MONTH),
            SelectableItem.RentTypeItem(nextId(), app.filters.ids.StringIds.rent_type_daily, RentalRate.DAY == filter.rentalRate, RentalRate.DAY)
        )
    /**
     * Lists four property types and checks the one equal to filter.propertyType, which is ROOM
     * after init unless it has changed.
     */
    override fun getUnusedOptions(): List<SelectableItem> = listOf(
            SelectableItem.PropertyTypeItem(nextId(), app.filters.ids.StringIds.apartment_property_type, PropertyType.APARTMENT == filter.propertyType, PropertyType.APARTMENT),
            SelectableItem.PropertyTypeItem(nextId(), app.filters.ids.StringIds.room_property_type, PropertyType.ROOM == filter.propertyType, PropertyType.ROOM),
            SelectableItem.PropertyTypeItem(nextId(), app.filters.ids.StringIds.house_property_type, PropertyType.HOUSE == filter.propertyType, PropertyType.HOUSE),
            SelectableItem.PropertyTypeItem(nextId(), app.filters.ids.StringIds.commercial_property_type, PropertyType.COMMERCIAL == filter.propertyType, PropertyType.COMMERCIAL)
        )

    /**
     * An entry is checked only if apartmentMaterials contains its value. When the set is null,
     * every entry is unchecked through the elvis fallback.
     */
    override fun getMaterialOptions(): List<SelectableItem> = listOf(
            SelectableItem.ApartmentMaterialItem(nextId(), app.filters.ids.StringIds.material_brick, filter.apartmentMaterials?.contains(ApartmentMaterial.BRICK) ?: false, ApartmentMaterial.BRICK),
            SelectableItem.ApartmentMaterialItem(nextId(), app.filters.ids.StringIds.material_panel, filter.apartmentMaterials?.contains(ApartmentMaterial.PANEL) ?: false, ApartmentMaterial.PANEL),
            SelectableItem.ApartmentMaterialItem(nextId(), app.filters.ids.StringIds.material_monolithic, filter.apartmentMaterials?.contains(ApartmentMaterial.MONOLITHIC) ?: false, ApartmentMaterial.MONOLITHIC),
            SelectableItem.ApartmentMaterialItem(nextId(), app.filters.ids.StringIds.material_modular, filter.apartmentMaterials?.contains(ApartmentMaterial.MODULAR) ?: false, ApartmentMaterial.MODULAR),
            SelectableItem.ApartmentMaterialItem(nextId(), app.filters.ids.StringIds.material_wood, filter.apartmentMaterials?.contains(ApartmentMaterial.WOOD) ?: false, ApartmentMaterial.WOOD)
        )

    /**
     * Picks the next state from the filter. For example, RENT with a null rate and HOUSE goes to
     * HouseRentLongState, and RENT with DAY goes to RoomRentDailyState whatever the property type.
     * Item types that are not listed change nothing. Invalid combinations only call logThrowable
     * and keep the current state.
     */
    private fun applyState() {
        when (filter.itemType) {
            // A sale of rooms is split by region: when isMsk() is true it uses RoomSaleState,
            // otherwise the imported RoomSaleState2. Any other property type on a sale only logs.
            ItemType.SALE -> {
                when (filter.propertyType) {
                    PropertyType.ROOM -> {
                        if(filter.region.isMsk()) stateOwner.setState(RoomSaleState(filter, stateOwner))
                        else stateOwner.setState(RoomSaleState2(filter, stateOwner))
                    }
                    else -> logThrowable("Incorrect state")
                }
            }
            // Only the monthly or null rate looks at propertyType. Types other than the four
            // listed only log.
            ItemType.RENT -> {
                when (filter.rentalRate) {
                    // an unset rental rate is handled like a monthly one
                    RentalRate.MONTH, null -> {
                        when (filter.propertyType) {
                            PropertyType.ROOM -> stateOwner.setState(RoomRentLongState(filter, stateOwner))
                            PropertyType.APARTMENT -> stateOwner.setState(ApartmentRentLongState(filter, stateOwner))
                            PropertyType.HOUSE -> stateOwner.setState(HouseRentLongState(filter, stateOwner))
                            PropertyType.COMMERCIAL -> stateOwner.setState(CommercialRentState(filter, stateOwner))
                            else -> logThrowable("Incorrect state")
                        }
                    }
                    // A daily rate always goes to the room daily state, even when propertyType is
                    // not ROOM.
                    RentalRate.DAY -> stateOwner.setState(RoomRentDailyState(filter, stateOwner))
                    else -> logThrowable("Incorrect state")
                }
            }
            // Development listings switch without checking property type or rental rate.
            ItemType.DEVELOPMENT -> {
                stateOwner.setState(DevelopmentCatalogState(filter, stateOwner))
            }
            else -> Unit
        }
    }

    /**
     * Post-increment returns the current value and then advances, so the first id is 0.
     */
    private fun nextId(): Long {
        return idCounter++
    }

    /**
     * Returns a constant name that is the same for every instance and does not depend on the
     * filter's contents.
     */
    override fun toString(): String {
        return "RoomRentLongState"
    }

}
